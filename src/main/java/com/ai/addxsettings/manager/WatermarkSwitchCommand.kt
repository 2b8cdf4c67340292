/*
 * Switch row for the watermark time setting. loadUI sets the switch from the attribute value and
 * routes check changes through CheckedChangeRouter. execute reads the switch state and sends it to
 * the view model as an update under the attribute's name. loadUI must run first, because execute
 * does nothing while item is null.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.WatermarkSettingActivity
import com.ai.addxsettings.utils.getSwitchUI

class WatermarkSwitchCommand(val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        item?.apply {
            // Reads the switch itself rather than modifiable.value, so the update carries the
            // state the user toggled.
            val checked = isSwitchCheck()
            // Only a WatermarkSettingActivity host triggers the update. Any other activity is
            // passed over without effect.
            when (activity) {
                is WatermarkSettingActivity ->
                    activity.deviceConfigViewModel.updateAttributes(modifiable.name, checked)
            }
        }

    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val switchView = getSwitchUI(activity, view)?.apply {
            setContentText(GlobalSwap.string(R.string.video_settings_watermark_time, activity))
            // This cast throws if the attribute value is not a Boolean, for example the string
            // "true".
            setSwitchCheck(modifiable.value as Boolean)
            setOnCheckedChangeListener(
                CheckedChangeRouter(
                    DeviceAttributeEvent.VideoWatermarkTime.type,
                    this@WatermarkSwitchCommand,
                    activity
                )
            )
        }
        // Kept so execute can read the switch later. It is null if getSwitchUI returned null.
        this@WatermarkSwitchCommand.item = switchView
        return switchView
    }
}
