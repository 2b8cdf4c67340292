/*
 * Shows the switch that turns off motion detection in the dark and sends its state to the motion
 * detection activity's configuration view model. loadUI creates the switch from the attribute's
 * Boolean value and stores it in item. execute reads the switch back and updates the attribute by
 * name.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.MotionDetectionV1Activity
import com.ai.addxsettings.utils.getSwitchUI

class MotionDarkSwitchItem(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // Does nothing until loadUI has set item, and the activity must be a
        // MotionDetectionV1Activity or the cast throws.
        item?.isSwitchCheck?.let {
            val fragment = (activity as MotionDetectionV1Activity)
            fragment.deviceConfigViewModel.updateAttributes(modifiable.name, it)
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        return activity.getSwitchUI(view)?.apply {
            setContentText(
                GlobalSwap.string(
                    R.string.Motion_detection_disable_detection_when_dark_switch,
                    activity
                )
            )
            isSwitchCheck = modifiable.value as Boolean
            setOnCheckedChangeListener(CheckedChangeRouter(4, this@MotionDarkSwitchItem, activity))
        }.also { item = it }
    }

}
