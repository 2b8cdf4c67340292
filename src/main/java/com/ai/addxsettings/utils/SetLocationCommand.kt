/*
 * Shows the location row, taking its subtitle from the text field of a JSON value, and on tap
 * opens the location settings for the activity's device.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.manager.DeviceSettingHelper
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.alibaba.fastjson.JSONObject

class SetLocationCommand(var value: Any?): DeviceCommand {

    var item: CommonSettingItemView? = null
    override fun execute(activity: Activity) {
        (activity as DeviceBaseInfoActivity).toLocationSettingActivity(activity,activity.device)
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getTextUI(activity, id)
        item?.setContentText(activity.getString(R.string.location_setting))
        // With a null value the row gets neither a subtitle nor a click listener, and a value that
        // is not JSON text makes the fastjson parse throw.
        value?.let {
            val jsonObject = JSONObject.parseObject(value.toString())
            item?.setDescText(jsonObject.getString("text"))
            item?.setOnClickListener { execute(activity) }
        }
        DeviceSettingHelper.setTextIsCheck(DeviceAttributes.INSTANCE.deviceIsAdmin, item)
        this.item = item
        return item
    }

}
