/*
 * Shows one device attribute as a live audio recording switch and sends each toggle back to the
 * device settings. loadUI builds the row, labels it, sets the switch from the attribute's current
 * value and attaches a listener that calls execute. execute reads the switch state and passes the
 * attribute name and that state to the host activity's view model. loadUI must run first, because
 * execute does nothing while item is null.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVoiceSettingV1Activity
import com.ai.addxsettings.utils.getSwitchUI

/**
 * switch for live audio recording
 */
class AudioRecordingSwitchCommand(modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    private val modifiable: DeviceAttributesResponse.Modifiable = modifiable

    //the item view of setting item.
    var item: CommonSettingItemView? = null

    /**
     * The host must be a DeviceVoiceSettingV1Activity, since any other activity makes the cast
     * throw ClassCastException.
     */
    override fun execute(activity: Activity) {
        item?.let {
            val text = it.isSwitchCheck()
            (activity as DeviceVoiceSettingV1Activity).deviceConfigViewModel.updateAttributes(modifiable.name, text)
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = activity.getSwitchUI(view)
        item?.setContentText(activity.getString(R.string.live_audio_recording_swt))
        // modifiable.value must be a non-null Boolean here, or the cast throws.
        item?.setSwitchCheck((modifiable.value as Boolean))
        // The listener is attached after the initial check is set, so loading the row never
        // triggers execute.
        item?.setOnCheckedChangeListener { _, _ -> execute(activity) }
        return item
    }
}
