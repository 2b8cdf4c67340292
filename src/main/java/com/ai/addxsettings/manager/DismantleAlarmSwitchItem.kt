/*
 * Builds the switch row for the tamper alarm and later sends the switch's current state to the
 * alarm settings view model. loadUI must run before execute, because execute reads the state from
 * the row that loadUI kept.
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

class DismantleAlarmSwitchItem(
    private val modifiable: DeviceAttributesResponse.Modifiable,
) : SettingItemAction {
    var item: CommonSettingItemView? = null
    override fun loadUI(activity: Activity, view: View?): View? {

        getSwitchUI(activity, view)?.apply {
            setContentText(activity.getString(R.string.setting_db_remove))
            // The attribute value must be a Boolean. Any other type throws a ClassCastException
            // here.
            setSwitchCheck(modifiable.value as Boolean)
            setOnCheckedChangeListener(CheckedChangeRouter(5, this@DismantleAlarmSwitchItem, activity))
        }.also {
            // The row is stored even when getSwitchUI returned null, in which case item becomes
            // null and execute sends nothing.
            item = it
        }

        return item
    }

    override fun execute(activity: Activity) {
        // This requires the activity to be a DeviceSettingActivity with an AlarmSettingFragment
        // attached under its class-name tag. Otherwise the casts throw.
        val mSettingsFragment =
            (activity as DeviceSettingActivity).supportFragmentManager.findFragmentByTag(AlarmSettingFragment::class.java.name)
        item?.isSwitchCheck()?.let {
            (mSettingsFragment as AlarmSettingFragment).mDeviceConfigViewModel.updateAttributes(
                modifiable.name,
                it
            )
        }
    }
}
