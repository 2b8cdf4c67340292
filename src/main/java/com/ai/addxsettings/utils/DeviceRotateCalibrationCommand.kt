/*
 * Holds the calibration commands and executes them in the order they were added.
 */
package com.ai.addxsettings.utils

import android.app.Activity

class DeviceRotateCalibrationCommand {
    private val commands by lazy {
        mutableSetOf<DeviceCommand>()
    }

    fun setCalibrationCommands(info: CalibrationCommands) {
        this.commands.add(info)
    }

    fun execute(activity: Activity){
        this.commands.forEach {
            it.execute(activity)
        }
    }
}
