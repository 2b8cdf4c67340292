/*
 * Collects HDR switch commands. On execute it places each command's row inside one group view, in
 * the order the commands were added.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.utils.getItemGroupUI

/**
 * HDR 开关设置分组
 *
 */
class SettingsSection : SettingItemAction {
    val commands: MutableSet<SettingItemAction> = linkedSetOf()

    override fun execute(activity: Activity) {
        // No group view is created at all when there are no commands.
        if (commands.isEmpty()) return
        val rootView = loadUI(activity, null)
        for (command in commands) {
            val targetView = command.loadUI(activity, rootView)
            rootView.addView(targetView)
        }
    }

    /**
     * Each call adds a new ToggleSettingCommand for the given attribute; its row is created only
     * later, in execute.
     */
    fun setVideoWdrSwitch(
        modifiable: DeviceAttributesResponse.Modifiable
    ) {
        commands.add(ToggleSettingCommand(modifiable))
    }

    override fun loadUI(activity: Activity, parent: View?): ViewGroup {
        val rootView = getItemGroupUI(
            activity,
            GlobalSwap.resConfig(com.ai.addxsettings.R.string.hdr_toggle_desc).config()
        )
        return rootView
    }

}
