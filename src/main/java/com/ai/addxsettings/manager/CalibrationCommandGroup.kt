/*
 * Wraps a single calibration action, so execute runs it only if the setter was called first.
 */
package com.ai.addxsettings.manager

import android.app.Activity

class CalibrationCommandGroup() {

    private val commands = LinkedHashSet<SettingItemAction>()
    fun setCalibrationCommands(info: CalibrationGroup) {
        commands.add(info)
    }

    fun execute(activity: Activity) {
        commands.forEach {
            it.execute(activity)
        }
    }
}
