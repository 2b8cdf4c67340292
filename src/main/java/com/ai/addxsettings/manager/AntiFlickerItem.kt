/*
 * Shows the device's anti-flicker attribute as a switch row and sends the switch state back as an
 * attribute update. loadUI must run first: it keeps the row in item, and execute reads the check
 * state from that row, so execute does nothing until a row is loaded.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.utils.getSwitchUI

internal class AntiFlickerItem(val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    override fun execute(activity: Activity) {
        // The activity must be a DeviceVideoSettingActivity, or the cast throws.
        item?.run {
            val check = isSwitchCheck
            (activity as DeviceVideoSettingActivity).deviceConfigViewModel.updateAttributes(
                modifiable.name, check
            )
        }
    }

    var item: CommonSettingItemView? = null

    override fun loadUI(activity: Activity, parent: View?): View? {
        val switchUI = getSwitchUI(activity, parent)?.apply {
            setContentText(activity.getString(R.string.anti_flicker))
            tag = "KEY_ANTI_FLICKER"
            // Throws unless value is a non-null Boolean.
            setSwitchCheck(modifiable.value as Boolean)

            setOnCheckedChangeListener(
                CheckedChangeRouter(22, this@AntiFlickerItem, activity)
            )
        }
        item = switchUI
        return switchUI
    }
}
