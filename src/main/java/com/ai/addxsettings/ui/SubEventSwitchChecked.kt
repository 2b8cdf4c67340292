/*
 * Success callback for a tag setting item. It sets the loading state to 0, then passes the tag key
 * and a combined flag to the activity to show or hide related sub events.
 */
package com.ai.addxsettings.ui

import androidx.lifecycle.MutableLiveData
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addxbase.mvvm.LoadResult
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R

/**
 * 从 [com.ai.addxsettings.ui.NotificationSettingActivity.observeAiTagAndNotificationData] 中提取的成功回调 lambda
 */
internal class SubEventSwitchChecked(private val view: SettingItemView, private val activity: NotificationSettingActivity, private val entry: Map.Entry<String, MutableLiveData<LoadResult<Boolean>>>) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
                            view.setLoadingState(0)
                            // localCheck is true only when the new value is true and the local
                            // push switch is checked. For example, true with local push unchecked
                            // gives false, and a false value skips the switch lookup entirely.
                            val localCheck = if (it) {
                                activity.findViewById<CommonSettingItemView>(R.id.switch_local_push).isChecked
                            } else {
                                false
                            }
                            activity.showOrHideRelatedSubEvents(
                                entry.key,
                                localCheck,
                            )
    }
}
