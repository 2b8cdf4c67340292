/*
 * Collects the motion-detection rows as name/command pairs and lays them out under one titled
 * group. The setters register child commands. execute then builds the group and adds each child's
 * row to it, and getItem finds a child by its modifiable name.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R
import kotlin.Pair

class MotionDetectionCommands : DeviceCommand {
    var item: ViewGroup? = null

    /**
     * mutableSetOf keeps insertion order, so rows appear in the order the setters were called.
     */
    val commands: MutableSet<Pair<String, DeviceCommand>> = mutableSetOf()


    fun setMotionDetection(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(Pair(modifiable.name, MotionDetection(modifiable)))
    }

    fun setDetectionSensitivity(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(Pair(modifiable.name, DetectionSensitivity(modifiable)))
    }

    fun setRecordDuration(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(Pair(modifiable.name, RecordDuration(modifiable)))
    }

    fun setShootingInterval(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(Pair(modifiable.name, ShootingInterval(modifiable)))
    }

    fun setIntervalTime(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(Pair(modifiable.name, IntervalTime(modifiable)))
    }

    /**
     * Returns the command of the first pair whose name matches, or null if nothing was registered
     * under that name.
     */
    fun getItem(name: String): DeviceCommand? {
        return commands.firstOrNull { it.first == name }?.second
    }

    override fun execute(activity: Activity) {
        if (commands.isNullOrEmpty()) return
        // The group is built and stored before the children, because each child's loadUI receives
        // it as the id argument.
        item = loadUI(activity, null)

        commands.forEach {
            val view = it.second.loadUI(activity, item)
            // Each row is tagged with its modifiable name.
            view?.tag = it.first
            item?.addView(view)
        }
    }

    override fun loadUI(activity: Activity, id: View?): ViewGroup {
        return getItemGroupUI(
            activity,
            GlobalSwap.resConfig(R.string.motion_detection_des).configWith(
                DeviceUtil.getDeviceCategray(
                    DeviceAttributes.INSTANCE.getModelCategory()
                )
            )
        )
    }
}
