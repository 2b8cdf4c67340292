/*
 * Shows a switch row for the anti-flicker attribute and sends the switch state to the video
 * settings view model; loadUI stores the row in item, so execute does nothing before loadUI has
 * run.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity

class SetAntiFlickerCommand(val modifiable: DeviceAttributesResponse.Modifiable) : DeviceCommand{
    var item: CommonSettingItemView? = null
    override fun execute(activity: Activity) {
        item?.let {
            (activity as DeviceVideoSettingActivity).deviceConfigViewModel.updateAttributes(modifiable.name,it.isSwitchCheck)
        }
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getSwitchUI(activity, id)
        item?.setContentText(activity.getString(R.string.anti_flicker))
        item?.setTag("KEY_ANTI_FLICKER")
        item?.isSwitchCheck = modifiable.value as Boolean
        // Only a user touch leaves the button pressed, so setting isSwitchCheck in code sends no
        // update.
        item?.setOnCheckedChangeListener { button, isChecked ->
            if(button.isPressed)
                execute(activity)
        }
        this.item = item
        return item
    }
}
