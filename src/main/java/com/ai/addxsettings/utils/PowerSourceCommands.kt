/*
 * Wraps the power source type row in one item group. execute returns early when nothing is
 * registered; otherwise it builds the group and adds each child's row in registration order.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse

class PowerSourceCommands : DeviceCommand {
    val commands: MutableSet<DeviceCommand> = mutableSetOf()

    public fun setPowerSourceType(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(PowerSourceType(modifiable))
    }

    override fun execute(activity: Activity) {
        if (commands.isNullOrEmpty()) return
        val item = loadUI(activity, null)
        commands.forEach {
            item.addView(it.loadUI(activity, item))
        }
    }

    override fun loadUI(activity: Activity, id: View?): ViewGroup {
        return getItemGroupUI(activity)
    }
}
