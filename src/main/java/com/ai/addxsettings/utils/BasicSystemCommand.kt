/*
 * Builds the system and firmware group. Setters register the version and upgrade rows, and
 * getUpgradeItem and getVersionUpgradeItem let callers reach the auto-upgrade or version-upgrade
 * child after registration. execute renders every registered child into one item group in
 * insertion order.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

class BasicSystemCommand : DeviceCommand {

    val commands: MutableSet<DeviceCommand> = mutableSetOf()

    fun setSystemVersion() {
        commands.add(SetSystemVersionCommand())
    }

    fun setMUCVersion() {
        commands.add(SetMUCVersionCommand())
    }

    fun setUpgrade() {
        commands.add(SetAutoUpgradeCommand())
    }

    fun setVersionUpgrade() {
        commands.add(SetVersionUpgradeCommand())
    }

    fun setChooseFirmwareUpgrade() {
        commands.add(SetChooseFirmwareUpgradeCommand())
    }

    fun getUpgradeItem(): DeviceCommand? {
        // Returns the first child that is a SetAutoUpgradeCommand, or null when setUpgrade was
        // never called.
        return commands.find { it is SetAutoUpgradeCommand }
    }

    fun getVersionUpgradeItem(): DeviceCommand? {
        return commands.find { it is SetVersionUpgradeCommand }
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
