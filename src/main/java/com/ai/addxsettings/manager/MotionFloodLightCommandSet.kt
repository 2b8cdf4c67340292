/*
 * Keeps motion floodlight and floodlight schedule groups, and runs each distinct instance once, in
 * insertion order, when execute is called.
 */
package com.ai.addxsettings.manager

import android.app.Activity

class MotionFloodLightCommandSet {
    private val commands = mutableSetOf<SettingItemAction>()
    fun execute(activity: Activity) = commands.forEach { it.execute(activity) }

    fun setMotionFloodLightCommands(info: MotionFloodLightGroup) {
        commands.add(info)
    }

    fun setMFloodLightScheduleCommands(info: FloodLightScheduleGroup) {
        commands.add(info)
    }
}
