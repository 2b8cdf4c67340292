/*
 * Observes a Pair for StorageManageActivity. With caseId 0 it dismisses the loading dialog and,
 * when the pair signals success, stores the new DeviceBean and refreshes the screen. Any other
 * caseId passes the pair to onFormatStateChanged.
 */
package com.ai.addxsettings.ui

import androidx.lifecycle.Observer
import com.ai.addx.model.DeviceBean

class StorageManageObserver(
    private val activity: StorageManageActivity,
    private val caseId: Int
) : Observer<Pair<*, *>> {
    override fun onChanged(it: Pair<*, *>) {
        when (caseId) {
            0 -> {
                activity.dismissLoadingDialog()
                // A first element that is not a Boolean throws ClassCastException; false or a null
                // device leaves the current device unchanged.
                if (it.first as Boolean && it.second != null) {
                    activity.device = it.second as DeviceBean
                    activity.updateUi()
                }
            }
            else -> StorageManageActivity.onFormatStateChanged(activity, it)
        }
    }
}
