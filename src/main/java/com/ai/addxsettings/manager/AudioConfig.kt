/*
 * Builds a switch row for a device attribute that holds a Boolean. On execute, it sends the
 * switch's current state to the view model of the AutoOnSettingV1Fragment found in the hosting
 * DeviceSettingActivity. loadUI must run first, because execute reads the state from the view that
 * loadUI stores; before then, execute does nothing.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.fragment.AutoOnSettingV1Fragment
import com.ai.addxsettings.utils.getSwitchUI

class AutoPowerOnSwitchItem(private val modifiable: DeviceAttributesResponse.Modifiable) :
    SettingItemAction {
    var item: CommonSettingItemView? = null
    /**
     * Does nothing while item is null. The host must be a DeviceSettingActivity, and a fragment
     * tagged with AutoOnSettingV1Fragment's class name must be attached, or the casts throw.
     */
    override fun execute(activity: Activity) {
        this.item?.let {
            val checked = it.isSwitchCheck
            (activity as DeviceSettingActivity)
                .supportFragmentManager
                .findFragmentByTag(AutoOnSettingV1Fragment::class.java.name)
                .let { fragment ->
                    (fragment as AutoOnSettingV1Fragment)
                        .mDeviceConfigViewModel
                        .updateAttributes(
                            modifiable.name,
                            checked
                        )
                }
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val switchUI = getSwitchUI(activity, view)
        switchUI?.setContentText(activity.getString(R.string.set_autopoweron_charge))
        // The attribute's value must be a Boolean, or this cast throws.
        switchUI?.setSwitchCheck(modifiable.value as Boolean)
        // The listener is built with code 3 and this item, so the row's checked changes reach this
        // object.
        switchUI?.setOnCheckedChangeListener(CheckedChangeRouter(3, this, activity))
        this.item = switchUI
        return switchUI
    }
}
