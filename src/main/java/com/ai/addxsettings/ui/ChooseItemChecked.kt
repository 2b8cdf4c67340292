/*
 * Success callback for a sub-event choose item. Whatever boolean arrives, it only sets the view to
 * state 2, the same state the error callback sets.
 */
package com.ai.addxsettings.ui

import com.ai.addxbase.view.CommonChooseItemView

/**
 * 从 [com.ai.addxsettings.ui.NotificationSettingActivity.observeAiTagAndNotificationData] 中提取的成功回调 lambda
 */
internal class ChooseItemChecked(private val view: CommonChooseItemView) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
                    view.setState(2)
    }
}
