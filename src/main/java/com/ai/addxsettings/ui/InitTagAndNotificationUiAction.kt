/*
 * Wraps the activity's initTagAndNotificationUi as a function value, so a NotificationTag result
 * can be passed straight to it.
 */
package com.ai.addxsettings.ui

import com.ai.addx.model.response.MessageNotificationResponse

/**
 * 初始化标签和通知UI
 */
class InitTagAndNotificationUiAction(val activity : NotificationSettingActivity) : (MessageNotificationResponse.NotificationTag) -> Unit {
    override fun invoke(t: MessageNotificationResponse.NotificationTag) {
        activity.initTagAndNotificationUi(t)
    }


}
