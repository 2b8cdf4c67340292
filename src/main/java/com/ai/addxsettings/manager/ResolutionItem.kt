/*
 * Shows the video resolution as a text row labelled with the current value. Changes go through a
 * choice dialog in DeviceVideoSettingActivity. loadUI builds the row, tags it, attaches a click
 * listener with code 24 and keeps it in item. execute opens the resolution dialog for the same
 * attribute.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View

import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.utils.getTextUI

class ResolutionItem(
    private val modifiable: DeviceAttributesResponse.Modifiable
) : SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // Any activity that is not a DeviceVideoSettingActivity makes this cast throw.
        val settingActivity = activity as DeviceVideoSettingActivity
        settingActivity.showChooseResolutionDialog(modifiable)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val textUI = getTextUI(activity, view)
        textUI?.also {
            it.setContentText(activity.getString(R.string.video_resolution))
            it.tag = "KEY_RESOLUTION"
            // The description comes from the helper, which gets the attribute name and the value
            // as a string.
            it.setDescText(
                DeviceSettingHelper.getTextByOption(
                    activity,
                    modifiable.name,
                    modifiable.value.toString()
                )
            )
            it.setOnClickListener(ActivityClickListener(this, activity, 24))
        }
        // This is called outside the also block, so it also runs when no row was built.
        DeviceSettingHelper.setDialogArrow(modifiable, textUI)
        item = textUI
        return textUI
    }
}
