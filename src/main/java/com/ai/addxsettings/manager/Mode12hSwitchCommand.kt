/*
 * Builds the 12-hour mode switch row and, when executed, sends the switch's checked state as the
 * attribute value. loadUI must run first because it stores the row in item, and execute sends
 * nothing while item is null. Switch changes go to a CheckedChangeRouter built with code 21 and
 * this command.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.utils.getSwitchUI

/**
 * 12-hour recording mode switch of the video settings page.
 */
class Mode12hSwitchCommand(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        item?.let {
            (activity as DeviceVideoSettingActivity).deviceConfigViewModel.updateAttributes(modifiable.name, it.isSwitchCheck)
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getSwitchUI(activity, view)?.apply {
            setContentText(activity.getString(R.string.mode12h_switch))
            val value = modifiable.value
            // Only true, 1 and "1" count as on. Values such as null, 0, "0" or 2 leave the switch
            // unchecked.
            setSwitchCheck(value == true || value == 1 || value == "1")
            setOnCheckedChangeListener(CheckedChangeRouter(21, this@Mode12hSwitchCommand, activity))
        }
        return item
    }
}
