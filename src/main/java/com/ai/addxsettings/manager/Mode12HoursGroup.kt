/*
 * Wraps the 12-hour mode switch in a titled group. set12Hours adds the row command, and execute
 * builds the group and appends the row's view, doing nothing when no row was added.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.getItemGroupUI

class Mode12HoursGroup : SettingItemAction {
    val commands = mutableSetOf<SettingItemAction>()

    override fun execute(activity: Activity) {
        if (commands.isNullOrEmpty()) {
            return
        }
        val logicUI = loadUI(activity, null)
        commands.forEach {
            logicUI.addView(it.loadUI(activity, logicUI))
        }
    }

    fun set12Hours(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(Mode12hSwitchCommand(modifiable))
    }

    override fun loadUI(activity: Activity, logicUI: View?): ViewGroup {
        // The group title is fixed text, unlike the camera group, whose title depends on the
        // device category.
        return activity.getItemGroupUI(activity.getString(R.string.mode12h_desc))
    }
}
