/*
 * Collects switch items in insertion order. On execute, it builds one item-group container and
 * appends each item's row to it.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

/**
 * Doorbell anti-dismantle alarm switch group of the alarm settings page.
 */
class DismantleSettingGroup : SettingItemAction {

    /**
     * DismantleAlarmSwitchItem has no equals of its own, so each setDismantleSwitch call adds a
     * new entry.
     */
    val commands: MutableSet<SettingItemAction> = linkedSetOf()

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            // An empty set builds no container.
            val parent = loadUI(activity, null)
            for (cmd in commands) parent.addView(cmd.loadUI(activity, parent))
        }
    }

    fun setDismantleSwitch(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(DismantleAlarmSwitchItem(modifiable))
    }

    /**
     * Returns a new group view on every call; execute passes it to each child as the parent.
     */
    override fun loadUI(activity: Activity, baseParent: View?): ViewGroup = activity.getItemGroupUI()
}
