/*
 * Builds the row that opens the floodlight schedule screen. loadUI creates a text row, sets its
 * label and sends clicks through SwitchingClickListener with code 20 and this command. execute
 * then starts FloodLightScheduleActivity and passes along the device held by the current screen.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.a4x.a4xlibrary.videoview.SwitchingClickListener
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.FloodLightScheduleActivity
import com.ai.addxsettings.ui.FloodLightSettingActivity
import com.ai.addxsettings.utils.getTextUI

/**
 * 点击打开 FloodLightScheduleActivity
 */
class FloodLightScheduleEntryCommand : SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        activity.startActivity(Intent(activity, FloodLightScheduleActivity::class.java).apply {
            // The host must be FloodLightSettingActivity, or this cast throws. Its device is
            // attached under the DEVICE_BEAN key, so the schedule screen must read the same key to
            // receive it.
            putExtra("DEVICE_BEAN", (activity as FloodLightSettingActivity).device)
        })
    }

    override fun loadUI(activity: Activity, parent: View?): View? {

        val item = getTextUI(activity, parent)
        item?.setContentText(activity.getString(R.string.floodlight_settings_schedule_setting_btn))
        item?.setOnClickListener(SwitchingClickListener(20, this, activity))
        this.item = item
        return item
    }
}
