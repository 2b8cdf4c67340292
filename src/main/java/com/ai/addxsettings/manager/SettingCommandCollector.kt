/*
 * Collects setting groups in an insertion-ordered set. execute runs each group's execute in
 * registration order. A group registered after execute runs only when execute is called again.
 */
package com.ai.addxsettings.manager

import android.app.Activity

/**
 *  @des 设置选项收集器
 * */
class SettingCommandCollector {

    /**
     * Registering the same group instance twice keeps one entry, so it executes once per call.
     */
    private val commands = linkedSetOf<SettingItemAction>()

    fun execute(activity: Activity) {
        commands.forEach { it.execute(activity) }
    }

    fun setAlarmVolumeCommands(info: AlarmVolumeGroup){
        commands.add(info)
    }

    fun setDeviceLanguageCommands(info: DeviceLanguageGroup){
        commands.add(info)
    }

    fun setIntercomVolumeCommands(mIntercomVolumeCommands: IntercomVolumeGroup){
        commands.add(mIntercomVolumeCommands)
    }

    fun setReceiverCommands(info: ReceiverVoiceCommandGroup){
        commands.add(info)
    }

    fun setVoiceInfoCommands(info: DeviceSoundSettingGroup){
        commands.add(info)
    }

}
