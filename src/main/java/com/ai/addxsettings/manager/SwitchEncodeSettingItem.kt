/*
 * Provides the settings row that leads to the video encoding switch screen. loadUI builds a
 * clickable text row, labels it and stores it in item, and a click calls execute. execute works
 * only when given a DeviceVideoSettingActivity. It shows a toast and does nothing else while that
 * device's firmware is updating.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxbase.util.ToastUtils
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.utils.getTextUI

class SwitchEncodeSettingItem : SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // Any other Activity type throws ClassCastException here.
        val deviceActivity = (activity as DeviceVideoSettingActivity)
        if (deviceActivity.device.isFirmwareUpdateing()) {
            ToastUtils.showShort(R.string.fireware_is_updating)
            return
        }
        deviceActivity.toSwitchEncodeActivity(activity, deviceActivity.device)
    }

    override fun loadUI(activity: Activity, v: View?): View? {
        val item = activity.getTextUI(v)
        item?.setContentText(activity.getString(R.string.str_inter))
        item?.setOnClickListener { execute(activity) }
        this.item = item
        return item
    }
}
