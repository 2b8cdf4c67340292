/*
 * Collects the recording, anti-flicker and AV linkage commands and executes each in insertion
 * order against the given activity.
 */
package com.ai.addxsettings.utils

import android.app.Activity

class DeviceVideoCommand {
    private val commands by lazy {
        mutableSetOf<DeviceCommand>()
    }

    fun setRecordingCommands(info: RecordingCommand) {
        this.commands.add(info)
    }
    fun setAntiFlickerCommands(info: AntiFlickerCommands) {
        this.commands.add(info)
    }
    fun setAVLinkageCommands(info: AVLinkageCommand) {
        this.commands.add(info)
    }

    fun execute(activity: Activity){
        this.commands.forEach {
            it.execute(activity)
        }
    }
}
