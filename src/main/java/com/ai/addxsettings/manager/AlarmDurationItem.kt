/*
 * Shows the alarm duration setting as a text row and opens the duration chooser when the row is
 * tapped or when execute runs. loadUI fills the row from the Modifiable, points its click at
 * AlarmSettingFragment.showChooseAlarmDurationDialog and stores the row in item. execute reaches
 * the same dialog without needing a row. Both paths need the activity to be a
 * DeviceSettingActivity holding an AlarmSettingFragment tagged with its class name, or the casts
 * throw.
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

class AlarmDurationItem(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {


    override fun loadUI(activity: Activity, view: View?): View? {
        var mContainer = getTextUI(activity, view)
        mContainer?.setContentText(activity.getString(R.string.duration_alarm))
        // The description is the option text looked up from the setting name and the value as a
        // string, so a null value is passed in as "null".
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

    /**
     * Opens the dialog directly; this works even if loadUI was never called.
     */
    override fun execute(activity: Activity) {
        val fragment =
            (activity as DeviceSettingActivity).supportFragmentManager.findFragmentByTag(
                AlarmSettingFragment::class.java.name
            )
        (fragment as AlarmSettingFragment).showChooseAlarmDurationDialog(modifiable)
    }

    var item: CommonSettingItemView? = null

}
