/*
 * Builds one settings row that shows the interval-time option and its current value, and opens the
 * choice dialog when tapped. loadUI fills the row and keeps it in item. A click calls execute,
 * which hands the stored modifiable and that row to the activity's dialog.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceShootActivity

/**
 * Text row for the interval-time option. Its activity must be a DeviceShootActivity (it holds the
 * choice dialog), or execute throws on the cast.
 */
class IntervalTime(private val modifiable: DeviceAttributesResponse.Modifiable) : DeviceCommand {
    /**
     * Row made by the last loadUI call. It is null before that call, and then execute passes null
     * to the dialog.
     */
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        (activity as DeviceShootActivity).showChooseShootIntervalDialog(modifiable, item)
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val textUI = getTextUI(activity, id)
        textUI?.apply {
            setContentText(activity.getString(R.string.interval_time))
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
