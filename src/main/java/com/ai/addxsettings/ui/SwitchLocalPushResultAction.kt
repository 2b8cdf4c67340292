/*
 * Success callback for a SettingItemView tag update: it clears the loading state, then shows or
 * hides the sub-events tied to the entry key.
 */
package com.ai.addxsettings.ui

import androidx.lifecycle.MutableLiveData
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addxbase.mvvm.Resource
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R

/**
 * [SettingItemView]状态处理
 */
class SwitchLocalPushResultAction(
    private val view : SettingItemView,
    private val activity  : NotificationSettingActivity,
    private val entry : Map.Entry<String, MutableLiveData<Resource<Boolean>>>
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        view.setLoadingState(0)
        // Sub-events are shown only when the result is true and switch_local_push is checked. For
        // example, a true result with that switch off still hides them, and so does a false
        // result.
        if(it && activity.findViewById<CommonSettingItemView>(R.id.switch_local_push).isChecked){
            activity.showRelatedSubEvents(entry.key)
        }else{
            activity.hideRelatedSubEvents(entry.key)
        }
    }
}
