/*
 * Shows a rotate-image row on DeviceVideoSettingActivity and decides on tap whether SetupActivity
 * may open. A device in the middle of a firmware update only gets a toast. A device needing a
 * forced OTA sends admins to the base-info screen and shows others an admin-OTA dialog. Only in
 * the remaining case does SetupActivity start with the device.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.ui.SetupActivity
import com.ai.addxsettings.utils.getTextUI

class RotateImageCommand :SettingItemAction{
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // The cast throws if this row is used in any other activity.
        with(activity as DeviceVideoSettingActivity){
            if (device.isFirmwareUpdateing()) {
                ToastUtils.showShort(R.string.fireware_is_updating)
            }else{
                // Forced OTA is checked before navigation, so SetupActivity never opens for a
                // device that must update first.
                if (device.needForceOta()){
                    if (device.isAdmin()){
                        deviceSettingHelper.toDeviceBaseInfo(activity, device)
                    }else{
                        deviceSettingHelper.showNeedAdminOtaDialog()
                    }
                }else{
                    val intent = Intent(activity, SetupActivity::class.java)
                    // SetupActivity gets the device under the DEVICE_BEAN extra key, so the side
                    // that reads it must use the same key.
                    intent.putExtra("DEVICE_BEAN", device)
                    activity.startActivity(intent)
                }
            }
        }
    }

    override fun loadUI(activity: Activity, parent: View?): View? {
        val itemContent = getTextUI(activity,parent)
        itemContent?.setContentText(activity.getString(R.string.rotate_image))
        itemContent?.setOnClickListener { execute(activity) }
        item= itemContent
        return itemContent
    }
}
