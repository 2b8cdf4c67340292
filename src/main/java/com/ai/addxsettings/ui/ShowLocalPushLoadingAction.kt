/*
 * Loading callback that sets a SettingItemView's loading state to 1 while its tag updates.
 */
package com.ai.addxsettings.ui

import com.ai.a4xstandarddesign.SettingItemView

/**
 * 更新标签 loading态
 */
class ShowLocalPushLoadingAction(private val view: SettingItemView) :  () -> Unit {
    override fun invoke() {
        view.setLoadingState(1)
    }
}
