/*
 * Gathers slider commands into one group view. execute creates the group and appends each
 * command's row in insertion order, and it does nothing when the set is empty.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

class IntercomVolumeCommandGroup : SettingItemAction {

    /**
     * A LinkedHashSet keeps insertion order. Each setIntercomVolume call adds a new command
     * instance, so repeated calls add extra rows.
     */
    val commands: MutableSet<SettingItemAction> = LinkedHashSet()

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            val loadUI = loadUI(activity, null)
            for (command in commands) {
                loadUI.addView(command.loadUI(activity, loadUI))
            }
        }
    }

    fun setIntercomVolume(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(IntercomVolumeCommand(modifiable))
    }


    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return getItemGroupUI(activity)
    }
}
