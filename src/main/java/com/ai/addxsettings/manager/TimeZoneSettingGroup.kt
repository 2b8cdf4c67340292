/*
 * Wraps the time zone setting in a group container. setTimeZone queues a TimeZoneSettingItem for
 * the given value. When anything is queued, execute creates the group view and appends each item's
 * view in insertion order.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addxsettings.utils.getItemGroupUI

class TimeZoneSettingGroup : SettingItemAction {

    val commands = mutableSetOf<SettingItemAction>()

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            val parent = loadUI(activity, null)
            commands.forEach { parent.addView(it.loadUI(activity, parent)) }
        }
    }

    fun setTimeZone(modifiable: Any?) {
        commands += TimeZoneSettingItem(modifiable)
    }

    override fun loadUI(activity: Activity, convertView: View?): ViewGroup {
        return getItemGroupUI(activity)
    }
}
