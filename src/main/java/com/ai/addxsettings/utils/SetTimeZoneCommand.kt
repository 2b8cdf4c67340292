/*
 * Shows the device time zone as a settings row and reacts to taps on it. loadUI fills the row from
 * value, routes clicks to execute and keeps the row in item. execute casts its activity to
 * DeviceBaseInfoActivity, so it must run on that screen.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View

import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceBaseInfoActivity

class SetTimeZoneCommand(var value: Any?) : DeviceCommand {
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        val ac = activity as DeviceBaseInfoActivity
        // A sleeping device first gets the wake-up dialog, tagged with ALTER_TIMEZONE. Otherwise
        // the time-zone screen opens only when checkDeviceNotHasSleep passes.
        if (ac.device.isDeviceSleep) {
            ac.deviceSettingHelper.showWakeUpDialog(ac.ALTER_TIMEZONE)
        } else if (ac.checkDeviceNotHasSleep()) {
            ac.toTimeZoneActivity(activity, value.toString())
        }
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getTextUI(activity, id)
        item?.setContentText(activity.getString(R.string.time_zone))
        item?.setDescText(value.toString())
        item?.setOnClickListener { execute(activity) }
        DeviceSettingHelper.setTextIsShow(
            DeviceAttributes.INSTANCE.getDeviceIsAdmin()
                    || DeviceAttributes.INSTANCE.getDeviceIsOffline(), item
        )
        this.item = item
        return item
    }
}
