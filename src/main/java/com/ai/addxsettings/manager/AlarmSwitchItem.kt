/*
 * Shows an on/off alarm setting as a switch row and sends each toggle to AlarmSettingFragment's
 * mDeviceConfigViewModel.updateAttributes under the Modifiable's name. loadUI must run first,
 * because execute reads the state from the row stored in item and does nothing while item is null.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.fragment.AlarmSettingFragment
import com.ai.addxsettings.utils.getSwitchUI

class AlarmSwitchItem(private val modifiable: DeviceAttributesResponse.Modifiable) :
    SettingItemAction {


    override fun execute(activity: Activity) {
        val fragment = (activity as DeviceSettingActivity).supportFragmentManager.findFragmentByTag(
            AlarmSettingFragment::class.java.name
        )
        val mRl = item
        if (mRl != null) {
            val switchCheck = mRl.isSwitchCheck
            (fragment as AlarmSettingFragment).mDeviceConfigViewModel.updateAttributes(
                modifiable.name,
                switchCheck
            )
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val mContainer = getSwitchUI(activity, view)
        mContainer?.setContentText(activity.getString(R.string.alert_buttom))
        // The value must be a Boolean or this cast throws. The initial state is set before the
        // listener is attached, so showing the row sends no update.
        mContainer?.setSwitchCheck(modifiable.value as Boolean)
        // isChecked is ignored because execute rereads the switch from item, which is this same
        // row.
        mContainer?.setOnCheckedChangeListener { _, isChecked ->
            execute(activity)
        }
        item = mContainer
        return mContainer
    }

    var item: CommonSettingItemView? = null
}
