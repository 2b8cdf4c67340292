/*
 * Renders device volume as a seekbar that only works inside DeviceVoiceSettingV1Activity. loadUI
 * sets the range and starting progress from the attribute and attaches a listener. The listener
 * keeps the ring icon in step with the progress and sends the value when a drag ends.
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

class VolumeSeekbarItem(
	val modifiable: DeviceAttributesResponse.Modifiable,
) : SettingItemAction {

	var item: AddxSeekbar? = null

	/**
	 * Reads progress from the seekbar stored by loadUI; before loadUI runs, item is null and a
	 * null progress is passed.
	 */
	override fun execute(activity: Activity) {
		(activity as DeviceVoiceSettingV1Activity).deviceConfigViewModel.updateAttributes(
			modifiable.name,
			item?.progress
		)
	}

	override fun loadUI(activity: Activity, baseParent: View?): View? {
		val item = getSeekbarUI(activity, baseParent)
        val activity = activity as DeviceVoiceSettingV1Activity
		item?.setContentText(activity.getString(R.string.volume))
		// Bounds are applied only when the attribute carries an int range; otherwise the seekbar
		// keeps its default range.
		modifiable.intRange?.min?.let { item?.setMin(it) }
		modifiable.intRange?.max?.let { item?.setMax(it) }
		(modifiable.value as? Int?)?.let { value ->
			item?.setProgress(value)
			// This runs only when the stored value is an Int, so the initial icon matches the
			// initial progress; any other value leaves both unset.
			activity.setRingIcon(item, value)
		}
		item?.setOnSeekBarChangeListener(
			VolumeSeekBarListener(
				activity as DeviceVoiceSettingV1Activity,
				item,
				this
			)
		)

		this.item = item
		return item
	}

    class VolumeSeekBarListener(
        private val activity: DeviceVoiceSettingV1Activity,
        private val seekbar: AddxSeekbar,
        private val volumeItem: VolumeSeekbarItem
    ) : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            activity.setRingIcon(seekbar, progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

        /**
         * Sending only when the finger lifts gives one update per drag instead of one per progress
         * step.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            activity.showLoadingDialog()
            activity.deviceConfigViewModel.updateAttributes(
                volumeItem.modifiable.name,
                seekBar.progress
            )
        }
    }
}
