/*
 * Collects the auto power-on section commands and runs them in the order they were added, since
 * mutableSetOf keeps insertion order.
 */
package com.ai.addxsettings.utils

import android.app.Activity

class DeviceAutoOnCommand {
    private val commands by lazy {
        mutableSetOf<DeviceCommand>()
    }

    fun setPowerSourceCommands(info: PowerSourceCommands) {
        this.commands.add(info)
    }

    fun setChargeAutoPowerCommands(info: ChargeAutoPowerCommands) {
        this.commands.add(info)
    }

    fun execute(activity: Activity) {
        this.commands.forEach {
            it.execute(activity)
        }
    }
}
