/*
 * Decides where the location entry of the device settings screen leads and how it is labelled.
 * Both methods use the same three-way test: first a linked device with a non-empty name, then the
 * KIWIBIT app check, then the fallback. loadUI builds the row and fills its title. It takes the
 * description from the JSON in value, and only then wires the click that ends in execute.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceBaseInfoActivity
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getTextUI
import com.alibaba.fastjson.JSON

class LocationSettingCommand(
    var value: Any?
) : SettingItemAction {

    var item: CommonSettingItemView? = null

    /**
     * Both activity casts require a DeviceBaseInfoActivity; any other activity throws
     * ClassCastException here.
     */
    override fun execute(activity: Activity) {
        val associationDevice = DeviceAttributes.INSTANCE.associationDevice
        if (associationDevice != null && !associationDevice.deviceName.isNullOrEmpty()) {
            (activity as DeviceBaseInfoActivity).toLocationSettingActivity(
                activity,
                activity.device
            )
            return
        }
        // Without a linked device, only the KIWIBIT check picks the location screen over the home
        // settings Flutter page.
        if (AppFuntionHelper.isKIWIBIT()) {
            (activity as DeviceBaseInfoActivity).toLocationSettingActivity(
                activity,
                activity.device
            )
        } else {
            (activity as DeviceBaseInfoActivity).toHomeSettingsFlutterPage()
        }

    }

    override fun loadUI(activity: Activity, parent: View?): View? {
        val item = getTextUI(activity, parent)
        val attributes = DeviceAttributes.INSTANCE
        val associationDevice = attributes.associationDevice
        if (associationDevice != null && !associationDevice.deviceName.isNullOrEmpty()) {
            item?.setContentText(activity.getString(R.string.location_setting))
        } else if (AppFuntionHelper.isKIWIBIT()) {
            item?.setContentText(activity.getString(R.string.location_setting))
        } else {
            item?.setContentText(activity.getString(R.string.home_and_location_title))
        }

        // With a null value the row gets no description and no click listener, so execute is never
        // reached from this row. Otherwise value's text must parse as a JSON object, and its
        // "text" field becomes the description.
        value?.let {
            val jsonValue = JSON.parseObject(it.toString())
            item?.setDescText(jsonValue.getString("text"))

            item?.setOnClickListener(
                ActivityClickListener(
                    this,
                    activity,
                    15
                )
            )
        }

        DeviceSettingHelper.setTextIsCheck(attributes.deviceIsAdmin, item)

        this.item = item
        return item
    }
}
