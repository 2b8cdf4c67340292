/*
 * Collects the base info section commands, and execute runs each in the order its setter was
 * called, as mutableSetOf keeps insertion order.
 */
package com.ai.addxsettings.utils

import com.ai.addxsettings.ui.DeviceBaseInfoActivity

class DeviceBaseInfoCommand{
    /**
     * Adding the same instance twice keeps a single entry.
     */
    private val commands by lazy {
        mutableSetOf<DeviceCommand>()
    }

    fun setBasicInformationCommands(info: BasicInformationCommand) {
        this.commands.add(info)
    }
    fun setSystemCommands(info: BasicSystemCommand) {
        this.commands.add(info)
    }
    fun setWifiCommands(info: BasicWifiCommand) {
        this.commands.add(info)
    }
    fun setTimeZoneCommands(info: TimeZoneCommand) {
        this.commands.add(info)
    }

    fun execute(deviceBaseInfoActivity: DeviceBaseInfoActivity){
        this.commands.forEach {
            it.execute(deviceBaseInfoActivity)
        }
    }
}
