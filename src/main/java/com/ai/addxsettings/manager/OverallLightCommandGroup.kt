/*
 * Builds a described group container for the overall indicator light, then fills it with the view
 * of each registered item in the order the items were added.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse.Modifiable
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.getItemGroupUI

class OverallLightCommandGroup : SettingItemAction {
    /**
     * Insertion order decides the row order.
     */
    val commands: MutableSet<SettingItemAction> = linkedSetOf()

    fun setOverallLightSwitch(modifiable: Modifiable) {
        commands.add(IndicatorSwitchCommand(modifiable))
    }

    override fun execute(activity: Activity) {
        // Nothing is built when no switch has been registered.
        if (commands.isEmpty()) {
            return
        }
        // loadUI here returns a non-null ViewGroup, so addView needs no null check on the
        // container.
        val item = loadUI(activity, null)
        commands.forEach { command ->
            item.addView(command.loadUI(activity, item))
        }
    }

    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        val desc = activity.getString(R.string.overall_light_desc)
        return getItemGroupUI(activity, desc)
    }
}
