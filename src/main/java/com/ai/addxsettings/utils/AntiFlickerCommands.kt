/*
 * Collects the anti-flicker setting rows into one captioned group. setAntiFlicker and setFlickerHZ
 * each register a child built from the given Modifiable, and execute creates the group and appends
 * every child's view in the order the setters ran.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R

class AntiFlickerCommands : DeviceCommand {

    val commands: MutableSet<DeviceCommand> = mutableSetOf()

    fun setAntiFlicker(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(SetAntiFlickerCommand(modifiable))
    }

    fun setFlickerHZ(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(SetFlickerHZCommand(modifiable))
    }

    override fun execute(activity: Activity) {
        // With no child registered, no group is created at all.
        if (commands.isEmpty()) return
        val itemGroup = loadUI(activity, null)
        commands.forEach { itemGroup.addView(it.loadUI(activity, itemGroup)) }
    }

    override fun loadUI(activity: Activity, id: View?): ViewGroup {
        // The tips text is configured with the device category derived from the shared
        // DeviceAttributes.INSTANCE.modelCategory, read at call time.
        return getItemGroupUI(
                activity,
                GlobalSwap.resConfig(R.string.anti_flicker_tips)
                        .configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory))
        )
    }
}
