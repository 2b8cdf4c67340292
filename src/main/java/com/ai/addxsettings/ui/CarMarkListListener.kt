/*
 * Takes a (state, list) pair and, only when the state is SUCCESS and the list has items, stores
 * the list on the activity and refreshes its car-mark text.
 */
package com.ai.addxsettings.ui

import android.util.Pair
import com.ai.addx.model.request.DeviceVehicleAiModel
import com.ai.addxbase.mvvm.RxViewModel

class CarMarkListListener(private val activity: NotificationSettingActivity) : (Pair<RxViewModel.State, List<DeviceVehicleAiModel>?>) -> Unit {
    override fun invoke(it: Pair<RxViewModel.State, List<DeviceVehicleAiModel>?>) {
        if (it.first == RxViewModel.State.SUCCESS) {
            val list: List<DeviceVehicleAiModel>? = it.second
            // A null or empty list leaves the previous notifyLabelList and text as they were, so a
            // blank success does not clear them.
            if (list != null && !list.isEmpty()) {
                activity.notifyLabelList = list
                activity.setCarMarkText()
            }
        }
    }
}
