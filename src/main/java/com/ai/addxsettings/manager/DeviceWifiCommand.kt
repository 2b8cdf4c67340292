/*
 * Row for changing the device's network. Its label depends on whether the device is on a wired
 * connection, and admin status decides its visibility. execute, run from the base info screen,
 * chooses a flow by device state: first sleep, then offline, then a further sleep check.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUI

class DeviceWifiCommand : SettingItemAction {
    var item: CommonSettingItemView? = null
    override fun execute(activity: Activity) {
        // Only DeviceBaseInfoActivity can host this command; any other activity makes the cast
        // throw.
        val baseInfoActivity = activity as DeviceBaseInfoActivity
        // A sleeping device gets a wake-up dialog tagged with ALTER_WIFI, and this call opens no
        // wifi dialog.
        if (baseInfoActivity.device.isDeviceSleep) {
            baseInfoActivity.deviceSettingHelper.showWakeUpDialog(baseInfoActivity.ALTER_WIFI)
            return
        }
        // An offline device goes straight to the wifi change dialog, skipping the check below.
        if (baseInfoActivity.device.isDeviceOffline) {
            baseInfoActivity.changeWifiDialog()
            return
        }
        // For an awake, online device, the dialog opens only when checkDeviceNotHasSleep returns
        // true.
        if (baseInfoActivity.checkDeviceNotHasSleep()) {
            baseInfoActivity.changeWifiDialog()
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val info = getTextUI(activity, view)
        info?.apply {
            if (DeviceAttributes.INSTANCE.isWiredNet) {
                setContentText(activity.getString(R.string.set_wifi_connect))

            } else {
                setContentText(activity.getString(R.string.home_ap_change))
            }
            setOnClickListener(
                ActivityClickListener(
                    this@DeviceWifiCommand,
                    activity,
                    DeviceAttributeEvent.WifiSettings.type
                )
            )
        }
        // Visibility depends on admin status, not on connection type.
        DeviceSettingHelper.setTextIsShow(DeviceAttributes.INSTANCE.deviceIsAdmin, info)
        return info
    }
}
