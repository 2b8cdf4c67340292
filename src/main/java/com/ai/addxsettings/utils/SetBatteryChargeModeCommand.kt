/*
 * Shows a read-only row labelled with the charge-mode string, and DeviceSettingHelper fills its
 * content from the device of the hosting DeviceBaseInfoActivity.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceBaseInfoActivity

class SetBatteryChargeModeCommand(var mode: Int): DeviceCommand {
    override fun execute(activity: Activity) {

    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getTextUINotClickable(activity, id)
        item?.setContentText(activity.getString(R.string.setting_db_charge))
        item?.let {
            // The cast requires loadUI to be called from a DeviceBaseInfoActivity, and a null item
            // skips it.
            DeviceSettingHelper.setDeviceChargingMode(activity,(activity as DeviceBaseInfoActivity).device,it)
        }
        item?.setOnClickListener { execute(activity) }
        return item
    }
}
