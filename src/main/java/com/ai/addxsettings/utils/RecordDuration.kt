package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceShootActivity

/**
 * Text row for video duration. execute needs a DeviceShootActivity (it holds the choice dialog),
 * otherwise the cast throws. The row is no SettingItemView, so the dialog gets no row to tag.
 */
class RecordDuration(
    private val modifiable: DeviceAttributesResponse.Modifiable
) : DeviceCommand {
    var item: CommonSettingItemView? = null
    override fun execute(activity: Activity) {
        (activity as DeviceShootActivity).showChooseRecordDurationDialog(modifiable, null)
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val textUI = getTextUI(activity, id)
        textUI?.apply {
            setContentText(activity.getString(R.string.video_duration))
            // The lookup uses the value converted to a string, so 20 is looked up as "20".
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
