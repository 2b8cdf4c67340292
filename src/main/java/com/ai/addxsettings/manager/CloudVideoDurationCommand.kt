/*
 * Text row for the normal recording duration. loadUI shows the current option as the description
 * and keeps the row view. execute hands the attribute and that view to the shooting screen's
 * duration dialog. setValue writes a chosen value back into the same attribute object.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxsettings.R
import com.a4x.a4xlibrary.videoview.SwitchingClickListener
import com.ai.addxsettings.ui.DeviceShootActivity
import com.ai.addxsettings.utils.getTextWithDesUI

/**
 * @Des：普通录像时长
 */
class CloudVideoDurationCommand(private val dataEvent: DeviceAttributesResponse.Modifiable) : SettingItemAction {
    /**
     * Null until loadUI runs; execute passes it on as it is.
     */
    var item: SettingItemView? = null

    override fun execute(activity: Activity) {
        // This cast throws ClassCastException when the host is not a DeviceShootActivity.
        val shootActivity = activity as DeviceShootActivity
        shootActivity.showChooseRecordDurationDialog(dataEvent, item)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val itemView = getTextWithDesUI(activity, view)?.apply {
            setContentText(activity.getString(R.string.cloud_video_duration))
            // The label is looked up by attribute name and the value as a string; for example, a
            // value of 20 is passed as "20".
            setDescText(DeviceSettingHelper.getTextByOption(activity, dataEvent.name,dataEvent.value.toString()))
            setOnClickListener(SwitchingClickListener(DeviceAttributeEvent.RecordDurationEvent.type, this@CloudVideoDurationCommand, activity))
        }
        item = itemView
        return itemView
    }

    /**
     * Changes the shared Modifiable in place. The row's description is not refreshed here.
     */
    fun setValue(value: String) {
        dataEvent.value = value
    }

}
