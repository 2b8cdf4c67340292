/*
 * Builds the power source row, which shows the current source text. When tapped, it asks the
 * auto-on settings fragment to show the power source dialog. loadUI fills the row and keeps it in
 * item, while execute needs only the stored modifiable.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.fragment.AutoOnSettingV1Fragment

class PowerSourceType(private val modifiable: DeviceAttributesResponse.Modifiable) : DeviceCommand {
    var item: CommonSettingItemView? = null
    override fun execute(activity: Activity) {
        // The fragment is found by its class name used as tag, so it must have been added under
        // that tag. If it is missing, the null result fails the cast, as does an activity that is
        // not a DeviceSettingActivity.
        val fragment = (activity as DeviceSettingActivity).getSupportFragmentManager()
            .findFragmentByTag(AutoOnSettingV1Fragment::class.java.name)
        (fragment as AutoOnSettingV1Fragment).showPowerSourceDialog(modifiable)
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val textUI = getTextUI(activity, id)
        textUI?.apply {
            setContentText(activity.getString(R.string.power_source_item_name))
            setDescText(
                DeviceSettingHelper.getTextByOption(
                    activity,
                    modifiable.name,
                    modifiable.value.toString()
                )
            )
            setOnClickListener {
                execute(activity)
            }
        }
        DeviceSettingHelper.setDialogArrow(modifiable, textUI)
        item = textUI
        return textUI
    }
}
