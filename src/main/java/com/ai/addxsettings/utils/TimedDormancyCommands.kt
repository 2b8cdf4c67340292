/*
 * Collects the dormancy-related rows into one group. The set calls choose which rows exist.
 * execute then builds a group view captioned with the auto-sleep prompt and adds each chosen row.
 * mutableSetOf keeps insertion order, so rows appear in the order they were set.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R

class TimedDormancyCommands() : DeviceCommand {
    val commands = mutableSetOf<DeviceCommand>()

    fun setDormancySwitch() {
        commands.add(DormancySwitch())
    }

    fun setTimedDormancySwitch(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(TimedDormancySwitch(modifiable))
    }

    fun setDormancyTime() {
        commands.add(DormancyTime())
    }


    override fun execute(activity: Activity) {
        if (commands.isEmpty()) {
            return
        }
        val parent = loadUI(activity,null)
        commands.forEach {
             parent.addView(it.loadUI(activity,parent))
        }
    }

    override fun loadUI(activity: Activity, id: View?): ViewGroup {
       // The caption resource is configured with the category derived from the current device's
       // model category.
       return getItemGroupUI(activity, GlobalSwap.resConfig(R.string.auto_sleep_prompt).configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.getModelCategory())))
    }
}
