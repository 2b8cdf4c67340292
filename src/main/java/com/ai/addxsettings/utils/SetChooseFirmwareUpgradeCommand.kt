/*
 * Offers a firmware-selection row that starts ChooseFirmwareActivity for the current device's
 * serial number. The row shows only when test functions are enabled outside third-party mode, and
 * a tap does nothing while the device sleeps or an update runs.
 */
package com.ai.addxsettings.utils

import com.ai.addxbase.BaseSdk

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ai.addxbase.A4xContext
import com.ai.addxbase.util.EnvConfig
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.ChooseFirmwareActivity
import com.ai.addxsettings.ui.DeviceBaseInfoActivity

class SetChooseFirmwareUpgradeCommand : DeviceCommand {
    var item:CommonSettingItemView?=null
    override fun execute(activity: Activity) {
        activity as DeviceBaseInfoActivity
        if(activity.checkDeviceNotHasSleep()){
            if(activity.deviceSettingHelper.isUpdating()) return
            val intent=Intent(activity,ChooseFirmwareActivity::class.java)
            intent.putExtra("sn",DeviceAttributes.INSTANCE.serialNumber)
            // The result comes back to the calling activity under request code 6.
            activity.startActivityForResult(intent,6)
        }
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getTextUI(activity, id)
        item?.setContentText(activity.getString(R.string.choose_firmware_update))
        // EnvConfig must enable test functions and getmIsThrid must be false, otherwise the row is
        // GONE.
        item?.setVisibility(if (EnvConfig.getInstance().showTestFunction() && !BaseSdk.getInstance().getmIsThrid()) View.VISIBLE else View.GONE)
        item?.setOnClickListener {
            execute(activity)
        }
        // A true admin flag or a true offline flag passes true here.
        DeviceSettingHelper.setTextIsShow(DeviceAttributes.INSTANCE.deviceIsAdmin || DeviceAttributes.INSTANCE.deviceIsOffline,item)
        this.item = item
        return item
    }
}
