/*
 * Builds the prompt-volume slider from a device attribute and sends new volume values to the voice
 * settings view model. The range comes from the attribute's optional bounds, and the start
 * position and speaker icon come from its value. A drag is saved once, when the finger lifts. The
 * activity must be a DeviceVoiceSettingV1Activity.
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

class PromptVolumeSeekbarItem(private val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {
    var item: AddxSeekbar? = null

    override fun loadUI(activity: Activity, view: View?): View? {
        val seekbarUI = getSeekbarUI(activity, view)
        val vsbActivity = activity as DeviceVoiceSettingV1Activity
        seekbarUI?.apply {
            setContentText(activity.getString(R.string.prompt_volume))
            // Each bound is applied only if it is present, so a missing bound leaves the slider's
            // default.
            modifiable.intRange?.min?.let { setMin(it) }
            modifiable.intRange?.max?.let { setMax(it) }
        }
        // An Int value, such as 40 within 0..100, sets progress 40 and the matching icon. Any
        // other type, such as the string "40", shows 0 and leaves the icon unchanged.
        when (val value = modifiable.value) {
            is Int -> {
                seekbarUI?.setProgress(value)
                // The listener is attached only after the initial progress is set, so the icon has
                // to be set here by hand for the starting value.
                vsbActivity.setVoiceIcon(seekbarUI, value)
            }

            else -> seekbarUI?.setProgress(0)
        }
        seekbarUI?.let {
            it.setOnSeekBarChangeListener(VolumeSeekBarListener(vsbActivity, it, this@PromptVolumeSeekbarItem))
        }
        item = seekbarUI

        return item
    }

    override fun execute(activity: Activity) {
        // progress is null if loadUI has not run or no slider was created, and that null is passed
        // on to updateAttributes.
        val progress = item?.progress
        (activity as DeviceVoiceSettingV1Activity).deviceConfigViewModel.updateAttributes(modifiable.name, progress)
    }

    /**
     * Keeps the speaker icon in step with the slider while it moves, and saves the value when the
     * touch ends.
     */
    class VolumeSeekBarListener(
        val activity: DeviceVoiceSettingV1Activity,
        val seekbar: AddxSeekbar,
        val owner: PromptVolumeSeekbarItem) : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // fromUser is ignored, so changes made in code also update the icon.
            activity.setVoiceIcon(seekbar, progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Saving only on release sends one update per drag instead of one for every step.
            activity.showLoadingDialog()
            activity.deviceConfigViewModel.updateAttributes(owner.modifiable.name, seekBar.progress)
        }
    }
}
