/*
 * Handle for a started payment whose only operation is cancel.
 */
package com.ixlevan;

public abstract class PayTask {
   public abstract void cancel();
}
