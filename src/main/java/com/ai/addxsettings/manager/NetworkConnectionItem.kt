/*
 * Builds a read-only row that says how the device connects. For a wired link it shows the
 * connection mode as wired connection. Otherwise it shows the Wi-Fi network name, falls back to
 * the access-point SSID of the hosting DeviceBaseInfoActivity, and hides the row if both are
 * empty. Tapping does nothing.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.belvovia.common.utils.StringUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUINotClickable

class NetworkConnectionItem : SettingItemAction {
    var item: CommonSettingItemView? = null
    override fun loadUI(activity: Activity, old: View?): View? {
        val result = getTextUINotClickable(activity, old)
        if (DeviceAttributes.INSTANCE.getIsWiredNet()) {
            result?.setContentText(activity.getString(R.string.connection_mode))
            result?.setDescText(activity.getString(R.string.wired_connection))
        } else {
            result?.setContentText(activity.getString(R.string.wifi))
            // When the network name is empty, the fallback below casts the host, so it must then
            // be a DeviceBaseInfoActivity.
            if (!StringUtils.isEmpty(DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.networkName)) {
                result?.setDescText(DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.networkName)
            } else {
                // fall back to the SSID of the device's access point
                (activity as DeviceBaseInfoActivity).apply {
                    if (!StringUtils.isEmpty(device.apDeviceSSID)) {
                        result?.setDescText(device.apDeviceSSID)
                    } else {
                        result?.visibility = View.GONE
                    }
                }
            }
        }
        result?.setOnClickListener { execute(activity) }
        return result
    }

    override fun execute(activity: Activity) {
    }
}
