/*
 * Holds luminance commands and shows them together in one item group view. setLuminanceCommand
 * adds the commands, and then execute creates the group and appends each command's view in
 * insertion order.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addxsettings.utils.getItemGroupUI

class LuminanceCommandGroup : SettingItemAction {

    val commands = mutableSetOf<SettingItemAction>()

    override fun execute(activity: Activity) {
        // With no commands, execute returns before any group view is built.
        if (commands.isEmpty()) return
        val group = loadUI(activity, null)
        commands.forEach {
            val command = it.loadUI(activity, group)
            group.addView(command)
        }
    }

    /**
     * 自定义 [min,max] 区间
     */
    fun setLuminanceCommand(min: Int, max: Int, progress: Int) {
        // Each call creates and adds a new LuminanceCommand, so calling this twice can produce two
        // luminance rows.
        commands.add(LuminanceCommand(min, max, progress))
    }

    override fun loadUI(activity: Activity, parent: View?): ViewGroup {
        return getItemGroupUI(activity)
    }


}
