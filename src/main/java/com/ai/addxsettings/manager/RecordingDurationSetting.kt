/*
 * Builds the recording duration row on the storage management screen and opens a bottom dialog for
 * picking a new duration. loadUI styles the row and shows the label for the current value. execute
 * maps every option to a label in the same order and hands picks to
 * RecordingDurationClickListener, which updates item and modifiable.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.utils.getTextUI
import com.base.resmodule.R

/**
 * SD卡管理-录制时长项
 */
class RecordingDurationSetting(
    @JvmField val modifiable: DeviceAttributesResponse.Modifiable
) : SettingItemAction {

    /**
     * Set by loadUI and stays null until the row is built; the click listener writes the chosen
     * label here.
     */
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        val displayedValues = arrayListOf<String>()

        modifiable.options?.forEach { option ->
            displayedValues.add(DeviceSettingHelper.getTextByOption(activity, modifiable.name, option.toString()))
        }
        // The selection is passed as a label built by the same mapping as the options, so the
        // dialog can match it against displayedValues.
        val selValue = DeviceSettingHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString())
        CommonBottomDialog.Builder(activity)
            .displayedValues(displayedValues.toTypedArray())
            .selectedValue(selValue)
            .itemClick(RecordingDurationClickListener(this, activity))
            .show()
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getTextUI(activity, view)?.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val padding = activity.resources.getDimensionPixelSize(R.dimen.dp_12)
        item?.setPadding(0, padding, 0, padding)
        item?.descText?.setTextColor(ContextCompat.getColor(activity, com.ai.addxsettings.R.color.color_999A9B))
        item?.setContentText(activity.getString(R.string.recording_duration))

        item?.setDescText(
            DeviceSettingHelper.getTextByOption(
                activity,
                modifiable.name,
                modifiable.value.toString()
            )
        )
        item?.setOnClickListener(ActivityClickListener(this, activity, 0))
        DeviceSettingHelper.setDialogArrow(modifiable, item)
        return item
    }
}
