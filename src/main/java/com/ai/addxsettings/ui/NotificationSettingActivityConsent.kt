/*
 * Coroutine body that asks for the consent status and resets the smart push switch's loading
 * state. It then enables smart push plus if consent was given, or opens the consent page if not.
 */
package com.ai.addxsettings.ui

import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R

/**
 * [com.ai.addxsettings.ui.NotificationSettingActivity.checkConsentAndEnableSmartPush] 中启动的协程体
 */
internal suspend fun NotificationSettingActivity.checkConsentAndEnableSmartPush() {
    val result = queryConsentStatus()
    val success = result.first
    val isConsent = result.second
    // The reset comes before the success check, so the switch gets loading state 0 even when the
    // query failed.
    smartPushSwitch?.loadingState = 0
    if (!success) {
        ToastUtils.showShort(R.string.network_error)
        return
    }
    if (isConsent) {
        enableSmartPushPlus()
    } else {
        openConsentPageWithCallback()
    }
}
