/*
 * Gathers the floodlight luminance and schedule-time groups and executes them in the order they
 * were added; re-adding the same instance has no effect.
 */
package com.ai.addxsettings.manager

import android.app.Activity

class FloodLightCommandSet {
    private val commands = mutableSetOf<SettingItemAction>()
    fun execute(activity: Activity) = commands.forEach { it.execute(activity) }

    fun setFloodLightScheduleLuminanceCommands(info: LuminanceCommandGroup) {
        commands.add(info)
    }

    fun setFloodLightScheduleTimeCommands(info: FloodLightSettingGroup) {
        commands.add(info)
    }
}
