/*
 * Renders the starlight sensor row with a left icon, a right icon and a title. loadUI inflates or
 * reuses the row through getTwoIconsTextUI, then sets both icons and the text. Only taps on the
 * right icon reach execute, which asks the hosting DeviceVideoSettingActivity to show its
 * starlight sensor dialog; any other host activity fails the cast.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVideoSettingActivity
import com.ai.addxsettings.utils.getTwoIconsTextUI

class StarLightSensorCommand: SettingItemAction {

    override fun execute(activity: Activity) {
        (activity as DeviceVideoSettingActivity).showStarLightSensorDialog()
    }

    override fun loadUI(
        activity: Activity,
        convertView: View?,
    ): View? {
        val view = getTwoIconsTextUI(activity, convertView)
        // Lookups go through view?, so a null view leaves every step below skipped instead of
        // throwing.
        val leftIcon = view?.findViewById<ImageView>(R.id.item_device_left_iv)
        val rightIcon = view?.findViewById<ImageView>(R.id.item_device_right_iv)
        val text = view?.findViewById<TextView>(R.id.item_device_tv)
        leftIcon?.setImageResource(R.mipmap.video_starlight_sensor)
        rightIcon?.setImageResource(R.mipmap.video_starlight_sensor_info)
        rightIcon?.setOnClickListener {
            execute(activity)
        }
        text?.setText(R.string.starlight_sensor_title)
        return view
    }
}
