/*
 * Renders one radio option for the all-day mode setting and sends this option's key to the flood
 * light screen's view model when the user picks it. loadUI builds the row and marks it selected
 * when the key equals the attribute's current value. It keeps the radio in item so the click
 * listener and execute can read and tag it. execute casts the activity, so it only works when the
 * host is FloodLightSettingActivity.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.FloodLightSettingActivity
import com.ai.addxsettings.utils.getRadioUI

/**
 * key is the value this option stands for, and modifiable carries the attribute's name and its
 * current value.
 */
class AllDayModeItem(private val key: String, private val modifiable: DeviceAttributesResponse.Modifiable) :
    SettingItemAction {

    var item: CommonChooseItemView? = null
    var itemLayout: LinearLayout? = null


    override fun loadUI(activity: Activity, view: View?): View? {
        val layout = getRadioUI(activity, view)
        val radioItem = layout?.findViewById<CommonChooseItemView>(R.id.item_device_radio)
        val descItem = layout?.findViewById<TextView>(R.id.item_device_tv)

        // The == comparison is null-tolerant, so a null current value leaves this option
        // unselected.
        val equal = key == modifiable.value
        DeviceOptionHelper.setRadioClick(equal, radioItem)
        radioItem?.setOnClickListener {
            // Already selected: nothing to update
            if (item?.isChecked() == true) return@setOnClickListener
            // Picking an unchecked option sends this key as the new attribute value.
            execute(activity)
        }
        radioItem?.setContentText(activity.getString(R.string.all_day_mode))
        descItem?.text = activity.getString(R.string.all_day_mode_description)
        this.item = radioItem
        this.itemLayout = layout
        return layout
    }

    override fun execute(activity: Activity) {
        // The row is tagged before the update request goes out.
        item?.setTag(true)
        (activity as FloodLightSettingActivity).deviceConfigViewModel.updateAttributes(modifiable.name, key)
    }

}
