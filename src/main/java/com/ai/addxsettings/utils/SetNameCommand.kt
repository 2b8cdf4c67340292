/*
 * Builds a clickable row that shows the device name. The label is the device-name text configured
 * with the device category, and a click opens the rename flow of the host DeviceBaseInfoActivity
 * with the current name.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceBaseInfoActivity

class SetNameCommand(var value: Any?) : DeviceCommand {
    var item: CommonSettingItemView? = null
    override fun loadUI(activity: Activity, id: View?): View? {
        item = getTextUI(activity, id)
        item?.setContentText(GlobalSwap.resConfig(R.string.device_name).configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory)))
        // Calling toString on a null value gives the text "null", so this description is never
        // empty.
        item?.setDescText(value.toString())
        item?.setOnClickListener {
            execute(activity)
        }
        DeviceSettingHelper.setTextIsCheck(DeviceAttributes.INSTANCE.deviceIsAdmin,item)
        return item
    }

    override fun execute(activity: Activity) {
        // Copying the property into a local lets the null check smart-cast it, and a null name
        // makes the click do nothing. The cast that follows assumes the host is a
        // DeviceBaseInfoActivity.
        val value = this.value
        if (value != null) {
            (activity as DeviceBaseInfoActivity).toRenameActivity(value.toString())
        }
    }
}
