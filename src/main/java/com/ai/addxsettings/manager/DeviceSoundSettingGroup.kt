/*
 * Collects sound-related setting rows and renders them under a group titled with the voice-volume
 * string. Callers add rows with the set methods first, then call execute, which builds the group
 * view and appends each row's view in the set's iteration order.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.getItemGroupUI

class DeviceSoundSettingGroup : SettingItemAction {

    private val commandSet = mutableSetOf<SettingItemAction>()

    /**
     * Returns the backing set typed as read-only, so rows added later also appear through it.
     */
    val commands: Set<SettingItemAction>
        get() = commandSet

    /**
     * With no rows added, no group view is created at all.
     */
    override fun execute(activity: Activity) {
        if (commandSet.isNotEmpty()) {
            val view = loadUI(activity,null)
            commandSet.forEach { command -> view.addView(command.loadUI(activity, view)) }
        }
    }

    fun setDeviceVolumeCommand(modifiable: DeviceAttributesResponse.Modifiable) {
        commandSet.add(PromptVolumeSeekbarItem(modifiable))
    }
    fun setDeviceRing(modifiable: DeviceAttributesResponse.Modifiable) {
        commandSet.add(DoorbellRingItem(modifiable))
    }

    override fun loadUI(activity: Activity, parent: View?)= getItemGroupUI(activity, title = GlobalSwap.string(R.string.device_settings_voice_volume, activity))

}
