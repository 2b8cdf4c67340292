/*
 * Click handler that closes a notification dialog. Mode 0 dismisses it directly, and every other
 * mode closes it through LoginExpiredReceiver's login-dialog handling.
 */
package com.ai.addxsettings.manager

import android.view.View

import com.ai.addxbase.view.NotificationDialog
import com.ai.guard.taltelor.receiver.LoginExpiredReceiver

class DismissClickListener(
    val dialog: NotificationDialog,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                dialog.dismiss()
            }

            else -> {
                LoginExpiredReceiver.dismissLoginDialog(dialog)
            }
        }

    }
}
