/*
 * Error callback for a sub-event choose item. It sets state 2, flips the item's check once and
 * logs the key of the tag that failed.
 */
package com.ai.addxsettings.ui

import androidx.lifecycle.MutableLiveData
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.mvvm.LoadResult
import com.ai.addxbase.view.CommonChooseItemView

/**
 * 从 [com.ai.addxsettings.ui.NotificationSettingActivity.observeAiTagAndNotificationData] 中提取的错误回调 lambda
 */
internal class ChooseItemError(private val view: CommonChooseItemView, private val activity: NotificationSettingActivity, private val entry: Map.Entry<String, MutableLiveData<LoadResult<Boolean>>>) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
                    view.setState(2)
                    // The throwable is never inspected, so every failure is handled the same way.
                    view.toggle()
                    LogUtils.e(activity.TAG, "${entry.key} tag update error")
    }
}
