/*
 * Collects setting items in the order they are added and renders them into one group container.
 * execute builds the group view, then adds each item's view, built with that group as its parent.
 * Nothing is built when the set is empty.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

class CommandGroup : SettingItemAction {
    val commands: Set<SettingItemAction>
        get() = commandSet

    override fun execute(activity: Activity) {
        if (commandSet.isNotEmpty()) {
            val container = loadUI(activity, null)
            val iterator = commandSet.iterator()
            while (iterator.hasNext()) {
                container.addView(iterator.next().loadUI(activity, container))
            }
        }
    }

    /**
     * The LinkedHashSet keeps add order. Items compare by identity, so each setAlarmDuration call
     * adds a new entry.
     */
    private val commandSet: MutableSet<SettingItemAction> = LinkedHashSet()


    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return getItemGroupUI(activity)
    }

    fun setAlarmDuration(modifiable: DeviceAttributesResponse.Modifiable) {
        commandSet.add(AlarmDurationOptionItem(modifiable))
    }
}
