/*
 * Shows a connection-type row labeled Ethernet or Wi-Fi from DeviceAttributes' wired flag, rather
 * than from a hub association. Taps behave as in ConnectionTypeCommand on DeviceBaseInfoActivity:
 * a sleeping device gets the wake-up dialog, an offline device opens the Wi-Fi change dialog, and
 * an awake online device opens it only when checkDeviceNotHasSleep returns true.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUI

class EthernetConnectionTypeCommand: SettingItemAction {
    var item: CommonSettingItemView? = null

    /**
     * Sleep wins over offline, and with no branch taken the tap does nothing. Any activity other
     * than DeviceBaseInfoActivity makes the cast throw.
     */
    override fun execute(activity: Activity) {
       with(activity as DeviceBaseInfoActivity){
            //休眠弹出唤醒弹框
            if (device.isDeviceSleep){
                deviceSettingHelper.showWakeUpDialog(ALTER_WIFI)
            }else if (device.isDeviceOffline){
                changeWifiDialog()
            }else if (checkDeviceNotHasSleep()){
                changeWifiDialog()
            }
       }
    }

    override fun loadUI(activity: Activity, parent: View?): View? {
        val itemContent = getTextUI(activity,parent)
        itemContent?.setContentText(activity.getString(R.string.connection_type))
        // The wired flag is read once here, so the label stays the same until loadUI runs again.
        if (DeviceAttributes.INSTANCE.getIsWiredNet()){
            itemContent?.setDescText(activity.getString(R.string.connection_type_ethernet))
        }else{
            itemContent?.setDescText(activity.getString(R.string.connection_type_wifi))
        }
        itemContent?.setOnClickListener { execute(activity) }
        val deviceIsAdmin = DeviceAttributes.INSTANCE.getDeviceIsAdmin()
        DeviceOptionHelper.setTextIsShow(deviceIsAdmin, itemContent)
        item= itemContent
        return itemContent
    }
}
