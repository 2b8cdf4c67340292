/*
 * Builds the intercom volume slider row for the voice settings screen and sends the chosen volume
 * to the device config view model. loadUI must run first, because it sets the range, starting
 * progress and icon from the modifiable, wires the listener and stores the row in item, which
 * execute later reads.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.widget.SeekBar
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.AddxSeekbar
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.DeviceVoiceSettingV1Activity
import com.ai.addxsettings.utils.getSeekbarUI

/**
 *  @desc : 对讲&提示音量设置
 */
class IntercomVolumeCommand(val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {
    var item: AddxSeekbar? = null
    /**
     * If loadUI has not run yet, item is null and the volume sent is null.
     */
    override fun execute(activity: Activity) {
        val volume = item?.progress
        (activity as DeviceVoiceSettingV1Activity).deviceConfigViewModel.updateAttributes(modifiable.name, volume)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val seekbarUI =
            getSeekbarUI(activity, view)
        val settingActivity = activity as DeviceVoiceSettingV1Activity
        seekbarUI?.setContentText(activity.getString(R.string.inter_volume))
        // The range bounds are applied only when present, so a missing intRange leaves the
        // slider's own limits in place.
        modifiable.intRange?.min?.let {
            seekbarUI?.setMin(it)
        }
        modifiable.intRange?.max?.let {
            seekbarUI?.setMax(it)
        }
        (modifiable.value as? Int)?.let { value ->
            seekbarUI?.setProgress(value)
            settingActivity.setRingIcon(seekbarUI, value)
        }
        // The icon follows every progress change, but the device is updated only when tracking
        // stops, so one drag sends one request.
        seekbarUI?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                settingActivity.setRingIcon(seekbarUI, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                settingActivity.showLoadingDialog()
                settingActivity.deviceConfigViewModel.updateAttributes(modifiable.name, seekBar.progress)
            }
        })
        item = seekbarUI
        return seekbarUI
    }
}
