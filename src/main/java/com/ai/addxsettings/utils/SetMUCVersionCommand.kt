/*
 * Shows the MCU version reported in the device's real-time attributes as a read-only row.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper

class SetMUCVersionCommand :DeviceCommand {
    override fun execute(activity: Activity) {
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getTextUINotClickable(activity, id)
        item?.setContentText(activity.getString(R.string.mcu_version))
        item?.setDescText(DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.mcuNumber)
        item?.setOnClickListener { execute(activity) }
        // Reads the subtitle back after setting it, so a null or empty mcuNumber passes true.
        DeviceSettingHelper.setTextIsShow(item?.getDescText().isNullOrEmpty(), item)
        return item
    }
}
