/*
 * Groups the charge-related auto power-on rows into one settings section. The setter queues row
 * commands, then execute builds the section and appends each row's view in the order the rows were
 * added.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R

class ChargeAutoPowerCommands : DeviceCommand {
    val commands by lazy {
        mutableSetOf<DeviceCommand>()
    }

    fun setChargeAutoPowerOnSwitch(modifiable: DeviceAttributesResponse.Modifiable) {
        this.commands.add(ChargeAutoPowerOnSwitch(modifiable))
    }

    override fun execute(activity: Activity) {
        // An empty set adds neither the section nor its description text.
        if (this.commands.isEmpty()) return
        val parent = loadUI(activity, null)
        this.commands.forEach {
            parent.addView(it.loadUI(activity, parent))
        }
    }

    override fun loadUI(activity: Activity, id: View?): ViewGroup {
        // The id argument is ignored; the group is always appended to the page's ll_device_base
        // list, with the explanation text below it.
        return activity.getItemGroupUI(GlobalSwap.resConfig(R.string.set_autopoweron_charge_explain).config())
    }
}
