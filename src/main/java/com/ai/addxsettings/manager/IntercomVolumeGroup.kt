/*
 * Collects talk-back volume rows and, when executed, builds one group view and adds each row's
 * view to it in insertion order. Call setIntercomVolume before execute, because execute reads the
 * set once and builds nothing while it is empty.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

/**
 * Talk-back (intercom) volume group of the audio settings page.
 */
class IntercomVolumeGroup : SettingItemAction {

    val commands: MutableSet<SettingItemAction> = linkedSetOf()

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            // The group is passed to each row's loadUI so the row can build its view for that
            // container.
            val parent = loadUI(activity, null)
            for (cmd in commands) parent.addView(cmd.loadUI(activity, parent))
        }
    }

    fun setIntercomVolume(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(IntercomVolumeCommand(modifiable))
    }

    override fun loadUI(activity: Activity, baseParent: View?): ViewGroup = activity.getItemGroupUI()
}
