/*
 * Holds the alarm-related setting actions passed to its setters and replays them in first-added
 * order when execute is called with an activity.
 */
package com.ai.addxsettings.manager

import android.app.Activity

class AlarmCommandGroup() {

    /**
     * Duplicate adds of an equal action are dropped by the set.
     */
    private val commands = LinkedHashSet<SettingItemAction>()
    fun setAlarmCommands(info: AlarmSettingsGroup) {
        commands.add(info)
    }

    fun setAnimalAlarmCommands(info: AlarmSwitchGroup) {
        commands.add(info)
    }

    fun setAnimalAlarmDurationCommands(info: CommandGroup) {
        commands.add(info)
    }

    fun setDismantleCommands(info: DismantleSettingGroup) {
        commands.add(info)
    }

    fun setFlashLampCommands(info: CameraSettingGroup) {
        commands.add(info)
    }

    fun setHubSirenCommands(info: HubSirenGroup) {
        commands.add(info)
    }

    /**
     * Each action receives the same activity, so any cast inside an action must match that
     * activity.
     */
    fun execute(activity: Activity) {
        commands.forEach {
            it.execute(activity)
        }
    }
}
