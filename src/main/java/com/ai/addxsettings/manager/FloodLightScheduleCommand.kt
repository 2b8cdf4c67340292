/*
 * Shows a switch row for the floodlight schedule attribute; each toggle is tracked as a click and
 * saved through the flood light settings view model. loadUI seeds the switch from the attribute
 * value before adding the listener, and keeps the row in item so execute can read its state.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.FloodLightSettingActivity
import com.ai.addxsettings.utils.getSwitchUI

class FloodLightScheduleCommand(private val modifiable: DeviceAttributesResponse.Modifiable) :
    SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        item?.let {
            val isCheck = it.isSwitchCheck()
            // Turning the switch on, for example, tags the row with scheduleStatus "on" and then
            // calls updateAttributes(name, true); turning it off gives "off" and false.
            Tracker.setTrackNode(it, TrackNode("spmD" to "floodlight_schedule_toggle_switch","scheduleStatus" to (if (isCheck) "on" else "off")))
            Tracker.postTrack(it, SpmEventType.CLK)
            (activity as FloodLightSettingActivity).deviceConfigViewModel.updateAttributes(
                modifiable.name,
                isCheck
            )
        }
    }

    override fun loadUI(activity: Activity, logicUI: View?): View? {
        val logicModifiableUI = getSwitchUI(activity, logicUI)?.apply {
            this.setContentText(activity.getString(R.string.floodlight_settings_schedule_toggle))
        }
        logicModifiableUI?.setSwitchCheck(modifiable.value as Boolean)
        logicModifiableUI?.setOnCheckedChangeListener { _, _ ->
            execute(
                activity
            )
        }
        item = logicModifiableUI
        return item
    }
}
