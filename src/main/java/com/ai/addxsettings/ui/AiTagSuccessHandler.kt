/*
 * Success callback that passes the loaded AI tag and notification data straight to the activity,
 * which builds its tag and notification UI from it.
 */
package com.ai.addxsettings.ui

import com.ai.addx.model.response.MessageNotificationResponse

/**
 * 从 [com.ai.addxsettings.ui.NotificationSettingActivity.observeAiTagAndNotificationData] 中提取的成功回调 lambda
 */
internal class AiTagSuccessHandler(private val activity: NotificationSettingActivity) : (MessageNotificationResponse.Data) -> Unit {
    override fun invoke(it: MessageNotificationResponse.Data) {
        activity.initTagAndNotificationUi(it)
    }
}
