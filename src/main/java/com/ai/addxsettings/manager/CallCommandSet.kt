/*
 * Holds call-settings groups and runs each one's execute on the activity; adding the same instance
 * twice keeps it once.
 */
package com.ai.addxsettings.manager

import android.app.Activity

class CallCommandSet {
    private val commands = mutableSetOf<SettingItemAction>()
    fun execute(activity: Activity) = commands.forEach { it.execute(activity) }
    fun setCallCommands(info: CallSettingsGroup) {
        commands.add(info)
    }
}
