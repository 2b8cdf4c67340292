/*
 * Collects the cloud and SD-card shooting actions and runs each, in first-added order, against the
 * activity given to execute.
 */
package com.ai.addxsettings.manager

import android.app.Activity

class ShootingCommandGroup() {

    private val commands = LinkedHashSet<SettingItemAction>()
    fun setCloudShootingCommands(info: VideoRecordGroup) {
        commands.add(info)
    }

    fun setSDCardShootingCommands(info: SettingsItemGroup) {
        commands.add(info)
    }

    /**
     * Only actions that were added through the setters run, so an unset setter simply means no
     * action.
     */
    fun execute(activity: Activity) {
        commands.forEach {
            it.execute(activity)
        }
    }
}
