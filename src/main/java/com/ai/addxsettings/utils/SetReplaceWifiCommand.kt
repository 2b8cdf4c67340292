/*
 * Builds the row for changing the device's network connection and sends a click to the matching
 * action on DeviceBaseInfoActivity. The label depends on whether the device is on a wired network,
 * and the row's visibility is set from deviceIsAdmin.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceBaseInfoActivity

class SetReplaceWifiCommand : DeviceCommand {
    var item: CommonSettingItemView? = null
    override fun loadUI(activity: Activity, id: View?): View? {
        val textUI = getTextUI(activity, id)
        // Wired devices show the set_wifi_connect text and all others show home_ap_change.
        if (DeviceAttributes.INSTANCE.isWiredNet) {
            textUI?.setContentText(activity.getString(R.string.set_wifi_connect))
        } else {
            textUI?.setContentText(activity.getString(R.string.home_ap_change))
        }
        textUI?.setOnClickListener {
            execute(activity)
        }
        DeviceSettingHelper.setTextIsShow(DeviceAttributes.INSTANCE.deviceIsAdmin,textUI)
        return textUI
    }

    override fun execute(activity: Activity) {
        activity as DeviceBaseInfoActivity
        // Sleep is checked first, so a sleeping device gets the wake-up dialog tagged ALTER_WIFI.
        // An offline device goes straight to the change dialog, and an online one gets it only
        // when checkDeviceNotHasSleep returns true.
        if (activity.device.isDeviceSleep) {
            activity.deviceSettingHelper.showWakeUpDialog(activity.ALTER_WIFI)
        } else if (activity.device.isDeviceOffline) {
            activity.changeWifiDialog()
        } else if (activity.checkDeviceNotHasSleep()) {
            activity.changeWifiDialog()
        }
    }
}
