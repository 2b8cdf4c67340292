/*
 * Builds the pay-page intent for the view and marks it with need_jump_ai_bird. It then starts the
 * intent for a result only if ActivityUtils.canStartActivity allows it.
 */
package com.ai.addxsettings.ui

import android.view.View
import com.belvovia.common.utils.ActivityUtils
import com.ai.addxsettings.manager.DeviceOptionHelper

class PayPageCallback(private val view: View, private val activity: NotificationSettingActivity) : () -> Unit {
    override fun invoke() {
        val intent = DeviceOptionHelper.buildPayPageIntent(view, activity)
        intent.putExtra("need_jump_ai_bird", true)
        if (ActivityUtils.canStartActivity(activity, intent)) {
            // The activity receives this launch's result under request code 100.
            activity.startActivityForResult(intent, 100)
        }
    }
}
