/*
 * Shows a read-only battery level row, and DeviceSettingHelper fills its content from the device
 * of the hosting activity.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceBaseInfoActivity

class SetBatteryLevelCommand(var battery: Int): DeviceCommand {
    override fun execute(activity: Activity) {

    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getTextUINotClickable(activity, id)
        item?.setContentText(activity.getString(R.string.battery_level))
        item?.let {
            // Runs only when getTextUINotClickable returned a row, and then needs the activity to
            // be a DeviceBaseInfoActivity.
            DeviceSettingHelper.setDevicePower(activity, (activity as DeviceBaseInfoActivity).device,it)
        }
        item?.setOnClickListener { execute(activity) }
        return item
    }

}
