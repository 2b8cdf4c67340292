/*
 * Builds the settings row that shows the recording cooldown duration as readable text, and opens
 * the picker for it when tapped. loadUI creates the row and wraps this command in the click
 * listener, so a tap leads to execute. execute builds a bottom dialog from the attribute's options
 * and its current value. The chosen option is handled by LocalStorageOptionListener, which gets
 * this command and the activity.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.a4x.a4xlibrary.videoview.SwitchingClickListener
import com.ai.addx.model.response.DeviceAttributesResponse.Modifiable
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.utils.getTextUI
import com.base.resmodule.R as ResR

class CooldownDurationCommand(val modifiable: Modifiable) : SettingItemAction {
    /**
     * Stays null until loadUI runs.
     */
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // Labels keep the order of modifiable.options; null options give an empty list, so the
        // dialog opens with no entries.
        val options = mutableListOf<String>()
        modifiable.options?.forEach {
            options.add(DeviceSettingHelper.getTextByOption(activity, modifiable.name, it.toString()))
        }
        // Uses the same conversion as the option labels, so the current value's text can equal one
        // of the displayed entries.
        val content = DeviceSettingHelper.getTextByOption(
            activity,
            modifiable.name, modifiable.value.toString()
        )
        CommonBottomDialog.Builder(
            activity
        ).displayedValues(
            options.toTypedArray()
        ).selectedValue(content).itemClick(
            LocalStorageOptionListener(this, activity)
        ).show()
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getTextUI(activity, view)
        item?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The dp_12 padding goes on the top and bottom only; the horizontal padding is set to 0.
        val padding =
            activity.resources.getDimensionPixelSize(ResR.dimen.dp_12)
        item?.setPadding(0, padding, 0, padding)

        item?.descText?.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.color_999A9B
            )
        )

        item?.setContentText(activity.getString(ResR.string.recording_cooldown_duration))
        // The description shows the current value as the same readable text the dialog lists.
        item?.setDescText(
            DeviceSettingHelper.getTextByOption(
                activity,
                modifiable.name,
                modifiable.value.toString()
            )
        )
        // The tap is routed through SwitchingClickListener with this command and the activity.
        item?.setOnClickListener(SwitchingClickListener(29, this, activity))
        DeviceSettingHelper.setDialogArrow(modifiable, item)
        return item
    }
}
