/*
 * Shows the detection sensitivity row with the current option as its summary. Tapping it asks
 * MotionDetectionV1Activity to open its sensitivity chooser for this attribute.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.MotionDetectionV1Activity

class DetectionSensitivity(private val modifiable: DeviceAttributesResponse.Modifiable) : DeviceCommand {

    var item: CommonSettingItemView? = null

    /**
     * Requires the host to be a MotionDetectionV1Activity; any other activity makes the cast
     * throw.
     */
    override fun execute(activity: Activity) {

        (activity as MotionDetectionV1Activity).showChooseSensitivityDialog(modifiable)
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        return activity.getTextUI(id).apply {
            this?.setContentText(activity.getString(R.string.detection_sensitivity))
            // The summary comes from DeviceSettingHelper, using the attribute name and the string
            // form of its value.
            this?.setDescText(DeviceSettingHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString()))
            this?.setOnClickListener { execute(activity) }

            DeviceSettingHelper.setDialogArrow(modifiable, this)

            item = this
        }
    }
}
