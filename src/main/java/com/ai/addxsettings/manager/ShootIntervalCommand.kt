package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceShootActivity
import com.ai.addxsettings.utils.getTextUI

/**
 * SD-card recording cooldown time of the shooting page; a tap opens the choice dialog.
 */
class ShootIntervalCommand(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        (activity as DeviceShootActivity).showChooseShootIntervalDialog(modifiable, item)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getTextUI(activity, view)?.apply {
            setContentText(activity.getString(R.string.recording_cooldown_duration))
            setDescText(DeviceSettingHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString()))
            setOnClickListener(ActivityClickListener(this@ShootIntervalCommand, activity, 2))
            DeviceSettingHelper.setDialogArrow(modifiable, this)
        }
        return item
    }

    /** Only the stored value changes; the row's text is set by the caller. */
    fun setValue(value: String) {
        modifiable.value = value
    }
}
