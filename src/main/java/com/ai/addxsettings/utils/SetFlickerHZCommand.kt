/*
 * Shows the anti-flicker frequency row with the current option as its subtitle, and on tap asks
 * DeviceVideoSettingActivity to show the frequency choice dialog for this attribute.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceVideoSettingActivity

class SetFlickerHZCommand(val modifiable: DeviceAttributesResponse.Modifiable) : DeviceCommand {
    var item: CommonSettingItemView? = null
    override fun execute(activity: Activity) {
        (activity as DeviceVideoSettingActivity).showChooseAntiFlickerDialog(modifiable)
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getTextUI(activity, id)
        item?.setContentText(activity.getString(R.string.flicker_rate))
        item?.setTag("KEY_ANTI_FLICKER_RATE")
        // The subtitle text is looked up from the attribute name and the string form of the value,
        // so a numeric value is passed as text.
        item?.setDescText(DeviceSettingHelper.getTextByOption(activity,modifiable.name,modifiable.value.toString()))
        item?.setOnClickListener {
            execute(activity)
        }
        DeviceSettingHelper.setDialogArrow(modifiable, item)
        this.item = item
        return item
    }
}
