/*
 * Displays the device IP address as a read-only row, reading it from the shared real-time
 * attributes at build time.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View

import com.ai.addxbase.bluetooth.APDeviceManager
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUINotClickable

/**
 * IP地址UI
 */
class IpAddressSetting : SettingItemAction {
    var item: CommonSettingItemView? = null

    override fun loadUI(activity: Activity, view: View?): View? {
        val item = getTextUINotClickable(activity, view)
        item?.setContentText(activity.getString(R.string.ip_address))
        // When no IP is known but APDeviceManager reports an AP connection, a fixed address
        // literal is shown. Otherwise the stored value is passed through, and that value may be
        // null.
        if (DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.ip.isNullOrEmpty() && APDeviceManager.INSTANCE.apConn) {
            item?.setDescText("192.168.1.2")
        } else {
            item?.setDescText(DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.ip)

        }
        item?.setOnClickListener(ActivityClickListener(this, activity, 14))
        return item
    }

    override fun execute(activity: Activity) {

    }
}
