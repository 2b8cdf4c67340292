/*
 * Builds the tracking mode row, which shows the current mode text, and opens the mode choice
 * dialog on tap. loadUI fills the row and keeps it in item. The click calls execute, which passes
 * only the modifiable to the activity.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.MotionDetectionV1Activity

class MotionTrackMode(private val modifiable: DeviceAttributesResponse.Modifiable) : DeviceCommand {
    var item: CommonSettingItemView? = null
    /**
     * The activity must be a MotionDetectionV1Activity, otherwise the cast throws.
     */
    override fun execute(activity: Activity) {
        (activity as MotionDetectionV1Activity).showChooseSportTrackModeDialog(modifiable)
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val textUI = getTextUI(activity, id)
        textUI?.apply {
            setContentText(activity.getString(R.string.tracking_mode))
            // Shows the option text that DeviceSettingHelper maps from the modifiable name and its
            // value as a string.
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
