/*
 * Collects dormancy-related setting rows and renders them into one group container. The setters
 * add commands to an insertion-ordered set. execute creates a fresh group view and appends each
 * command's view in that order, and it builds nothing when no setter has been called.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

class DormancySettingGroup: SettingItemAction {

    val commands = mutableSetOf<SettingItemAction>()

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            val parent = loadUI(activity, null)
            commands.forEach {
                // Each child gets the group as its convertView.
                parent.addView(it.loadUI(activity, parent))
            }
        }
    }

    fun setDormancySwitch() {
        commands += AutoSleepSwitchCommand()
    }

    fun setDormancyTime() {
        commands += SleepScheduleCommand()
    }

    fun setTimedDormancySwitch(modifiable: DeviceAttributesResponse.Modifiable) {
        commands += DormancyAutoSleepSwitchCommand(modifiable)
    }

    override fun loadUI(activity: Activity, convertView: View?): ViewGroup {
        return getItemGroupUI(activity)
    }
}
