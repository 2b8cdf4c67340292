/*
 * Observer for the AI tag and notification load result. On success it passes the data to the
 * activity's UI setup, and on error it shows a toast.
 */
package com.ai.addxsettings.ui

import com.ai.addx.model.response.MessageNotificationResponse
import com.ai.addxbase.mvvm.LoadResult

/**
 * 从 [com.ai.addxsettings.ui.NotificationSettingActivity.observeAiTagAndNotificationData] 中提取的完整 lambda
 */
internal class AiTagResultObserver(private val activity: NotificationSettingActivity) : (LoadResult<MessageNotificationResponse.Data>) -> Unit {
    override fun invoke(result: LoadResult<MessageNotificationResponse.Data>) {
                        // onSuccess returns the result so onError can chain on it. Each call
                        // builds a new success handler, but the error handler is one shared
                        // singleton.
                        result.onSuccess(
                            AiTagSuccessHandler(activity),
                        ).onError(
                            AiTagErrorHandler,
                        )
    }
}
