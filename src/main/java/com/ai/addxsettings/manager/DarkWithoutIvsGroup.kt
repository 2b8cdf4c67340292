/*
 * Groups the switch that turns off motion detection in the dark, keyed by attribute name. execute
 * builds an untitled item group, tags each child view with its key and keeps the group in item.
 * getItem lets callers find an item by that same key.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

class DarkWithoutIvsGroup : SettingItemAction {

    val commands: MutableSet<Pair<String, SettingItemAction>> =
        LinkedHashSet()

    var item: ViewGroup? = null

    override fun execute(activity: Activity) {
        commands.let {
            if (it.isNotEmpty()) {
                item = loadUI(activity, null)
                for (command in it) {
                    val subView = command.second.loadUI(activity, item)
                    subView?.tag = command.first
                    item?.addView(subView)
                }
            }
        }
    }

    fun setDarkWithoutIvs(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(Pair(modifiable.name, MotionDarkSwitchItem(modifiable)))
    }

    /**
     * Searches the pairs in insertion order and returns the first one whose name matches, or null
     * when none does.
     */
    fun getItem(name: String) : SettingItemAction?{
        for (command in commands){
            if(command.first == name){
                return command.second
            }
        }
        return null
    }


    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return activity.getItemGroupUI()
    }
}
