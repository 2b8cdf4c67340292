/*
 * Builds a switch row for a device's auto-sleep attribute and sends each toggle to the device view
 * model. loadUI fills the row from the Modifiable's value, stores it in switchItem and wires the
 * checked-change listener to execute. execute reads the switch state back from that stored row, so
 * it does nothing until loadUI or setItem has supplied one.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.MotionDetectionV1Activity
import com.ai.addxsettings.utils.getSwitchUI

class DormancyAutoSleepSwitchCommand(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    private var switchItem: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // The host activity must be a MotionDetectionV1Activity for the cast below to succeed.
        switchItem?.let {
            val boolean = it.isSwitchCheck()
            (activity as MotionDetectionV1Activity).deviceConfigViewModel.updateAttributes(
                modifiable.name,
                boolean
            )
        }
    }

    override fun loadUI(activity: Activity, convertView: View?): View? {
        val view = getSwitchUI(activity, convertView)
        view?.setContentText(activity.getString(R.string.auto_sleep))
        // modifiable.value must be a Boolean here, because the plain cast throws on any other
        // type.
        view?.setSwitchCheck(modifiable.value as Boolean)
        view?.setOnCheckedChangeListener { _, _ ->
            execute(activity)
        }
        switchItem = view
        return view
    }

    fun getItem(): CommonSettingItemView? {
        return switchItem
    }

    fun setItem(item: CommonSettingItemView?) {
        switchItem = item
    }
}
