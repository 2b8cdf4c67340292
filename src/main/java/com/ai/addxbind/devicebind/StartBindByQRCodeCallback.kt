/*
 * No-op callback: invoking it does nothing and returns immediately.
 */
package com.ai.addxbind.devicebind

object StartBindByQRCodeCallback:() -> Unit {
  override fun invoke() {

  }
}
