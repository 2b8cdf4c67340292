/*
 * Displays the MCU number from the shared real-time attributes as a read-only row. Through
 * setTextIsShow, the row's visibility is tied to whether that number is null or empty.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View

import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUINotClickable

/**
 * MCU版本UI
 */
class McuVersionSetting : SettingItemAction {
    override fun loadUI(activity: Activity, view: View?): View? {
        val item = getTextUINotClickable(activity, view)
        item?.setContentText(activity.getString(R.string.mcu_version))
        // The value is read only when the row is built, so a later attribute change appears only
        // after another loadUI call.
        item?.setDescText(DeviceAttributes.INSTANCE.attributes?.realTimeAttributes?.mcuNumber)
        item?.setOnClickListener(ActivityClickListener(this, activity, 16))
        DeviceSettingHelper.setTextIsShow(item?.getDescText().isNullOrEmpty(), item)
        return item
    }

    override fun execute(activity: Activity) {

    }
}
