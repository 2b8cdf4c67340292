/*
 * Error callback for a SettingItemView tag update: clears the loading state to 0, then logs the
 * failed entry key under the activity's TAG.
 */
package com.ai.addxsettings.ui

import androidx.lifecycle.MutableLiveData
import com.belvovia.common.utils.LogUtils
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addxbase.mvvm.Resource

class LocalPushUpdateErrorAction(
    private val view : SettingItemView,
    private val activity  : NotificationSettingActivity,
    private val entry : Map.Entry<String, MutableLiveData<Resource<Boolean>>>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        view.setLoadingState(0)
        // Flips the switch back to undo the change that failed, using the silent toggle rather
        // than the plain toggle the choose-item handler uses.
        view.toggleSilently()
        LogUtils.e(
            activity.TAG,
            "${entry.key} tag update error"
        )
    }
}
