/*
 * Shows the storage target row and lets the user pick a new target from a bottom sheet. loadUI
 * builds the row and shows the current option's label. It also records the row in item and seeds
 * the parent group's currentTarget. Tapping the row calls execute, which labels every option and
 * opens the dialog with a StorageTargetItemClickListener. That listener writes the result back
 * through item and parentCommands.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R.color
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.utils.getTextUI
import com.base.resmodule.R.dimen
import com.base.resmodule.R.string

class StorageTargetSelectorCommand(
    val modifiable: DeviceAttributesResponse.Modifiable,
    val parentCommands: StorageTargetGroupCommand
) : SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // Labels are added in options order so that a dialog position maps straight back to the
        // same options index.
        val displayedValues = mutableListOf<String>()
        modifiable.options?.forEach {
            val text = DeviceSettingHelper.getTextByOption(
                activity,
                modifiable.name,
                it.toString()
            )
            displayedValues.add(text)
        }

        // The current value goes through the same label conversion as the options, so it can be
        // compared with the displayed strings.
        val valueOption = DeviceSettingHelper.getTextByOption(
            activity,
            modifiable.name,
            modifiable.value.toString()
        )
        CommonBottomDialog.Builder(activity)
            .displayedValues(displayedValues.toTypedArray())
            .selectedValue(valueOption)
            .itemClick(StorageTargetItemClickListener(this, activity))
            .show()
    }

    override fun loadUI(activity: Activity, convertView: View?): View? {
        val view = getTextUI(activity, convertView)
        // Width matches the parent and height wraps the content, replacing whatever layout params
        // the reused or inflated row had.
        view?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val normalPadding = activity.resources.getDimensionPixelSize(dimen.dp_12)
        view?.setPadding(0, normalPadding, 0, normalPadding)
        view?.descText?.setTextColor(ContextCompat.getColor(activity, color.color_999A9B))
        view?.setContentText(activity.getString(string.storage_target))
        // The description shows the label for the current value, not the raw option.
        view?.setDescText(DeviceSettingHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString()))
        view?.setOnClickListener {
            execute(activity)
        }
        DeviceSettingHelper.setDialogArrow(modifiable, view)
        item = view
        // The as? cast leaves currentTarget null when the value is not a String, so any later pick
        // counts as a change.
        parentCommands.currentTarget = modifiable.value as? String
        return view
    }

}
