/*
 * Shows the device's power source as a text row. A tap is routed through SwitchingClickListener
 * into execute, which hands the attribute to the AutoOnSettingV1Fragment hosted by
 * DeviceSettingActivity. That fragment must already be attached under its class name as tag.
 * Otherwise the cast fails with an exception.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.a4x.a4xlibrary.videoview.SwitchingClickListener
import com.ai.addx.model.response.DeviceAttributesResponse.Modifiable
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.fragment.AutoOnSettingV1Fragment
import com.ai.addxsettings.utils.getTextUI

class PowerSourceCommand(private val modifiable: Modifiable) : SettingItemAction {
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // Looks the fragment up by its fully qualified class name, so it must be added with
        // exactly that tag.
        val fragment =
            (activity as DeviceSettingActivity).supportFragmentManager.findFragmentByTag(
                AutoOnSettingV1Fragment::class.java.name
            )
        (fragment as AutoOnSettingV1Fragment).showPowerSourceDialog(modifiable)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getTextUI(activity, view)
        item?.setContentText(activity.getString(R.string.power_source_item_name))
        // The description shows the current value through the shared option-to-text helper.
        item?.setDescText(
            DeviceSettingHelper.getTextByOption(
                activity,
                modifiable.name,
                modifiable.value.toString()
            )
        )
        // Taps reach execute through SwitchingClickListener with this command and the activity.
        item?.setOnClickListener(SwitchingClickListener(27, this, activity))
        DeviceSettingHelper.setDialogArrow(modifiable, item)
        return item
    }
}
