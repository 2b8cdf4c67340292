/*
 * Observer for one sub-event tag update result, chosen by the map entry's key. Bird sub-events go
 * to the activity's bird helper together with the bird notification item. For any other key, the
 * observer looks up that key's choose item and attaches success, loading and error callbacks to
 * it.
 */
package com.ai.addxsettings.ui

import androidx.lifecycle.MutableLiveData
import com.ai.addxbase.mvvm.LoadResult
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxsettings.R

/**
 * 从 [com.ai.addxsettings.ui.NotificationSettingActivity.observeAiTagAndNotificationData] 中提取的完整 lambda
 */
internal class ChooseItemObserver(private val activity: NotificationSettingActivity, private val entry: Map.Entry<String, MutableLiveData<LoadResult<Boolean>>>) : (LoadResult<Boolean>) -> Unit {
    override fun invoke(result: LoadResult<Boolean>) {
                // Bird 子事件直接操作 UI，不回调 onSuccess
                if (activity.birdCompat.isBirdSubEvent(entry.key)) {
                    // The whole result is passed along, so the bird helper decides how each state
                    // changes the shared bird item; the onSuccess chain below is skipped.
                    activity.birdCompat.handleBirdNotificationUpdate(
                        activity.findViewById<CommonChooseItemView>(
                            R.id.item_bird_notification,
                        ),
                        entry.key,
                        result,
                    )
                } else {
                    val view = activity.findSubEventView(entry.key)
                    // If no view matches the key, the result is dropped with no UI change and no
                    // log.
                    view?.let { commonChooseItemView ->
                        result.onSuccess(
                            ChooseItemChecked(commonChooseItemView),
                        ).onLoading(
                            ChooseItemLoading(commonChooseItemView),
                        ).onError(
                            ChooseItemError(commonChooseItemView, activity, entry),
                        )
                    }
                }
    }
}
