/*
 * Builds the switch for recording audio with video. A toggle passes through CheckedChangeRouter
 * into execute, which sends the switch state to the view model of DeviceVoiceSettingV1Activity;
 * any other activity type fails the cast.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addx.model.response.DeviceAttributesResponse.Modifiable
import com.ai.addxbase.view.CommonSettingItemView
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVoiceSettingV1Activity
import com.ai.addxsettings.utils.getSwitchUI

class VideoAudioRecordingCommand(private val modifiable: Modifiable) : SettingItemAction {
    var item: CommonSettingItemView? = null

    override fun execute(activity: Activity) {
        // A no-op before loadUI has created the row.
        item?.run {
            (activity as DeviceVoiceSettingV1Activity).deviceConfigViewModel
                .updateAttributes(modifiable.name, this.isSwitchCheck)
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getSwitchUI(activity, view)
        item?.setContentText(activity.getString(R.string.video_audio_recording_swt))
        // Expects the value to be a Boolean; any other type, or null, makes the cast throw.
        item?.setSwitchCheck(modifiable.value as Boolean)
        item?.setOnCheckedChangeListener(
            CheckedChangeRouter(
                18, this, activity
            )
        )
        return item
    }
}
