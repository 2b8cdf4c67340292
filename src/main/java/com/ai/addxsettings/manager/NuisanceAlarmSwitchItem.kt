/*
 * Builds a switch row with a beta badge for the nuisance animal alarm and sends each toggle to the
 * view model of the AlarmSettingFragment. loadUI inflates the badge layout against the given
 * parent without attaching it, fits its height to the content and sets the switch from the
 * attribute's boolean value. It then wires the change listener. execute reads the switch back and
 * posts that state under the attribute name. The host must be a DeviceSettingActivity with that
 * fragment tagged by its class name.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxbase.view.CustomBadgeSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.fragment.AlarmSettingFragment

class NuisanceAlarmSwitchItem(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun loadUI(activity: Activity, view: View?): View? {
        // view must be a non-null ViewGroup, or this cast throws. attachToRoot is false, so the
        // caller adds the row itself.
        val item = LayoutInflater.from(activity).inflate(
            R.layout.layout_device_switch_badge, (view as ViewGroup), false
        ) as CustomBadgeSettingItemView?
        item?.let {
            // Inflating with a parent supplies layout params, and the height is switched to
            // WRAP_CONTENT so the row grows with its text.
            it.layoutParams = (it.layoutParams as ViewGroup.LayoutParams).apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        item?.setContentText(activity.getString(R.string.Setting_Nuisance_animal_Alarm_switch))
        item?.setContentTextAppearance(R.style.body_emphasized)
        // The attribute value must be a Boolean, or this cast throws.
        item?.setSwitchCheck(modifiable.value as Boolean)
        // The listener is attached after the initial state is set, so loading the row does not
        // send an update.
        item?.setOnCheckedChangeListener { _, _ ->
            execute(activity)
        }
        item?.setupCustomTitleBadge(R.layout.item_beta_text)
        this.item = item
        return item
    }

    override fun execute(activity: Activity) {
        val fragment = (activity as DeviceSettingActivity).supportFragmentManager.findFragmentByTag(
            AlarmSettingFragment::class.java.name
        )
        item?.let {
            // This is the state after the toggle, so the new value is what gets sent.
            val checked = it.isSwitchCheck()
            (fragment as AlarmSettingFragment).mDeviceConfigViewModel.updateAttributes(modifiable.name, checked)
        }
    }

}
