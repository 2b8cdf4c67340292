/*
 * Groups detection preference rows and remembers each one by its attribute name.
 * setMotionPreference registers an item under its name. execute creates the group view, stores it
 * in item, loads each child into it and tags each child view with its name. getItem then returns a
 * registered action by that name.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI
import kotlin.Pair

class MotionPreferenceGroup : SettingItemAction {

    var item: ViewGroup? = null

    /**
     * Each pair holds an attribute name and its row action. Iteration follows insertion order.
     */
    val commands: MutableSet<Pair<String, SettingItemAction>> = LinkedHashSet()

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            // A new group view replaces any earlier one each time execute runs.
            item = loadUI(activity, null)
            for (command in commands) {
                val view = command.second.loadUI(activity, item)
                // The tag is the attribute name, which lets the child view be matched back to its
                // setting.
                view?.setTag(command.first)
                item?.addView(view)
            }
        }
    }

    fun setMotionPreference(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(Pair(modifiable.name, DetectionPreferenceItem(modifiable)))
    }

    fun getItem(name: String): SettingItemAction? {
        // This is a linear scan, so when two pairs share a name the first one registered is
        // returned.
        for (pair in commands) {
            if (pair.first == name) {
                return pair.second
            }
        }
        return null
    }

    override fun loadUI(activity: Activity, view: View?): ViewGroup? {
        return activity.getItemGroupUI()
    }

}
