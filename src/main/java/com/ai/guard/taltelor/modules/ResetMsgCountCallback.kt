/*
 * Ignores the Boolean payload, so any such event resets the message count of the
 * NotificationHandler singleton.
 */
package com.ai.guard.taltelor.modules

import com.ai.guard.taltelor.notification.NotificationHandler
import com.blankj.rxbus.RxBus

internal class ResetMsgCountCallback: RxBus.Callback<Boolean>() {
    override fun onEvent(t: Boolean) {
        NotificationHandler.getInstance().resetMsgCount()
    }
}
