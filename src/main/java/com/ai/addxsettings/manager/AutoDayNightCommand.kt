/*
 * Builds one radio row for a flood-light day/night mode choice. When the row is tapped while
 * unchecked, it asks FloodLightSettingActivity's view model to set the attribute named by
 * modifiable to key. Call loadUI before execute, because loadUI stores the radio view in item and
 * the layout in itemLayout, and execute tags that radio true before sending the update.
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

class AutoDayNightCommand(private val key: String,private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    var item: CommonChooseItemView? = null

    var itemLayout: LinearLayout? = null

    /**
     * Casts the activity to FloodLightSettingActivity, so calling this from any other activity
     * throws ClassCastException.
     */
    override fun execute(activity: Activity) {
        item?.setTag(true)
        (activity as FloodLightSettingActivity).deviceConfigViewModel.updateAttributes(modifiable.name,key)
    }

    override fun loadUI(activity: Activity, parent: View?): View? {
        val rootView = getRadioUI(activity, parent)
        val spotlightAutoItemRadio = rootView?.findViewById<CommonChooseItemView>(R.id.item_device_radio)
        val spotlightAutoTv = rootView?.findViewById<TextView>(R.id.item_device_tv)
        // The radio starts checked only when this command's key equals the attribute's current
        // value; a different key leaves it unchecked.
        DeviceOptionHelper.setRadioClick(key == modifiable.value, spotlightAutoItemRadio)
        spotlightAutoItemRadio?.setOnClickListener {
            // A missing radio counts as unchecked. A tap on an already checked radio sends
            // nothing, so repeated taps do not repeat the update.
            val isCheck = item?.isChecked ?: false
            if (!isCheck) {
                // 执行设置操作
                execute(activity)
            }
        }
        spotlightAutoItemRadio?.setContentText(activity.getString(R.string.day_and_night_auto_mode))
        spotlightAutoTv?.text= activity.getString(R.string.day_and_night_auto_mode_description)
        itemLayout = rootView
        item = spotlightAutoItemRadio
        return rootView
    }
}
