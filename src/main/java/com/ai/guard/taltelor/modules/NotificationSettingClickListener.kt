/*
 * Click listener that sends HomeActivity to the system notification settings through
 * PermissionStepHelper, expecting a result back.
 */
package com.ai.guard.taltelor.modules

import android.view.View
import com.ai.addxbase.permission.PermissionStepHelper

internal class NotificationSettingClickListener(private val activity: HomeActivity, actionId: Int) : View.OnClickListener {

    private val action: Int

    init {
        action = actionId
    }

    override fun onClick(v: View) {
        // Every action id, 0 or any other, leads to the same settings call.
        when (this@NotificationSettingClickListener.action) {
            0 -> PermissionStepHelper.toSystemNotificationSettingForResult(this@NotificationSettingClickListener.activity)
            else -> PermissionStepHelper.toSystemNotificationSettingForResult(this@NotificationSettingClickListener.activity)
        }
    }
}
