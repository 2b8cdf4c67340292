/*
 * Provides the detection-sensitivity row and opens the sensitivity chooser when the row is tapped.
 * loadUI builds the row through getTextUI, fills in the title and the text for the current value
 * of modifiable, wires clicks to execute and stores the row in item. execute casts its activity,
 * so it only works when hosted by MotionDetectionV1Activity; any other host throws
 * ClassCastException.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.MotionDetectionV1Activity
import com.ai.addxsettings.utils.getTextUI

class SensitivitySettingItem(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        (activity as MotionDetectionV1Activity).showChooseSensitivityDialog(modifiable)
    }

    override fun loadUI(activity: Activity, rootView: View?): View? {
        // getTextUI may return null; every call below uses a safe call, and a null row is stored
        // and returned as is.
        val view = getTextUI(activity, rootView).apply {
            this?.setContentText(
                activity.getString(R.string.detection_sensitivity))
            this?.setDescText(DeviceSettingHelper.getTextByOption(
                activity,
                modifiable.name,
                modifiable.value.toString()
            ))
            this?.setOnClickListener(View.OnClickListener { execute(activity) })
            DeviceSettingHelper.setDialogArrow(modifiable, this)
        }
        item = view
        return view
    }
}
