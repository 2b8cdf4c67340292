/*
 * Groups the motion tracking switch and mode rows under one titled group. The setters register
 * child commands. execute returns at once if none were registered; otherwise it builds the group
 * and adds each child's row in registration order.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R

class MotionTrackCommands : DeviceCommand {
    val commands: MutableSet<DeviceCommand> = mutableSetOf()

    fun setMotionTrackSwitch(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(MotionTrackSwitch(modifiable))
    }

    fun setMotionTrackMode(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(MotionTrackMode(modifiable))
    }

    override fun execute(activity: Activity) {
        if (commands.isNullOrEmpty()) return
        val item = loadUI(activity, null)
        commands.forEach {
            item.addView(it.loadUI(activity, item))
        }
    }

    /**
     * The group title comes from the motion_tracking_open string, combined through GlobalSwap with
     * the device's model category.
     */
    override fun loadUI(activity: Activity, id: View?): ViewGroup {
        return getItemGroupUI(
            activity,
            GlobalSwap.resConfig(R.string.motion_tracking_open).configWith(
                DeviceUtil.getDeviceCategray(
                    DeviceAttributes.INSTANCE.getModelCategory()
                )
            )
        )
    }

}
