/*
 * Shows a switch row for the flash light attribute and forwards each toggle to the alarm settings
 * view model. loadUI builds and seeds the row and stores it in item, and the change listener calls
 * execute, which reads item's current state.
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

class FlashLightSwitchCommand(private val modifiable: DeviceAttributesResponse.Modifiable) :
    SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // The host must be a DeviceSettingActivity holding an AlarmSettingFragment tagged with its
        // class name, otherwise the casts throw.
        val fragment = (activity as DeviceSettingActivity).supportFragmentManager.findFragmentByTag(
            AlarmSettingFragment::class.java.name
        )
        item?.let {
            val isCheck = it.isSwitchCheck()
            (fragment as AlarmSettingFragment).mDeviceConfigViewModel.updateAttributes(
                modifiable.name,
                isCheck
            )
        }
    }

    override fun loadUI(activity: Activity, logicUI: View?): View? {
        val logicModifiableUI = getSwitchUI(activity, logicUI)?.apply {
            this.setContentText(activity.getString(R.string.flash_light_item))
        }
        // The value must be a Boolean; it is applied before the listener is set, so seeding the
        // switch sends no update.
        logicModifiableUI?.setSwitchCheck(modifiable.value as Boolean)
        logicModifiableUI?.setOnCheckedChangeListener { _, _ ->
            execute(
                activity
            )
        }
        item = logicModifiableUI
        return item
    }
}
