/*
 * Collects watermark items and, on execute, creates one group view and adds each item's view to
 * it. Items are added in insertion order because the set is a LinkedHashSet. With no items, no
 * group is created. setLogoWatermark adds a WatermarkSwitchItem, and setTimeWatermark adds a
 * WatermarkSwitchCommand.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

class WatermarkGroupCommand : SettingItemAction {
    val commands: MutableSet<SettingItemAction> = LinkedHashSet()

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()){
            // loadUI ignores its view argument. Each child's loadUI receives the new group as its
            // parent view.
            val groupUI = loadUI(activity, null)
            for (command in commands){
                groupUI.addView(command.loadUI(activity, groupUI))
            }
        }
    }

    fun setLogoWatermark(modifiable: DeviceAttributesResponse.Modifiable){
        WatermarkSwitchItem(modifiable).also {
            commands.add(it)
        }
    }

    fun setTimeWatermark(modifiable: DeviceAttributesResponse.Modifiable){
        WatermarkSwitchCommand(modifiable).also {
            commands.add(it)
        }
    }

    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return getItemGroupUI(activity)
    }
}
