/*
 * Binds one boolean device attribute to the night_version switch row on
 * DeviceVideoSettingActivity. loadUI shows the stored value and wires changes to execute, which
 * forwards the attribute name and new state to the page's deviceConfigViewModel.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.utils.getSwitchUI

class NightVersionSwitchCommand(modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    var item: CommonSettingItemView? = null

    private val attribute = modifiable

    override fun execute(activity: Activity) {
        val isChecked = item?.isSwitchCheck ?: return
        // The host must be DeviceVideoSettingActivity; another activity makes this cast throw.
        val page = activity as DeviceVideoSettingActivity
        page.deviceConfigViewModel.updateAttributes(attribute.name, isChecked)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val combItem: CommonSettingItemView? = activity.getSwitchUI(view)
        combItem?.apply {
            setContentText(activity.getString(R.string.night_version))
        }
        combItem?.apply {
            // The attribute value must be a Boolean; it is assigned before the listener, so it
            // triggers no update.
            isSwitchCheck = attribute.value as Boolean
        }
        combItem
            ?.setOnCheckedChangeListener { _, _ -> execute(activity) }
        this.item = combItem
        return combItem
    }
}
