/*
 * Builds a charging mode row whose content DeviceSettingHelper sets from the host activity's
 * device. execute has an empty body.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.utils.getTextUINotClickable

internal class ChargingModeItem(var mode: Int) : SettingItemAction {
    override fun execute(activity: Activity) {

    }

    override fun loadUI(activity: Activity, parent: View?): View? {
        return getTextUINotClickable(activity, parent)?.apply {
            setContentText(activity.getString(R.string.setting_db_charge))
            // Needs a DeviceBaseInfoActivity host, and the cast throws for any other activity.
            DeviceSettingHelper.setDeviceChargingMode(activity, (activity as DeviceBaseInfoActivity).device, this)
            setOnClickListener(ActivityClickListener(this@ChargingModeItem, activity, 6))
        }
    }
}
