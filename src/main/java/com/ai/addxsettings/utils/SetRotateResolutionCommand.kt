/*
 * Builds the video-resolution row for DeviceVideoSettingActivity from one Modifiable attribute.
 * The description is the option text looked up from that attribute's name and current value. A
 * click asks the activity to show its resolution chooser for the same attribute.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceVideoSettingActivity

class SetRotateResolutionCommand(private val modifiable: DeviceAttributesResponse.Modifiable) : DeviceCommand {
    var item: CommonSettingItemView? = null
    override fun loadUI(activity: Activity, id: View?): View? {
        item = getTextUI(activity, id)
        item?.setContentText(activity.getString(R.string.video_resolution))
        // The fixed tag "KEY_RESOLUTION" lets other code find this row by tag.
        item?.tag = "KEY_RESOLUTION"
        item?.setDescText(DeviceSettingHelper.getTextByOption(
            activity,
            modifiable.name,
            modifiable.value.toString()
        ))

        item?.setOnClickListener {
            execute(activity)
        }
        // setDialogArrow gets the same Modifiable, so the arrow follows that attribute.
        DeviceSettingHelper.setDialogArrow(modifiable, item)
        return item
    }

    override fun execute(activity: Activity) {
        (activity as DeviceVideoSettingActivity).showChooseResolutionDialog(modifiable)
    }
}
