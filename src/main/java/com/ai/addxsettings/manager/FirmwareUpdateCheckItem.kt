/*
 * Builds the firmware-update row and hides or shows its text depending on whether the device is
 * admin or offline. The row is kept in item. Tapping it asks the hosting DeviceBaseInfoActivity to
 * check for an update, but only when the device is not asleep and no update is already running.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUI

class FirmwareUpdateCheckItem : SettingItemAction {
    var item: CommonSettingItemView? = null
    override fun loadUI(activity: Activity, old: View?): View? {
        val result = getTextUI(activity, old)
        result?.setContentText(activity.getString(R.string.fireware_update))
        DeviceAttributes.INSTANCE.attributes?.let {
            it.realTimeAttributes?.firmwareStatus?.let {
                // bit 0 of the firmware status decides whether the red point is shown
                val firmwareStatus = it.toInt() and 0x01
                result?.setRedPointVisible(if (firmwareStatus == 1) View.VISIBLE else View.GONE)
            }
        }
        result?.setOnClickListener { execute(activity) }
        DeviceSettingHelper.setTextIsShow(
            DeviceAttributes.INSTANCE.deviceIsAdmin || DeviceAttributes.INSTANCE.deviceIsOffline,
            result
        )
        item = result
        return result
    }

    override fun execute(activity: Activity) {
        (activity as DeviceBaseInfoActivity).apply {
            if (checkDeviceNotHasSleep()) {
                if (!deviceSettingHelper.isUpdating()) {
                    checkUpdate()
                }
            }
        }
    }
}
