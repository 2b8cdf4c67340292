/*
 * Builds the recording mode row on the storage management screen and opens a bottom dialog of the
 * modes the user can pick. execute drops disabled options and fills labels and raw values in step,
 * so RecordingModeClickListener can look up a value by position. loadUI hides the side text and
 * the arrow, and shows the mode description under the row only for eventual.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxsettings.utils.getTextUI
import com.base.resmodule.R

/**
 * SD卡管理-录制模式项
 */
class RecordingModeSetting(
    @JvmField val modifiable: DeviceAttributesResponse.Modifiable
) : SettingItemAction {

    /**
     * Null until loadUI runs; the click listener updates its bottom text after a pick.
     */
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        val displayedValues = arrayListOf<String>()
        val values = arrayListOf<String>()

        modifiable.options?.forEach { option ->
            if (!modifiable.disabledOptions.orEmpty().contains(option)) {
                displayedValues.add(DeviceSettingHelper.getTextByOption(activity, modifiable.name, option.toString()))
                values.add(option.toString())
            }
        }
        val selValue = DeviceSettingHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString())

        CommonBottomDialog.Builder(activity)
            .displayedValues(displayedValues.toTypedArray())
            .selectedValue(selValue)
            .itemClick(RecordingModeClickListener(values, activity, this))
            .show()
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getTextUI(activity, view)?.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val padding = activity.resources.getDimensionPixelSize(R.dimen.dp_12)
        item?.setPadding(0, padding, 0, padding)
        item?.setContentText(activity.getString(R.string.recording_mode))
        // The side text is cleared and hidden because this row shows its state in the bottom text
        // instead.
        item?.setDescText("")
        item?.descText?.text = ""
        item?.descText?.visibility = View.GONE
        item?.setArrowVisible(View.GONE)
        if (modifiable.value.toString() == "eventual") {
            item?.setBottomDescText(activity.getString(R.string.recording_mode_desc))
        } else {
            item?.setBottomDescText("")
        }

        item?.setOnClickListener(ActivityClickListener(this, activity, 1))
        return item
    }
}
