/*
 * Holds the switch for powering on automatically while charging and, when run, builds one item
 * group headed by the charging explanation text with that switch's view inside. No group is
 * created if no switch was added.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.getItemGroupUI

class ChargeAutoPowerOnGroup : SettingItemAction {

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

    /**
     * Wraps the given attribute in an AutoPowerOnSwitchItem, and the order in which items are
     * added sets the order of the views.
     */
    fun setChargeAutoPowerOnSwitch(modifiable: DeviceAttributesResponse.Modifiable) {
        commands.add(AutoPowerOnSwitchItem(modifiable))
    }


    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        return activity.getItemGroupUI(GlobalSwap.FlutterPageSwapper.resConfig(R.string.set_autopoweron_charge_explain).config())
    }

}
