/*
 * Builds a battery level row whose content DeviceSettingHelper fills in from the host activity's
 * device. execute has an empty body.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.utils.getTextUINotClickable

internal class BatteryLevelItem : SettingItemAction {
    override fun loadUI(activity: Activity, parent: View?): View? {
        return getTextUINotClickable(activity, parent)?.apply {
            setContentText(activity.getString(R.string.battery_level))
            // Needs a DeviceBaseInfoActivity host, and the cast throws for any other activity.
            DeviceSettingHelper.setDevicePower(activity, (activity as DeviceBaseInfoActivity).device, this)
            setOnClickListener(ActivityClickListener(this@BatteryLevelItem, activity, 7))
        }
    }

    override fun execute(activity: Activity) {

    }
}
