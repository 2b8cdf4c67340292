/*
 * Collects the motion detection, timed dormancy and motion tracking commands and executes them in
 * the order they were set. Calling a setter twice with one instance keeps a single entry.
 */
package com.ai.addxsettings.utils

import android.app.Activity

class DeviceMotionCommand {
    private val commands by lazy {
        mutableSetOf<DeviceCommand>()
    }

    fun setMotionDetectionCommands(info: MotionDetectionCommands) {
        this.commands.add(info)
    }
    fun setTimedDormancyCommands(info: TimedDormancyCommands) {
        this.commands.add(info)
    }
    fun setMotionTrackCommands(info: MotionTrackCommands) {
        this.commands.add(info)
    }

    fun execute(activity: Activity){
        this.commands.forEach {
            it.execute(activity)
        }
    }
}
