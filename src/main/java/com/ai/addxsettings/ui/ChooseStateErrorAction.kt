/*
 * Error callback for a choose item's tag update: sets the item to state 2 (the same state the
 * success handler sets), flips it back with toggle, and logs the failed entry key.
 */
package com.ai.addxsettings.ui

import androidx.lifecycle.MutableLiveData
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.mvvm.Resource
import com.ai.addxbase.view.CommonChooseItemView

class ChooseStateErrorAction(
    private val view: CommonChooseItemView,
    private val activity : NotificationSettingActivity,
    private val entry: Map.Entry<String, MutableLiveData<Resource<Boolean>>>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        view.setState(2)
        view.toggle()
        LogUtils.e(
            activity.TAG,
            "${entry.key} tag update error"
        )
    }
}
