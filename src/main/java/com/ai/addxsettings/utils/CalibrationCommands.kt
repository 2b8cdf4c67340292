/*
 * Wraps the calibration button in its own described group. setCalibration registers one
 * Calibration child, and execute, when a child exists, builds the group with the calibration
 * description text and appends the child's view.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R

class CalibrationCommands : DeviceCommand {

    val commands: MutableSet<DeviceCommand> = mutableSetOf()

    fun setCalibration() {
        commands.add(Calibration())
    }

    override fun execute(activity: Activity) {
        if (commands.isEmpty()) return
        val itemGroup = loadUI(activity, null)
        commands.forEach { itemGroup.addView(it.loadUI(activity, itemGroup)) }
    }

    override fun loadUI(activity: Activity, id: View?): ViewGroup {
        return getItemGroupUI(
            activity,
            GlobalSwap.resConfig(R.string.pan_tilt_calibration_descr).config()
        )
    }
}
