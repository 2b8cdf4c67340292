/*
 * Holds storage-related setting commands in insertion order and runs each one's execute on the
 * given activity in that order. Each setter adds one item, and adding the same instance twice
 * keeps only one entry.
 */
package com.ai.addxsettings.manager

import android.app.Activity

//定义一个存储相关的命令类
class StorageCommandSet {
    //定义一个存放多个命令的集合
    private val commands = LinkedHashSet<SettingItemAction>()

    //执行集合中所有的命令
    fun execute(activity: Activity) {
        // When no commands have been added, nothing runs.
        for (command in commands) {
            command.execute(activity)
        }
    }

    //设置对相机存储信息的操作
    fun setCameraStorageCommands(info: StorageInfoItem) {
        commands.add(info)
    }

    //设置对基站存储的操作
    fun setHomebaseStorageCommands(info: StorageSettingItem) {
        commands.add(info)
    }

    //设置录制相关的设置
    fun setRecordingSettingsCommands(info: RecordingSettingGroup) {
        commands.add(info)
    }

    //设置SD卡相关的设置
    fun setSdCardWarningCommand(info: SdCardWarningSetting) {
        commands.add(info)
    }

    fun setStorageTargetCommands(info: StorageTargetGroupCommand) {
        commands.add(info)
    }
}
