/*
 * Groups the network-related rows. Each setter registers one child command, and execute, when at
 * least one was registered, builds a single item group and appends each child's view in the order
 * the setters were called.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class BasicWifiCommand : DeviceCommand {

    private val commands: MutableSet<DeviceCommand> = mutableSetOf()

    fun setWifi() {
        commands.add(SetWIFIorModeCommand())
    }

    fun setIP() {
        commands.add(SetIPCommand())
    }

    fun setMac() {
        commands.add(SetMacCommand())
    }

    fun setWiredMic() {
        commands.add(SetWiredMicCommand())
    }

    fun setReplace() {
        commands.add(SetReplaceWifiCommand())
    }

    override fun execute(activity: Activity) {
        if (commands.isEmpty()) return
        val itemGroup = loadUI(activity, null)
        commands.forEach { itemGroup.addView(it.loadUI(activity, itemGroup)) }
    }

    override fun loadUI(activity: Activity, id: View?): ViewGroup {
        return getItemGroupUI(activity)
    }
}
