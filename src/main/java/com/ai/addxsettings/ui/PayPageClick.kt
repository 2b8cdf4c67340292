/*
 * Click action that builds a pay page intent from the clicked view and the activity, then starts
 * it expecting a result.
 */
package com.ai.addxsettings.ui

import android.view.View
import com.belvovia.common.utils.ActivityUtils
import com.ai.addxsettings.manager.DeviceOptionHelper

/**
 * 从 [com.ai.addxsettings.ui.NotificationSettingActivity.onClick] 中提取的支付页面跳转 lambda
 */
internal class PayPageClick(private val view: View, private val activity: NotificationSettingActivity) : () -> Unit {
    override fun invoke() {
                                        val intent = DeviceOptionHelper.buildPayPageIntent(
                                            view,
                                            activity,
                                        )
                                        // If the utility reports that the intent cannot be
                                        // started, nothing happens and no message is shown.
                                        if (ActivityUtils.canStartActivity(activity, intent)) {
                                            // The outcome comes back to the activity's
                                            // onActivityResult with request code 100.
                                            activity.startActivityForResult(intent, 100)
                                        }
    }
}
