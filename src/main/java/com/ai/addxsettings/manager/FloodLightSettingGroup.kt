/*
 * Puts the flood-light start-time and end-time rows into one item group. Rows are added through
 * the two set methods and laid out by execute in the set's iteration order; if none were added,
 * execute builds nothing.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxsettings.utils.getItemGroupUI

class FloodLightSettingGroup : SettingItemAction {

    private val commandSet = mutableSetOf<SettingItemAction>()

    val commands: Set<SettingItemAction>
        get() = commandSet

    override fun execute(activity: Activity) {
        if (commandSet.isNotEmpty()) {
            val view = loadUI(activity,null)
            commandSet.forEach { command -> view.addView(command.loadUI(activity, view)) }
        }
    }

    fun setFloodLightEndTimeSetting() {
        commandSet.add(FloodLightEndTimeCommand())
    }

    fun setFloodLightStartTimeSetting() {
        commandSet.add(FloodLightStartTimeCommand())
    }

    /**
     * Unlike the sound group, this group view is built without a title.
     */
    override fun loadUI(activity: Activity, parent: View?) = activity.getItemGroupUI()

}
