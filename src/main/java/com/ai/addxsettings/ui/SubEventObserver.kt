/*
 * Observer for one tag update result. It finds the setting item for the entry's key and attaches
 * success, loading and error callbacks, each bound to that item.
 */
package com.ai.addxsettings.ui

import androidx.lifecycle.MutableLiveData
import com.ai.addxbase.mvvm.LoadResult

/**
 * 从 [com.ai.addxsettings.ui.NotificationSettingActivity.observeAiTagAndNotificationData] 中提取的完整 lambda
 */
internal class SubEventObserver(private val activity: NotificationSettingActivity, private val entry: Map.Entry<String, MutableLiveData<LoadResult<Boolean>>>) : (LoadResult<Boolean>) -> Unit {
    override fun invoke(result: LoadResult<Boolean>) {
                    val view = activity.findTagItemView(entry.key)
                    // When no setting item matches the key, no callbacks are attached and the
                    // result is ignored.
                    view?.let { settingItem ->
                        result.onSuccess(
                            SubEventSwitchChecked(settingItem, activity, entry),
                        ).onLoading(
                            SubEventLoading(settingItem),
                        ).onError(
                            SubEventError(settingItem, activity, entry),
                        )
                    }
    }
}
