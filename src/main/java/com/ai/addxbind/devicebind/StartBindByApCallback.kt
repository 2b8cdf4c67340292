/*
 * No-op callback: invoking it does nothing and returns immediately.
 */
package com.ai.addxbind.devicebind

object StartBindByApCallback:() -> Unit {
  override fun invoke() {

  }
}
