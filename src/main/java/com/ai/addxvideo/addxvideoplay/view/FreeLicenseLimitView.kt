/*
 * Shows a reminder that a device's free trial is ending. At construction it attaches a tracking
 * node with home page, device block and trial reminder keys to the view. updateUI fills the tip
 * text from the device's remaining free days.
 */
package com.ai.addxvideo.addxvideoplay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.a4x.tracker_core.Tracker
import com.a4x.tracker_core.TrackNode
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.GlobalSwap
import com.ai.addxvideo.R

class FreeLicenseLimitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.free_license_limit_layout, this)
        Tracker.setTrackNode(
            this, TrackNode(
                "spmB" to "home_page", "spmC" to "device_block",
                "spmD" to "free_trial_expire_reminder",
            )
        )
    }

    /**
     * A null bean leaves the current text unchanged.
     */
    fun updateUI(bean: DeviceBean?) {
        bean?.let { deviceBean ->
            val days = deviceBean.freeLicenseRemainDays()
            // 0 days gives the fixed "expires today" string; any other count, such as 3, is
            // inserted into the configured reminder text as "3".
            val tipText = when (days) {
                0 -> context.getString(R.string.awareness_trial_expire_today_reminder)
                else -> GlobalSwap.resConfig(R.string.awareness_trial_expire_reminder)
                    .configWith(days.toString())
            }
            findViewById<TextView>(R.id.tv_free_license_tips).text = tipText
        }
    }
}
