/*
 * Shows the PIR recording image quality as a text row whose description is the current value's
 * label. Choosing a new quality goes through a dialog opened by DeviceVideoSettingActivity, not
 * inline. loadUI builds the row, wires its click listener with code 22 and stores the row in item.
 * execute opens the dialog for the same attribute.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View

import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.utils.getTextUI

class PirRecordingImageQualityItem(
    private val modifiable: DeviceAttributesResponse.Modifiable,
) : SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // The activity must be a DeviceVideoSettingActivity or this cast throws.
        val settingActivity = activity as DeviceVideoSettingActivity
        settingActivity.showChoosePirRecordingImageQualityDialog(modifiable)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val textUI = getTextUI(activity, view)
        textUI?.also {
            it.setContentText(activity.getString(R.string.Video_settings_image_quality))
            // This fixed tag marks the row with a key string.
            it.tag = "KEY_PIR_RECORDING_IMAGE_QUALITY"
            // The value is turned into a string first, so the helper maps the attribute name and
            // string value to the label shown.
            it.setDescText(
                DeviceSettingHelper.getTextByOption(
                    activity,
                    modifiable.name,
                    modifiable.value.toString()
                )
            )
            it.setOnClickListener(ActivityClickListener(this, activity, 22))
        }
        // This runs even when getTextUI returned null, so the helper gets the null row.
        DeviceSettingHelper.setDialogArrow(modifiable, textUI)
        item = textUI
        return textUI
    }
}
