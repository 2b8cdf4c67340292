/*
 * Groups the rotate resolution and rotate video rows under one item group. execute returns early
 * when nothing is registered; otherwise it builds the group and adds each row in insertion order.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse

/**
 *  录像
 */
class RecordingCommand : DeviceCommand {
    val commands: MutableSet<DeviceCommand> = mutableSetOf()
    public fun setRotateResolution(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(SetRotateResolutionCommand(modifiable))
    }

    /**
     * Unlike the other setter, this one needs no modifiable.
     */
    public fun setRotateVideo() {
        commands.add(SetRotateVideoCommand())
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
