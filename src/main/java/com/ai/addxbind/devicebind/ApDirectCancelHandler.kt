/*
 * Wraps an AP socket send handle as a completion handler that cancels the send.
 */
package com.ai.addxbind.devicebind

import com.ai.addxbase.bluetooth.APSocketManager

class ApDirectCancelHandler(private val sendMessage:APSocketManager.SendHandle):(Throwable?)->Unit {
    override fun invoke(cause: Throwable?) {
        sendMessage.cancel()
    }

}
