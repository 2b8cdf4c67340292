/*
 * Groups the hub siren rows under a titled section. setHubSirenDuration and setHubSirenSwitch add
 * row commands, and execute then builds the section and appends each row's view in the order the
 * setters were called.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.base.resmodule.R
import com.ai.addxsettings.utils.getItemGroupUI

class HubSirenGroup:SettingItemAction{

    val commands = mutableSetOf<SettingItemAction>()

    override fun execute(activity: Activity) {
        // With no rows added, execute returns before any section view is created.
        if (commands.isNullOrEmpty()) {
            return
        }
        val logicUI = loadUI(activity, null)
        commands.forEach {
            logicUI.addView(it.loadUI(activity, logicUI))
        }
    }
    fun setHubSirenDuration(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(SirenDurationCommand(modifiable))
    }
    fun setHubSirenSwitch(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(HubSirenSwitchCommand(modifiable))
    }
    override fun loadUI(activity: Activity, logicUI: View?): ViewGroup {
        return activity.getItemGroupUI(activity.getString(R.string.hub_siren_desc))
    }
}
