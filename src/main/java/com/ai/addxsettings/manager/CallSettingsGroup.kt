/*
 * Holds the call switch item. On execute it creates an untitled group view and appends the item's
 * view to it. Nothing is created when no switch was queued.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

/**
 * @Des：呼叫设置组
 */
class CallSettingsGroup : SettingItemAction {
    /**
     * Insertion-ordered child items. setCallSwitch must run before execute for its row to appear.
     */
    val commands: MutableSet<SettingItemAction> = linkedSetOf()
    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            val group = loadUI(activity, null)
            (commands.iterator()).forEach {
                group.addView(it.loadUI(activity,group))
            }
        }
    }

    fun setCallSwitch(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(CallSwitchItem(modifiable))
    }

    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return getItemGroupUI(activity)
    }
}
