/*
 * Queries consent status, clears the smart-push switch's loading indicator, then shows a
 * network-error toast if the request failed, or calls enableSmartPushPlus if consent was agreed.
 */
package com.ai.addxsettings.ui

import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R

internal suspend fun NotificationSettingActivity.handleConsentResult() {
    val (requestSucceeded, consentAgreed) = queryConsentStatus()
    smartPushSwitch?.loadingState = 0
    // A successful request without consent matches no branch and does nothing more.
    when {
        !requestSucceeded -> {
            ToastUtils.showShort(R.string.network_error)
        }
        consentAgreed -> {
            enableSmartPushPlus()
        }
    }
}
