/*
 * Displays the battery model number from the shared device attributes as a read-only row, and
 * falls back to empty text when any link in the attribute chain is null.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View

import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUINotClickable

/**
 * 电池型号UI
 */
class BatteryModelSetting : SettingItemAction {

    override fun loadUI(activity: Activity, view: View?): View? {
        val item = getTextUINotClickable(activity, view)
        item?.setContentText(activity.getString(R.string.setting_device_info_battery_model_no))
        item?.setDescText(DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.batteryDisplayModelNo ?: "")
        item?.setOnClickListener(ActivityClickListener(this, activity, 19))
        // Visibility is decided from the text that ended up in the row, so a missing model number
        // drives it.
        DeviceSettingHelper.setTextIsShow(item?.getDescText().isNullOrEmpty(), item)
        return item
    }

    override fun execute(activity: Activity) {

    }
}
