/*
 * Builds the time-zone row, showing the value given at construction, and hides or shows its text
 * by admin and offline state. On a DeviceBaseInfoActivity host, tapping a sleeping device shows
 * the wake-up dialog tagged ALTER_TIMEZONE. Otherwise it opens the time-zone screen with the
 * current value once checkDeviceNotHasSleep passes.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUI

class TimeZoneSettingItem(var value: Any?) : SettingItemAction {
    var item: CommonSettingItemView? = null
    override fun loadUI(activity: Activity, old: View?): View? {
        val result = getTextUI(activity, old)
        result?.setContentText(activity.getString(R.string.time_zone))
        // A null value is shown as the text "null", because toString is called on the nullable
        // value.
        result?.setDescText(value.toString())
        result?.setOnClickListener { execute(activity) }
        DeviceSettingHelper.setTextIsShow(
            DeviceAttributes.INSTANCE.deviceIsAdmin || DeviceAttributes.INSTANCE.deviceIsOffline,
            result
        )
        item = result
        return result
    }

    override fun execute(activity: Activity) {

        (activity as DeviceBaseInfoActivity).apply {
            if (device.isDeviceSleep){
                deviceSettingHelper.showWakeUpDialog(ALTER_TIMEZONE)
                return
            }
            if (checkDeviceNotHasSleep()) {
                toTimeZoneActivity(activity, value.toString())
                return
            }
        }
    }
}
