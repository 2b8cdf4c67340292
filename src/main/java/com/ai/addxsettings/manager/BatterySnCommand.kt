/*
 * Shows the battery serial number as a read-only text row. execute does nothing. Whether the
 * description is empty decides the value passed to setTextIsShow.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUINotClickable

/**
 * @Des：电池卡号
 */
class BatterySnCommand : SettingItemAction {

    override fun execute(activity: Activity) {
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val item = getTextUINotClickable(activity, view)
        item?.let {
            it.setContentText(activity.getString(R.string.setting_device_info_battery_sn))
            // Starts as an empty string, so a missing attributes object, real-time attributes or
            // battery serial leaves the description blank rather than null.
            var text = ""
            DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.batterySn?.let {
                text = it
            }
            it.setDescText(text)
            it.setOnClickListener(
                ActivityClickListener(
                    this@BatterySnCommand,
                    activity,
                    DeviceAttributeEvent.DeviceBatteryId.type
                )
            )
        }
        // Also runs when item is null. item?.getDescText() then yields null, which isNullOrEmpty
        // counts as empty.
        DeviceSettingHelper.setTextIsShow(item?.getDescText().isNullOrEmpty(), item)
        return item
    }


}
