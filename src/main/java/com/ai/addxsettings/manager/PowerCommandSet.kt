/*
 * Registers the power-source, charge auto-power-on and solar-charging groups, and runs each
 * distinct group's execute on the activity in registration order.
 */
package com.ai.addxsettings.manager

import android.app.Activity

class PowerCommandSet {
    private val commands = mutableSetOf<SettingItemAction>()
    fun execute(activity: Activity) = commands.forEach { it.execute(activity) }
    fun setPowerSourceCommands(info: PowerSourceCommandGroup) {
        commands.add(info)
    }
    fun setChargeAutoPowerCommands(info : ChargeAutoPowerOnGroup){
        commands.add(info)
    }
    fun setSolarChargingStatusCommands(info :SolarPowerSection){
        commands.add(info)
    }
}
