package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceShootActivity
import com.ai.addxsettings.utils.getTextWithDesUI

/**
 * SD-card video length of the shooting page; a tap opens the choice dialog.
 */
class RecordDurationCommand(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {
    var item: SettingItemView? = null

    override fun execute(activity: Activity) {
        (activity as DeviceShootActivity).showChooseRecordDurationDialog(modifiable, item, true)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getTextWithDesUI(activity, view)?.apply {
            setContentText(activity.getString(R.string.sdcard_video_duration))
            setDescText(DeviceSettingHelper.getTextByOption(activity, modifiable.name, modifiable.value.toString()))
            setOnClickListener(ActivityClickListener(this@RecordDurationCommand, activity, 4))
        }
        return item
    }

    /** Only the stored value changes; the row's text is set by the caller. */
    fun setValue(value: String) {
        modifiable.value = value
    }
}
