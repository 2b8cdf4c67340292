/*
 * Renders the alarm duration option as a text row inside a CommandGroup and opens the duration
 * chooser from a tap or from execute. loadUI sets the title and the current-value text, wires the
 * click and keeps the row in item, while execute opens the dialog on its own. The activity must be
 * a DeviceSettingActivity whose fragment manager has an AlarmSettingFragment under that class's
 * name, otherwise the casts fail.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.fragment.AlarmSettingFragment
import com.ai.addxsettings.utils.getTextUI

class AlarmDurationOptionItem(private val modifiable: DeviceAttributesResponse.Modifiable) :
    SettingItemAction {
    override fun execute(activity: Activity) {
        val fragment =
            (activity as DeviceSettingActivity).supportFragmentManager.findFragmentByTag(
                AlarmSettingFragment::class.java.name
            )
        (fragment as AlarmSettingFragment).showChooseAlarmDurationDialog(modifiable)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val mContainer = getTextUI(activity, view)
        mContainer?.setContentText(activity.getString(R.string.duration_alarm))

        // The Modifiable's value is stringified before lookup, so any type works and null becomes
        // the text "null".
        mContainer?.setDescText(
            DeviceSettingHelper.getTextByOption(
                context = activity,
                modifiable.name,
                "${modifiable.value}"
            )
        )
        mContainer?.setOnClickListener {
            val fragment =
                (activity as DeviceSettingActivity).supportFragmentManager.findFragmentByTag(
                    AlarmSettingFragment::class.java.name
                )
            (fragment as AlarmSettingFragment).showChooseAlarmDurationDialog(modifiable)
        }
        DeviceSettingHelper.setDialogArrow(modifiable, mContainer)
        item = mContainer
        return mContainer
    }

    var item: CommonSettingItemView? = null

}
