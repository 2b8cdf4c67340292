package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceShootActivity
import com.ai.addxsettings.utils.getSwitchUI

/**
 * SD-card recording cooldown switch of the shooting page.
 */
class ShootSwitchCommand(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // Sends nothing until loadUI has created the switch.
        item?.let {
            (activity as DeviceShootActivity).deviceConfigViewModel.updateAttributes(modifiable.name, it.isSwitchCheck)
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getSwitchUI(activity, view)?.apply {
            setContentText(activity.getString(R.string.recording_cooldown))
            val value = modifiable.value
            setSwitchCheck(value == true || value == 1 || value == "1")
            setOnCheckedChangeListener(CheckedChangeRouter(20, this@ShootSwitchCommand, activity))
        }
        return item
    }

    /** Keeps the attribute value in step with a switch change the device accepted. */
    fun setValue(check: Boolean) {
        modifiable.value = check
    }
}
