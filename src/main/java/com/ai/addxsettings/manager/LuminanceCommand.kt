/*
 * Builds the floodlight brightness slider for the schedule screen from the given min, max and
 * starting progress, and passes the chosen level to the activity's setLuminance. loadUI must run
 * before execute, because execute reads the progress from the stored row.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import android.widget.SeekBar
import com.ai.addxbase.view.AddxSeekbar
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.FloodLightScheduleActivity
import com.ai.addxsettings.utils.getSeekbarUI

/**
 *  @desc : 设置: 亮度调节
 */
class LuminanceCommand(private val min: Int, private val max: Int, private val progress: Int) : SettingItemAction {
    var item: AddxSeekbar? = null
    override fun execute(activity: Activity) {
        // Falls back to 30 when the row was never built.
        val luminance = item?.progress
        (activity as FloodLightScheduleActivity).setLuminance(luminance ?: 30)
    }

    override fun loadUI(activity: Activity, view: View?): View? {
        val seekbarUI =
            getSeekbarUI(activity, view)
        val floodLightActivity = (activity as FloodLightScheduleActivity)
        seekbarUI?.setContentText(activity.getString(R.string.floodlight_schedule_brightness))
        seekbarUI?.setMin(min)
        seekbarUI?.setMax(max)
        seekbarUI?.setProgress(progress)
        // The icon is drawn from the progress relative to max, here for the starting value and
        // below on every change.
        floodLightActivity.setFloodLightIcon(seekbarUI, progress, max)
        seekbarUI?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                floodLightActivity.setFloodLightIcon(seekbarUI, progress, max)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // The level is applied once per drag, when tracking ends.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                (activity as FloodLightScheduleActivity).setLuminance(seekBar.progress)
            }
        })
        item = seekbarUI
        return seekbarUI
    }
}
