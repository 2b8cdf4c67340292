/*
 * Groups the floodlight schedule commands into one item group view. setFloodLightScheduleSwitch
 * fills commands with a schedule switch and an entry row. execute must run after that: it creates
 * the group, tags it for tracking and appends each command's view in set insertion order.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.a4x.tracker_core.Tracker
import com.a4x.tracker_core.TrackNode
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

/**
 * 泛光灯计划分组：
 *  FloodLightScheduleCommand 开关
 *  FloodLightScheduleEntryCommand 进入 FloodLightScheduleActivity
 */
class FloodLightScheduleGroup : SettingItemAction {

    val commands = mutableSetOf<SettingItemAction>()

    override fun execute(activity: Activity) {
        // If setFloodLightScheduleSwitch was never called, no group view is created at all.
        if (commands.isEmpty()) return
        val group = loadUI(activity, null)
        // Attaches a tracking node whose spmC value is floodlight_schedule, so tracked events from
        // these rows belong to that block.
        Tracker.setTrackNode(group, TrackNode("spmC" to "floodlight_schedule"))
        commands.forEach {
            val command = it.loadUI(activity, group)
            group.addView(command)
        }
    }

    /**
     * The switch is added before the entry row, so it appears first.
     */
    fun setFloodLightScheduleSwitch(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(FloodLightScheduleCommand(modifiable))
        commands.add(FloodLightScheduleEntryCommand())
    }

    override fun loadUI(activity: Activity, parent: View?): ViewGroup {
        return getItemGroupUI(activity)
    }

}
