/*
 * Draws one radio option of a device attribute and, when chosen, sends that option's key as the
 * attribute's new value through the DeviceVideoSettingActivity's view model. loadUI builds the
 * row, marks it selected when key matches the current value, and wires a click listener built with
 * code 13 and this item. execute tags the stored option view true before sending the update.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.a4x.a4xlibrary.videoview.SwitchingClickListener
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.utils.getRadioUI

class NightVisionColorItem(
    private val key: String,
    private val modifiable: DeviceAttributesResponse.Modifiable
) : SettingItemAction {
    var item: CommonChooseItemView? = null
    var itemLayout: LinearLayout? = null
    override fun execute(activity: Activity) {
        // If loadUI has not run, item is null and the tag is skipped, but the update is still
        // sent. The host must be a DeviceVideoSettingActivity, or the cast throws.
        item?.tag = true
        (activity as DeviceVideoSettingActivity).deviceConfigViewModel.updateAttributes(
            modifiable.name,
            key
        )
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val radioClick = getRadioUI(activity, view)
        val contentView = radioClick?.findViewById<CommonChooseItemView>(R.id.item_device_radio)
        val descrpt = radioClick?.findViewById<TextView>(R.id.item_device_tv)

        // Selected only when this option's key equals the attribute's current value, so among
        // sibling options sharing one attribute, at most those with the matching key show as
        // chosen.
        DeviceOptionHelper.setRadioClick(key == modifiable.value, contentView)
        contentView?.setOnClickListener(SwitchingClickListener(13, this, activity))
        contentView?.setContentText(activity.getString(R.string.night_vision_color_title))
        descrpt?.text = activity.getString(R.string.night_vision_color_descr)
        // Both the option view and its wrapping layout are kept in public fields so callers can
        // reach them after loading.
        item = contentView
        itemLayout = radioClick
        return radioClick
    }
}
