/*
 * Loading callback for a tag setting item that puts the item into loading state 1 while its update
 * is pending.
 */
package com.ai.addxsettings.ui

import com.ai.a4xstandarddesign.SettingItemView

/**
 * 从 [com.ai.addxsettings.ui.NotificationSettingActivity.observeAiTagAndNotificationData] 中提取的加载状态回调 lambda
 */
internal class SubEventLoading(private val view: SettingItemView) : () -> Unit {
    override fun invoke() {
                            view.setLoadingState(1)
    }
}
