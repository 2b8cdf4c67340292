package com.ai.addxsettings.manager

import android.app.Activity

class MotionSettingsCommands {

    /**
     * Groups run in the order they were registered.
     */
    private val commands = LinkedHashSet<SettingItemAction>()


    /**
     * Each group builds its own section. Groups with no rows add nothing.
     */
    fun execute(activity: Activity) {
        commands.forEach {
            it.execute(activity)
        }
    }

    fun setMotionDetectionSwitchCommands(info: MotionDetectionGroup2) {
        commands.add(info)
    }

    fun setMotionDetectionCommands(info: MotionDetectionGroup) {
        commands.add(info)
    }

    fun setPreferenceCommands(info: MotionPreferenceGroup) {
        commands.add(info)
    }

    /**
     * Overload for MotionPreferenceGroup2. It goes into the same ordered set.
     */
    fun setPreferenceCommands(info: MotionPreferenceGroup2) {
        commands.add(info)
    }

    fun setDarkWithoutIvsCommands(info: DarkWithoutIvsGroup){
        commands.add(info)
    }

    fun setTimedDormancyCommands(info: DormancySettingGroup){
        commands.add(info)
    }
}
