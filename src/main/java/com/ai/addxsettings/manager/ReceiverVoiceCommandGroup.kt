/*
 * Groups the live and recorded receiver audio commands under one item group. The two setters add
 * an AudioRecordingSwitchCommand or a VideoAudioRecordingCommand to an insertion-ordered set.
 * execute then creates the group container and adds each command's row, built with that container
 * as parent, in the order the setters were called.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.DeviceUtil
import com.ai.addxbase.GlobalSwap
import com.ai.addxsettings.R
import com.ai.addxsettings.utils.DeviceAttributes
import com.ai.addxsettings.utils.getItemGroupUI

class ReceiverVoiceCommandGroup : SettingItemAction {

    private val commandSet = mutableSetOf<SettingItemAction>()

    /**
     * Exposes the same set read-only, so later additions are visible through it.
     */
    val commands: Set<SettingItemAction>
        get() = commandSet

    fun setLiveReceiverVoiceCommand(modifiable: DeviceAttributesResponse.Modifiable) {
        commandSet.add(AudioRecordingSwitchCommand(modifiable))
    }

    fun setRecordReceiverVoiceCommand(modifiable: DeviceAttributesResponse.Modifiable) {
        commandSet.add(VideoAudioRecordingCommand(modifiable))
    }

    override fun loadUI(activity: Activity, view: View?): ViewGroup {
        // The group is built with a text resolved from audio_recording_instr and configured with
        // the current device's model category.
        val audioRecordingIns = GlobalSwap.FlutterPageSwapper.resConfig(R.string.audio_recording_instr).configWith(DeviceUtil.getDeviceCategray(DeviceAttributes.INSTANCE.modelCategory))
        return activity.getItemGroupUI(audioRecordingIns)
    }

    override fun execute(activity: Activity) {
        if (commandSet.isEmpty()) return
        // Each child command builds its item inside the group container
        val groupUI = loadUI(activity, null)
        commandSet.forEach {
            groupUI.addView(it.loadUI(activity, groupUI))
        }
    }
}
