/*
 * Builds the watermark logo switch row and posts each toggle to the view model of
 * WatermarkSettingActivity under the attribute name. The switch starts from the attribute's
 * boolean value. execute reads the switch back and does nothing when loadUI has not run or when
 * the host is another activity type.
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

class WatermarkSwitchItem(val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun loadUI(activity: Activity, view: View?): View? {
        val item = getSwitchUI(activity, view)
        item?.setContentText(GlobalSwap.string(R.string.video_settings_watermark_logo, activity))
        // The attribute value must be a Boolean, or this cast throws.
        item?.setSwitchCheck(modifiable.value as Boolean)
        // The listener is attached after the initial state is set, so loading the row sends no
        // update.
        item?.setOnCheckedChangeListener { _, _ ->
            execute(activity)
        }
        this.item = item
        return item
    }

    override fun execute(activity: Activity) {
        item?.let {
            val checked = it.isSwitchCheck()
            // A type check is used instead of a cast, so other host activities are skipped rather
            // than throwing.
            if (activity is WatermarkSettingActivity) {
                activity.deviceConfigViewModel.updateAttributes(modifiable.name, checked)
            }
        }
    }

}
