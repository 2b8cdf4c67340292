/*
 * Assembles the motion-triggered floodlight section. Each setter registers a (sort key, name,
 * action) entry, and execute builds a group, attaches a tracking node to it, and adds each entry's
 * view in ascending key order. The fixed keys place the switch (0) first, then day/night (1),
 * all-day (2) and timer (3), whatever order the setters are called in. The built group is not
 * stored; getItem finds an action by name.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.a4x.tracker_core.TrackNode
import com.a4x.tracker_core.Tracker
import com.ai.addx.model.response.DeviceAttributesResponse.Modifiable
import com.ai.addxsettings.utils.getItemGroupUI

class MotionFloodLightGroup : SettingItemAction {
    /**
     * The linked set keeps insertion order, and execute sorts by key over it.
     */
    val commands: MutableSet<Triple<Int, String, SettingItemAction>> =
        linkedSetOf()

    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return getItemGroupUI(activity)
    }

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            val group = loadUI(activity, null)
            // Marks the group for tracking with spmC set to "motion_triggered_floodlight".
            Tracker.setTrackNode(group, TrackNode("spmC" to "motion_triggered_floodlight"))
            // items are added in the order of their sort key (first value of the triple)
            for (command in commands.sortedWith(TripleFirstComparator())) {
                val itemView = command.third.loadUI(activity, group)
                // The tag is the entry name, which is the same string getItem matches.
                itemView?.tag = command.second
                group.addView(itemView)
            }
        }
    }

    fun getItem(name: String):SettingItemAction?{
        return commands.find { it.second == name }?.third
    }

    fun setMotionFloodLightSwitch(modifiable: Modifiable){
        commands.add(Triple(0,modifiable.name, FloodlightSwitchCommand(modifiable)))
    }

    /**
     * This entry is named by the caller's key instead of the modifiable's name, so getItem must be
     * given that key.
     */
    fun setDayNightMode(modifiable: Modifiable, key: String){
        commands.add(Triple(1, key, AutoDayNightCommand(key, modifiable)))
    }

    fun setAllDayMode(modifiable: Modifiable, key: String){
        commands.add(Triple(2, key, AllDayModeItem(key, modifiable)))
    }

    fun setMotionFloodLightTimer(modifiable: Modifiable){
        commands.add(Triple(3, modifiable.name, FloodLightTimerCommand(modifiable)))
    }

    class TripleFirstComparator :
        Comparator<Triple<Int, String, SettingItemAction>> {
        /**
         * Compares only the sort key in ascending order, so key 0 comes before key 3.
         */
        override fun compare(
            o1: Triple<Int, String, SettingItemAction>,
            o2: Triple<Int, String, SettingItemAction>
        ): Int = compareValues(o1.first, o2.first)

    }


}
