/*
 * Binds one boolean device attribute to a switch row on the floodlight settings page. loadUI
 * builds the row, shows the stored value and routes switch changes to execute. execute posts a
 * click track event with the new state, then passes the attribute name and value to the page's
 * deviceConfigViewModel. execute does nothing until loadUI has stored item.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.postTrack
import com.a4x.tracker_core.setTrackNode
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.FloodLightSettingActivity
import com.ai.addxsettings.utils.getSwitchWithDesUI

class FloodlightSwitchCommand(modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    var item: SettingItemView? = null

    private val attribute = modifiable

    override fun execute(activity: Activity) {
        val isChecked = item?.isSwitchCheck ?: return
        item?.let {
            it.setTrackNode(TrackNode("spmD" to "motion_triggered_floodlight_toggle_switch",
                "pirFloodlightStatus" to if(isChecked) "on" else "off"))
            it.postTrack(SpmEventType.CLK)
        }
        // This works only when the host is FloodLightSettingActivity; any other activity makes the
        // cast throw.
        val page = activity as FloodLightSettingActivity
        page.deviceConfigViewModel.updateAttributes(attribute.name, isChecked)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val combItem: SettingItemView? = getSwitchWithDesUI(activity, view)
        combItem?.apply {
            setContentText(activity.getString(R.string.floodlight_settings_motion_triggered_floodlight_toggle))
        }
        combItem?.apply {
            setSubContentText(activity.getString(R.string.motion_triggered_floodlight_switch_description))
        }
        combItem?.apply {
            // This is set before the listener is attached, so showing the stored value does not
            // trigger execute; the attribute value must be a Boolean.
            isSwitchCheck = attribute.value as Boolean
        }
        combItem
            ?.setOnCheckedChangeListener { _, _ -> execute(activity) }
        this.item = combItem
        return combItem
    }
}
