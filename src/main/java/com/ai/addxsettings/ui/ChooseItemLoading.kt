/*
 * Loading callback for a sub-event choose item that sets the view to state 1 while the update is
 * pending.
 */
package com.ai.addxsettings.ui

import com.ai.addxbase.view.CommonChooseItemView

/**
 * 从 [com.ai.addxsettings.ui.NotificationSettingActivity.observeAiTagAndNotificationData] 中提取的加载状态回调 lambda
 */
internal class ChooseItemLoading(private val view: CommonChooseItemView) : () -> Unit {
    override fun invoke() {
                    view.setState(1)
    }
}
