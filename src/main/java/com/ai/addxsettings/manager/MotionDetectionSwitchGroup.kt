/*
 * Collects motion detection entries as name-and-action pairs and, on execute, builds a group view
 * that holds each entry's UI. Entries keep insertion order, item stays null until execute has run
 * with at least one entry, and getItem looks an action up by name.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse.Modifiable
import com.ai.addxsettings.utils.getItemGroupUI

class MotionDetectionSwitchGroup : SettingItemAction {

    var item: ViewGroup? = null

    val commands: MutableSet<Pair<String, SettingItemAction>> = linkedSetOf()

    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return getItemGroupUI(activity)
    }

    override fun execute(activity: Activity) {
        // With no entries nothing is built, and item keeps its earlier value.
        if (commands.isNotEmpty()) {
            item = loadUI(activity, null)
            for (command in commands) {
                val itemView = command.second.loadUI(activity, item)
                // Each child view is tagged with its entry name, so rows can be found by tag.
                itemView?.tag = command.first
                item?.addView(itemView)
            }
        }
    }

    fun setMotionDetection(modifiable: Modifiable) {
        commands.add(Pair(modifiable.name, MotionDetectionCommand(modifiable)))
    }

    fun getItem(name: String): SettingItemAction? {
        // Returns the action of the first pair with that name, or null.
        return commands.find { it.first == name }?.second
    }
}
