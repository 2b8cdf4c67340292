/*
 * Groups the audio-video linkage rows. setSwitchEncodeCommand registers the encode-switch child,
 * and execute builds one item group and fills it with each registered child's view in the order
 * they were added.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class AVLinkageCommand : DeviceCommand {

    private val commands: MutableSet<DeviceCommand> = mutableSetOf()

    fun setSwitchEncodeCommand() {
        commands.add(SetSwitchEncodeCommand())
    }

    override fun execute(activity: Activity) {
        // Nothing is built when no child was registered.
        if (commands.isEmpty()) return
        val itemGroup = loadUI(activity, null)
        commands.forEach { itemGroup.addView(it.loadUI(activity, itemGroup)) }
    }

    override fun loadUI(activity: Activity, id: View?): ViewGroup {
        return getItemGroupUI(activity)
    }
}
