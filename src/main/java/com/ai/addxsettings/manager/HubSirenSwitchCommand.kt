/*
 * Shows one attribute as a hub siren switch and sends its toggles to the alarm settings fragment
 * rather than to the activity. loadUI builds and labels the row, sets the switch from the
 * attribute value and has check changes call execute. execute finds AlarmSettingFragment in the
 * DeviceSettingActivity's fragment manager and passes it the attribute name and the switch state.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.ui.DeviceSettingActivity
import com.ai.addxsettings.ui.fragment.AlarmSettingFragment
import com.ai.addxsettings.utils.getSwitchUI
import com.base.resmodule.R

/**
 * switch for alarm setting
 */
class HubSirenSwitchCommand(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    //the item view of setting item.
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        val manager = (activity as DeviceSettingActivity).supportFragmentManager
        // The fragment must have been added with its fully qualified class name as its tag. If it
        // was not, the lookup returns null and the toggle is dropped silently.
        val fragment = manager.findFragmentByTag(AlarmSettingFragment::class.java.name)
        item?.let {
            val checked = it.isSwitchCheck()
            if (fragment != null && fragment is AlarmSettingFragment) {
                fragment.updateAttributes(modifiable.name, checked)
            }
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = activity.getSwitchUI(view)
        item?.setContentText(activity.getString(R.string.hub_siren))
        // A value that is null or not a Boolean shows as off instead of throwing.
        item?.setSwitchCheck(modifiable.value as? Boolean ?: false)
        // The listener is set last, so the initial setSwitchCheck cannot call execute.
        item?.setOnCheckedChangeListener { _, _ -> execute(activity) }
        return item
    }

}
