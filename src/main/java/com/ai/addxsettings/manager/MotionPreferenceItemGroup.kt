/*
 * Holds motion preference entries and builds a group view for them that starts hidden.
 * setMotionPreference registers a MotionPreferenceItem under an empty name, execute creates the
 * group, and setVisibility shows or hides it afterwards. getItemOfType finds an entry by its
 * class.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addxsettings.utils.getItemGroupUI

class MotionPreferenceItemGroup : SettingItemAction {

    var item: ViewGroup? = null

    val commands: MutableSet<Pair<String, SettingItemAction>> = linkedSetOf()

    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return getItemGroupUI(activity)
    }

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            item = loadUI(activity, null)
            // The group stays hidden until setVisibility is called with View.VISIBLE.
            item?.visibility = View.GONE
            for (command in commands) {
                val itemView = command.second.loadUI(activity, item)
                itemView?.tag = command.first
                item?.addView(itemView)
            }
        }
    }

    fun setMotionPreference() {
        // Each call adds another entry, because every new MotionPreferenceItem is a distinct
        // object.
        commands.add(Pair("", MotionPreferenceItem()))
    }

    fun setVisibility(visibility: Int) {
        // Does nothing before execute has built the group.
        item?.run {
            this.visibility = visibility
        }
    }

    /**
     * The reified type allows a runtime check. The method returns the first entry, in insertion
     * order, that is a T, or null.
     */
    inline fun <reified T : SettingItemAction> getItemOfType(): T? {
        for ((_, item) in commands) {
            if (item is T) {
                return item
            }
        }
        return null
    }
}
