/*
 * Groups the indicator lamp setting rows under one header. Callers register switch items through
 * setIndicateLampSwitch, and execute later builds the group view and adds each child's row to it.
 * The header text is the indicator description, configured with the category of the current device
 * model.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getItemGroupUI

class IndicatorLampGroup : SettingItemAction {

    /**
     * The LinkedHashSet keeps insertion order, so rows appear in the order they were registered.
     */
    val commands: MutableSet<SettingItemAction> = LinkedHashSet()

    override fun execute(activity: Activity) {
        // With no registered items, no group view is created at all.
        if (commands.isNotEmpty()) {
            // The children's rows are added to this group view.
            val parent = loadUI(activity, null)
            for (command in commands) {
                parent.addView(command.loadUI(activity, parent))
            }
        }
    }

    fun setIndicateLampSwitch(modifiable: DeviceAttributesResponse.Modifiable) {
        // Each call wraps the attribute in a new IndicatorSwitchItem.
        commands.add(IndicatorSwitchItem(modifiable))
    }

    /**
     * The view argument is ignored, and a new group view is requested on each call.
     */
    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return activity.getItemGroupUI(
            GlobalSwap.resConfig(R.string.indicator_des).configWith(
                DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory))
        )
    }
}
