/*
 * Shows the device's IP address in a read-only row whose label is adapted to the device category.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.bluetooth.APDeviceManager
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R

class SetIPCommand: DeviceCommand {
    var item : CommonSettingItemView? = null
    override fun execute(activity: Activity) {
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getTextUINotClickable(activity, id)
        // The label template is configured with the value DeviceUtil.getDeviceCategray returns for
        // modelCategory.
        item?.setContentText(GlobalSwap.resConfig(R.string.device_ip).configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory)) )
        val ip = DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.ip
        // Without a reported IP, show the fixed address used over a direct AP connection
        if(ip.isNullOrEmpty() && APDeviceManager.INSTANCE.apConn){
            item?.setDescText("192.168.1.2")
        }else{
            // Reached when an IP was reported or there is no AP connection, and in the latter case
            // the text can be null or empty.
            item?.setDescText(DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.ip)
        }
        item?.setOnClickListener { execute(activity) }
        return item
    }
}
