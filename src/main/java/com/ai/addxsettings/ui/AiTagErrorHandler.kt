/*
 * Singleton error callback for the AI tag load that ignores the throwable and shows one short
 * generic error toast.
 */
package com.ai.addxsettings.ui

import com.ai.addxbase.util.ToastUtils
import com.ai.addxsettings.R

/**
 * 从 [com.ai.addxsettings.ui.NotificationSettingActivity.observeAiTagAndNotificationData] 中提取的错误回调 lambda
 */
internal object AiTagErrorHandler : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        ToastUtils.showShort(R.string.other_error_with_code)
    }
}
