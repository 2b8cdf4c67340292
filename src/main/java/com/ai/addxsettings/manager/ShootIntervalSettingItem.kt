/*
 * Provides the video-mode row and opens the shoot-interval chooser hosted by DeviceShootActivity,
 * the only activity type execute accepts. loadUI fills the title and current-value text from
 * modifiable, wires clicks to execute and keeps the row in item. execute passes that row to the
 * dialog along with modifiable, so loadUI must run first or the dialog receives null. setValue
 * writes a chosen value back into the same modifiable, but does not redraw the row text.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceShootActivity
import com.ai.addxsettings.utils.getTextUI

class ShootIntervalSettingItem(private val modifiable: DeviceAttributesResponse.Modifiable) :
    SettingItemAction {

    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        (activity as DeviceShootActivity).showChooseShootIntervalDialog(modifiable, item)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val item = getTextUI(activity, view).apply {
            this?.setContentText(
                activity.getString(R.string.sdCardVideoModes))
            this?.setDescText(DeviceSettingHelper.getTextByOption(
                activity,
                modifiable.name,
                modifiable.value.toString()
            ))
            this?.setOnClickListener(View.OnClickListener {
                execute(
                    activity
                )
            })
            DeviceSettingHelper.setDialogArrow(modifiable, this)
        }
        // The qualifier is needed because the local val shadows the field; execute later reads the
        // field.
        this.item = item
        return item
    }

    fun setValue(value: String) {
        modifiable.value = value
    }
}
