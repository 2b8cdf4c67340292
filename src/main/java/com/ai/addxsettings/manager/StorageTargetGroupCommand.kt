/*
 * Groups storage-target rows and holds the target they share. StorageTargetSelectorCommand gets
 * this group as its parent. It writes currentTarget when it builds its row and again when a new
 * option is picked. execute builds a group container with no header and appends each child's view.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

class StorageTargetGroupCommand : SettingItemAction {
    val commands = mutableSetOf<SettingItemAction>()

    /**
     * Stays null until a selector row has been loaded.
     */
    var currentTarget: String? = null

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            val parent = loadUI(activity, null)
            commands.forEach { parent.addView(it.loadUI(activity, parent)) }
        }
    }

    fun setStorageTargetSelector(modifiable: DeviceAttributesResponse.Modifiable) {
        commands += StorageTargetSelectorCommand(modifiable, this)
    }

    override fun loadUI(activity: Activity, convertView: View?): ViewGroup {
        return getItemGroupUI(activity, null, false, null)
    }
}
