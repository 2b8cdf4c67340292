/*
 * Builds a read-only row that tells how the device reaches the network. A wired device shows the
 * connection-mode title with a wired label. Any other device gets a Wi-Fi title and the reported
 * network name, falling back to the device's apDeviceSSID. The row is hidden when neither name is
 * available.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View

import com.belvovia.common.utils.StringUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceBaseInfoActivity

class SetWIFIorModeCommand() : DeviceCommand {
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {

    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getTextUINotClickable(activity, id)
        // getIsWiredNet alone picks the branch, so a wired device never shows a network name or
        // SSID.
        if (DeviceAttributes.INSTANCE.getIsWiredNet()) {
            item?.setContentText(activity.getString(R.string.connection_mode))
            item?.setDescText(activity.getString(R.string.wired_connection))
        } else {
            item?.setContentText(activity.getString(R.string.wifi))
            val networkName=DeviceAttributes.INSTANCE.getAttributes()?.realTimeAttributes?.networkName
            if (!StringUtils.isEmpty(networkName)) {
                item?.setDescText(
                    DeviceAttributes.INSTANCE.getAttributes()?.realTimeAttributes?.networkName
                )
            }else{
                //没有网络名时显示设备的 apDeviceSSID
                 val deviceBaseInfoActivity=activity as DeviceBaseInfoActivity
                // The activity is cast to DeviceBaseInfoActivity only on this fallback path. While
                // a network name exists, the cast is never attempted.
                if(!StringUtils.isEmpty(deviceBaseInfoActivity.device.apDeviceSSID)){
                    item?.setDescText(deviceBaseInfoActivity.device.apDeviceSSID)
                }else{
                    // With neither a network name nor an SSID, the whole row is hidden rather than
                    // showing an empty value.
                    item?.visibility = View.GONE
                }
            }
        }
        item?.setOnClickListener { execute(activity) }
        return item
    }
}
