/*
 * Error callback for a tag setting item. It sets the loading state to 0, toggles the switch
 * silently and logs the key of the tag that failed.
 */
package com.ai.addxsettings.ui

import androidx.lifecycle.MutableLiveData
import com.belvovia.common.utils.LogUtils
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addxbase.mvvm.LoadResult

/**
 * 从 [com.ai.addxsettings.ui.NotificationSettingActivity.observeAiTagAndNotificationData] 中提取的错误回调 lambda
 */
internal class SubEventError(private val view: SettingItemView, private val activity: NotificationSettingActivity, private val entry: Map.Entry<String, MutableLiveData<LoadResult<Boolean>>>) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
                            view.setLoadingState(0)
                            // The throwable is not inspected, so every failure is handled the same
                            // way and the switch flips once.
                            view.toggleSilently()
                            LogUtils.e(activity.TAG, "${entry.key} tag update error")
    }
}
