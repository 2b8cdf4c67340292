/*
 * Shows an attribute as a seek bar and sends its progress to the device config view model. loadUI
 * sets the range and starting progress from the attribute, then installs SeekBarListener. When a
 * drag ends, the listener shows a loading dialog and sends the bar's progress. execute sends the
 * stored bar's progress without a loading dialog. Both paths do nothing unless the activity is a
 * BaseDeviceConfigActivity.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.widget.SeekBar
import com.ai.addx.model.response.DeviceAttributesResponse
import com.ai.addxbase.view.AddxSeekbar
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.BaseDeviceConfigActivity
import com.ai.addxsettings.utils.getSeekbarUI

class SeekBarCommand(val modifiable: DeviceAttributesResponse.Modifiable) : SettingItemAction {

    /**
     * Assigned in loadUI. If execute runs before that, it sends null as the value.
     */
    var item: AddxSeekbar? = null

    class SeekBarListener(private val activity: Activity?, private val command: SeekBarCommand) :
        SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        /**
         * Only the end of a drag is sent, so a gesture produces one update rather than one per
         * progress step.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            if (activity is BaseDeviceConfigActivity) {
                activity.showLoadingDialog()
                activity.deviceConfigViewModel.updateAttributes(
                    command.modifiable.name, seekBar.progress
                )
            }
        }
    }

    override fun execute(activity: Activity) {
        if (activity is BaseDeviceConfigActivity) {
            val value = item?.progress
            activity.deviceConfigViewModel.updateAttributes(modifiable.name,value)
        }
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        item = getSeekbarUI(activity, view)
        item?.setContentText(activity.getString(R.string.siren_volume))
        // Without intRange, the bar keeps the bounds it was created with.
        modifiable.intRange?.let {
            item?.setMin(it.min)
            item?.setMax(it.max)
        }

        // Progress and icon are set only when value is an Int; any other value type leaves both as
        // they were.
        if (modifiable.value is Int) {
            item?.setProgress(modifiable.value as Int)
            item?.setLeftIcon(R.mipmap.b_device_alarm)
        }
        item?.setOnSeekBarChangeListener(SeekBarListener(activity, this))
        return item
    }
}
