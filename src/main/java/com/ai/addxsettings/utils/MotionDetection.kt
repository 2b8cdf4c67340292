/*
 * Builds the motion detection on/off row and, when the user flips it, sends the new state to the
 * device view model. execute reads the switch kept in item, so it does nothing before loadUI.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.MotionDetectionV1Activity

class MotionDetection(private val modifiable: DeviceAttributesResponse.Modifiable) :
    DeviceCommand {

    var item: CommonSettingItemView? = null
    override fun execute(activity: Activity) {
        item?.let {
            var enable = it.isSwitchCheck
            var deviceConfigViewModel =
                (activity as MotionDetectionV1Activity).deviceConfigViewModel
            deviceConfigViewModel.updateAttributes(modifiable.name, enable)
        }

    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val switchUI = getSwitchUI(activity, id)
        switchUI?.apply {
            setContentText(activity.getString(R.string.motion_detection))
            // The modifiable value must be a Boolean here, or the cast throws.
            isSwitchCheck = (modifiable.value as Boolean)
            // Only presses by the user pass the isPressed check, so check changes made from code
            // send no update.
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    execute(activity)
                }
            }
        }
        item = switchUI
        return switchUI
    }


}
