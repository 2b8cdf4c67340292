/*
 * Builds the flicker-rate row on the video settings page and, when tapped, asks
 * DeviceVideoSettingActivity to open the anti-flicker picker for the same Modifiable. loadUI fills
 * a reusable text row from that Modifiable, and execute relies on being hosted by that activity.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View

import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.utils.getTextUI

/**
 * 抗闪烁UI
 */
class AntiFlickerSetting(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        (activity as DeviceVideoSettingActivity).showChooseAntiFlickerDialog(modifiable)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getTextUI(activity, view)
        item?.setContentText(activity.getString(R.string.flicker_rate))
        item?.tag = "KEY_ANTI_FLICKER_RATE"
        // The description is resolved from the option name plus the current value turned into a
        // string.
        item?.setDescText(DeviceSettingHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString()))
        item?.setOnClickListener(ActivityClickListener(this, activity, 10))
        DeviceSettingHelper.setDialogArrow(modifiable, item)
        return item
    }
}
