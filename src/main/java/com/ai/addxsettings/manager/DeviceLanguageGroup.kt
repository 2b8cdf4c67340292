/*
 * Holds the device language setting and, when it is not empty, builds one untitled item group and
 * adds the language command's view to it.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.utils.getItemGroupUI

class DeviceLanguageGroup : SettingItemAction {

    val commands: MutableSet<SettingItemAction> = LinkedHashSet()

    override fun execute(activity: Activity) {
        commands.let {
            if (it.isNotEmpty()) {
                val group = loadUI(activity, null)
                for (command in it) {
                    group.addView(command.loadUI(activity, group))
                }
            }
        }
    }

    fun setDeviceLanguage(modifiable: DeviceAttributesResponse.Modifiable) {
        // Each call adds a new LanguageSettingCommand for the given attribute, and views appear in
        // the order they were added.
        commands.add(LanguageSettingCommand(modifiable))
    }


    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return activity.getItemGroupUI()
    }
}
