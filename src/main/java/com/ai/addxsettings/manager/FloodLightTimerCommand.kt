/*
 * Shows a tappable row for the motion-triggered floodlight timer, whose description shows the
 * current option as text, and opens the flood light activity's choice dialog on tap. The host
 * activity must be a FloodLightSettingActivity for execute to work.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.FloodLightSettingActivity
import com.ai.addxsettings.utils.getTextWithDesUI

class FloodLightTimerCommand(private val modifiable: DeviceAttributesResponse.Modifiable) :
    SettingItemAction {

    var item: SettingItemView? = null

    override fun execute(activity: Activity) {
        (activity as FloodLightSettingActivity).showChooseFloodLightDialog(modifiable)
    }

    override fun loadUI(activity: Activity, logicUI: View?): View? {
        val logicModifiableUI =
            getTextWithDesUI(activity, logicUI)
                ?.apply {
                    this.setContentText(
                        activity.getString(R.string.floodlight_settings_motion_triggered_floodlight_timer_btn)
                    )
                    this.setSubContentText(
                        activity.getString(R.string.floodlight_settings_motion_triggered_floodlight_timer_btn_desc)
                    )
                }
                ?.apply {
                    // The label comes from DeviceOptionHelper using the attribute name and the
                    // value as a string; a null value reaches it as the text "null", because the
                    // second toString is called on a nullable String.
                    setDescText(
                        DeviceOptionHelper.getTextByOption(
                            activity,
                            modifiable.name,
                            modifiable.value?.toString().toString()
                        )
                    )
                }
        logicModifiableUI?.setOnClickListener {
            execute(
                activity
            )
        }
        item = logicModifiableUI
        return item
    }
}
