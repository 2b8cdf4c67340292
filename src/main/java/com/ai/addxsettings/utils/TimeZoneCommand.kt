/*
 * Groups time-zone rows. setTimeZone queues a SetTimeZoneCommand, and execute builds a group view
 * and adds each queued command's row to it.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class TimeZoneCommand() : DeviceCommand {
    /**
     * SetTimeZoneCommand has no custom equality, so every setTimeZone call adds a new entry, even
     * with the same value.
     */
    val commands = mutableSetOf<DeviceCommand>()

    fun setTimeZone(value: Any?) {
        commands.add(SetTimeZoneCommand(value))
    }


    override fun execute(activity: Activity) {
        // When nothing is queued, no group view is created.
        if (commands.isEmpty()) {
            return
        }
        val parent = loadUI(activity,null)
        commands.forEach {
            parent.addView(it.loadUI(activity,parent))
        }
    }

    override fun loadUI(activity: Activity, id: View?): ViewGroup {
       return getItemGroupUI(activity)
    }
}
