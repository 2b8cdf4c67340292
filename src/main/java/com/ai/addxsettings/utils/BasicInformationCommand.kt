/*
 * Assembles the basic-information group: each setter appends one child command to an ordered list,
 * and setName also reorders that list. execute then turns the list into one item group holding
 * each child's view in list order.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class BasicInformationCommand : DeviceCommand {

    val commands: MutableList<DeviceCommand> = mutableListOf()

    fun setName(modifiable: Any?) {
        commands.add(SetNameCommand(modifiable))
        // Swaps positions 0 and 1 after adding, so the name comes first only when it is the second
        // command added; e.g. setLocation then setName gives [location, name], which becomes
        // [name, location].
        if (commands.size > 1) { // 将名称 放到最前面
            val first = commands.first()
            commands[0] = commands[1]
            commands[1] = first
        }

    }

    fun setLocation(modifiable: Any?) {
        commands.add(SetLocationCommand(modifiable))
    }

    fun setModel(model: String) {
        commands.add(SetModelCommand(model))
    }

    fun setBatteryLevel(battery: Int) {
        commands.add(SetBatteryLevelCommand(battery))
    }

    fun setBatteryChargeMode(mode: Int) {
        commands.add(SetBatteryChargeModeCommand(mode))
    }

    fun setSN() {
        commands.add(SetSNCommand())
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
