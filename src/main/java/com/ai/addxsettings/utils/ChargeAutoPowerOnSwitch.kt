/*
 * Shows one switch row for charge auto power-on. When the user toggles it, the new state goes to
 * the device config view model under this attribute's name.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.fragment.AutoOnSettingV1Fragment

class ChargeAutoPowerOnSwitch(private val modifiable: DeviceAttributesResponse.Modifiable) : DeviceCommand {

    /**
     * Holds the inflated row so execute can read the switch; it stays null until loadUI runs, and
     * execute does nothing while it is null.
     */
    var item: CommonSettingItemView? = null
    override fun execute(activity: Activity) {
        item?.let {
            // The host must be a DeviceSettingActivity holding an AutoOnSettingV1Fragment tagged
            // with that class's name; otherwise a cast throws.
            val checked = it.isSwitchCheck
            ((activity as DeviceSettingActivity).supportFragmentManager.findFragmentByTag(
                AutoOnSettingV1Fragment::class.java.name
            ) as AutoOnSettingV1Fragment).mDeviceConfigViewModel.updateAttributes(modifiable.name, checked)
        }
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        return activity.getSwitchUI(id).apply {
            this?.setContentText(activity.getString(R.string.set_autopoweron_charge))
            // modifiable.value must be a Boolean, or this cast throws.
            this?.setSwitchCheck(modifiable.value as Boolean)
            // The isPressed check limits updates to user taps, so programmatic changes to the
            // switch send nothing.
            this?.setOnCheckedChangeListener { compoundButton, b ->
                if (compoundButton.isPressed) {
                    execute(activity)
                }
            }
            item = this
        }

    }
}
