/*
 * Shows a switch for the device call setting and sends its state to the device configuration view
 * model. loadUI builds the switch from the attribute's current value and stores it in item.
 * execute later reads the switch and sends the attribute name with that state, so loadUI must run
 * first.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.fragment.DeviceCallV1Fragment
import com.ai.addxsettings.utils.getSwitchUI

class CallSwitchItem(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction{

    var item : CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        val enable: Boolean? = item?.isSwitchCheck
        if (enable != null) {
            // The activity must be a DeviceSettingActivity that holds a DeviceCallV1Fragment
            // tagged with its class name, or a cast throws.
            val fragment = (activity as DeviceSettingActivity).supportFragmentManager.findFragmentByTag(DeviceCallV1Fragment::class.java.name) as DeviceCallV1Fragment
            fragment.mDeviceConfigViewModel.updateAttributes(modifiable.name, enable)
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        return activity.getSwitchUI(view)?.apply {
            setContentText(activity.getString(R.string.setting_call_switch))
            // The attribute value must be a Boolean, or this cast throws.
            isSwitchCheck = modifiable.value as Boolean
            setOnCheckedChangeListener(CheckedChangeRouter(2, this@CallSwitchItem,activity))
        }.also { item = it }
    }
}
