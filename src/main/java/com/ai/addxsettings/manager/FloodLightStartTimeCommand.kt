/*
 * Builds the start-time text row on the floodlight schedule screen. A click goes through
 * SwitchingClickListener with code 21 and this command, which then calls the host's showTimeDialog
 * with true. FloodLightEndTimeCommand uses false for the end time.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.a4x.a4xlibrary.videoview.SwitchingClickListener
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.FloodLightScheduleActivity
import com.ai.addxsettings.utils.getTextUI

class FloodLightStartTimeCommand : SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // This smart cast requires the host to be FloodLightScheduleActivity. Any other activity
        // throws ClassCastException.
        activity as FloodLightScheduleActivity
        activity.showTimeDialog(true)
    }

    override fun loadUI(activity: Activity, parent: View?): View? {

        val item = getTextUI(activity, parent)
        item?.setContentText(activity.getString(R.string.floodlight_schedule_start_time_btn))
        item?.setOnClickListener(SwitchingClickListener(21, this, activity))
        // Keeps the row so other code can update it after loadUI has returned.
        this.item = item
        return item
    }
}
