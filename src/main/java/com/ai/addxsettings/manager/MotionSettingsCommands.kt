/*
 * Collects the motion-related setting groups, covering the detection switch, detection,
 * preference, dark-without-IVS and timed dormancy. It executes each one in the order its setter
 * was called.
 */
package com.ai.addxsettings.manager

import android.app.Activity

class MotionSettingsCommands {

    private val commands = LinkedHashSet<SettingItemAction>()


    /**
     * Nothing runs when no setter was called.
     */
    fun execute(activity: Activity) {
        commands.forEach {
            it.execute(activity)
        }
    }

    fun setMotionDetectionSwitchCommands(info: MotionDetectionSwitchGroup) {
        commands.add(info)
    }

    fun setMotionDetectionCommands(info: MotionDetectionGroup) {
        commands.add(info)
    }

    fun setPreferenceCommands(info: MotionPreferenceGroup) {
        commands.add(info)
    }

    /**
     * Overload for MotionPreferenceItemGroup. It goes into the same ordered set.
     */
    fun setPreferenceCommands(info: MotionPreferenceItemGroup) {
        commands.add(info)
    }

    fun setDarkWithoutIvsCommands(info: DarkWithoutIvsGroup){
        commands.add(info)
    }

    /**
     * Passing the same instance twice adds it only once, since the set already contains it.
     */
    fun setTimedDormancyCommands(info: DormancySettingGroup){
        commands.add(info)
    }
}
