/*
 * Gathers the audio and video setting actions passed to its typed setters and, when execute is
 * called, runs each one against the given activity in the order it was first added.
 */
package com.ai.addxsettings.manager

import android.app.Activity

class AVCommandGroup() {

    /**
     * An insertion-ordered set, so adding an equal action again keeps its first position and
     * execute never runs it twice.
     */
    private val commands = LinkedHashSet<SettingItemAction>()
    fun setAVLinkageCommands(info: SettingItemGroup) {
        commands.add(info)
    }

    fun setAntiFlickerCommands(info: AntiFlickerGroup) {
        commands.add(info)
    }

    fun setHoursChangeCommands(info: Mode12HoursGroup) {
        commands.add(info)
    }

    fun setNightVisionCommands(info: NightModeCommandGroup) {
        commands.add(info)
    }

    fun setRecordingCommands(info: VideoSettingsGroup) {
        commands.add(info)
    }

    fun setVideoWdrCommands(info: SettingsSection) {
        commands.add(info)
    }

    fun setWatermarkNavigateCommands(info: WatermarkNavigateGroupCommand) {
        commands.add(info)
    }

    /**
     * Runs on the caller's thread, and an exception from one action stops the actions after it.
     */
    fun execute(activity: Activity) {
        commands.forEach {
            it.execute(activity)
        }
    }
}
