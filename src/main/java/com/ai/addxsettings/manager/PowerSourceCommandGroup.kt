/*
 * Collects power source commands and, in execute, lays them out in one item group container, with
 * each command building its row using that container as parent.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

class PowerSourceCommandGroup : SettingItemAction {

    private val commandSet = mutableSetOf<SettingItemAction>()

    val commands: Set<SettingItemAction>
        get() = commandSet

    fun setPowerSourceType(modifiable: DeviceAttributesResponse.Modifiable) {
        commandSet.add(PowerSourceCommand(modifiable))
    }

    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return activity.getItemGroupUI()
    }

    override fun execute(activity: Activity) {
        // No container is created when nothing was collected.
        if (commandSet.isEmpty()) return
        // Each child command builds its item inside the group container
        val groupUI = loadUI(activity, null)
        // mutableSetOf keeps insertion order, so rows follow the order of the setPowerSourceType
        // calls.
        commandSet.forEach {
            groupUI.addView(it.loadUI(activity, groupUI))
        }
    }
}
