/*
 * Builds one radio-style choice row for a device attribute and, when executed, writes this row's
 * key as the attribute's new value through the device config view model. loadUI gets the row
 * layout, marks it selected when key equals the attribute's current value, labels it, and routes
 * its clicks to a DispatchingClickListener built with this command. execute casts its activity to
 * DeviceVideoSettingActivity, so it fails in any other activity.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.view.CommonChooseItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.utils.getRadioUI

class RadioCommand(private val key: String, private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {
    var item: CommonChooseItemView? = null
    var itemLayout: LinearLayout? = null

    override fun execute(activity: Activity) {
        // Flags the row through its tag, set to the Boolean true, before the update is sent.
        item?.tag = true
        val deviceViewModel = (activity as DeviceVideoSettingActivity).deviceConfigViewModel
        deviceViewModel.updateAttributes(modifiable.name, key)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        itemLayout = getRadioUI(activity, view)
        itemLayout?.apply {
            // In KIWIBIT builds the divider is hidden but still takes up space, because INVISIBLE
            // is used instead of GONE.
            if (AppFuntionHelper.isKIWIBIT()){
                findViewById<View>(R.id.line)?.visibility = View.INVISIBLE
            }
        }

        item = itemLayout?.findViewById(R.id.item_device_radio)
        val titleView = itemLayout?.findViewById<TextView>(R.id.item_device_tv)
        // The row starts selected only if this row's key equals the attribute's current value;
        // every other row starts unselected.
        DeviceOptionHelper.setRadioClick(key == modifiable.value, item)
        item?.setOnClickListener(DispatchingClickListener(10, this, activity))
        item?.setContentText(activity.getString(R.string.night_vision_white_black_title))
        titleView?.text = activity.getString(R.string.night_vision_white_black_descr)
        return itemLayout
    }
}
