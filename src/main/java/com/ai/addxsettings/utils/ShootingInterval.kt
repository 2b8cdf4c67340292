/*
 * Binds the shooting-interval switch on the motion detection screen to one modifiable device
 * attribute. loadUI seeds the switch from modifiable.value and keeps the row in item. A toggle
 * made by the user calls execute, which sends the switch state under modifiable.name through the
 * MotionDetectionV1Activity view model.
 */
package com.ai.addxsettings.utils

import android.app.Activity
import android.view.View
import android.widget.CompoundButton

import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.MotionDetectionV1Activity

class ShootingInterval(private val modifiable: DeviceAttributesResponse.Modifiable) : DeviceCommand {
    var item: CommonSettingItemView? = null
    override fun execute(activity: Activity) {
        if (item != null) {
            // The value is read from the switch, not from the listener argument. execute does
            // nothing before loadUI has set item.
            val value = item!!.isSwitchCheck
            (activity as MotionDetectionV1Activity).deviceConfigViewModel.updateAttributes(
                modifiable.name, value
            )
        }
    }

    override fun loadUI(activity: Activity, id: View?): View? {
        val item = getSwitchUI(activity, id)
        item?.setContentText(activity.getString(R.string.shooting_interval))
        item?.setSwitchCheck((modifiable.value as Boolean))
        item?.setOnCheckedChangeListener { v: CompoundButton, _: Boolean ->
            if (v.isPressed) {
                execute(activity)
            }
        }
        this.item = item
        return item
    }

}
