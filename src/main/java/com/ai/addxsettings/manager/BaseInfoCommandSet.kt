/*
 * Collects the setting groups of the device base-info screen and runs each group's execute against
 * that activity.
 */
package com.ai.addxsettings.manager

import com.ai.addxsettings.ui.DeviceBaseInfoActivity

class BaseInfoCommandSet {
    /**
     * Duplicate adds of the same group instance are stored once. mutableSetOf keeps insertion
     * order, so groups execute in the order their setters were called.
     */
    private val commands = mutableSetOf<SettingItemAction>()
    fun execute(deviceBaseInfoActivity: DeviceBaseInfoActivity) =
        commands.forEach { it.execute(deviceBaseInfoActivity) }
    fun setBatteryCommands(info: DeviceInfoGroup) {
        commands.add(info)
    }

    fun setWifiCommands(info: NetworkSettingGroup) {
        commands.add(info)
    }

    fun set4GInfoCommands(info: SimInfoGroup) {
        commands.add(info)
    }

    fun setSystemCommands(info: FirmwareUpgradeGroup) {
        commands.add(info)
    }

    fun setTimeZoneCommands(info: TimeZoneSettingGroup) {
        commands.add(info)
    }

    fun setBasicInformationCommands(info: DeviceSummaryGroup){
        commands.add(info)
    }
}
