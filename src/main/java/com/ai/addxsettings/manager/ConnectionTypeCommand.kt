/*
 * Shows a clickable connection-type row on DeviceBaseInfoActivity. Its description reads hub when
 * an associated device with a non-empty name is known, and Wi-Fi otherwise. A tap is routed by
 * device state: a sleeping device gets a wake-up dialog, an offline one goes straight to the Wi-Fi
 * change dialog, and an awake online one gets that dialog only when checkDeviceNotHasSleep returns
 * true.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUI

class ConnectionTypeCommand:SettingItemAction {
    var item: CommonSettingItemView? = null

    /**
     * Sleep is checked before offline, so a device that is both gets the wake-up dialog. When no
     * branch matches, the tap does nothing.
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
        val associationDevice =DeviceAttributes.INSTANCE.getAssociationDevice()
        val deviceName = associationDevice?.deviceName
        // An association whose name is null or empty counts as no association and shows Wi-Fi.
        var deviceIsAssociation :Boolean = associationDevice != null && !deviceName.isNullOrEmpty()
        val itemContent = getTextUI(activity,parent)
        itemContent?.setContentText(activity.getString(R.string.connection_type))
        itemContent?.setDescText(if (deviceIsAssociation)
            activity.getString(R.string.connection_type_hub)
        else activity.getString(R.string.connection_type_wifi))
        itemContent?.setOnClickListener { execute(activity) }
        val deviceIsAdmin = DeviceAttributes.INSTANCE.getDeviceIsAdmin()
        // Visibility follows the admin flag read from DeviceAttributes when the row is loaded, not
        // when it is tapped.
        DeviceOptionHelper.setTextIsShow(deviceIsAdmin, itemContent)
        item= itemContent
        return itemContent
    }
}
