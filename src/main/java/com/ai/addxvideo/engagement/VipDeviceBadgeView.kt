/*
 * Shows a centred shield icon in a small fixed-size frame. When attached to a window, it sends an
 * exposure tracking event for the bound device if that device is in VIP. bind only stores the
 * device, so it must run before attachment for that attachment to report. Each later attachment
 * sends the event again.
 */
package com.ai.addxvideo.engagement

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import com.ixlevan.track.PaymentTrack
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.GlobalSwap
import com.ai.addxvideo.R

class VipDeviceBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var device: DeviceBean? = null

    init {
        val badgeIds = ImageView(context).apply {
            // A 14dp icon centred in a 26x20dp frame leaves some padding around the shield.
            layoutParams = LayoutParams(dpToPx(14), dpToPx(14), Gravity.CENTER)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageResource(R.drawable.home_device_card_vip_shield)
            setBackgroundColor(Color.TRANSPARENT)
        }
        layoutParams = LayoutParams(dpToPx(26), dpToPx(20))
        addView(badgeIds)
    }

    /**
     * Adding 0.5 rounds to the nearest pixel: at density 2.75, 14dp gives 38.5 + 0.5, which
     * becomes 39px.
     */
    private fun dpToPx(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    fun bind(device: DeviceBean?) {
        this.device = device
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activeDevice = device ?: return
        // A null or false deviceInVip skips tracking entirely.
        if (activeDevice.deviceInVip != true) return

        // Without a serial number no event is sent.
        val serial = activeDevice.serialNumber ?: return
        val freeLicenseId = activeDevice.freeLicenseId
        // Picks freeLicenseId if present, else a non-zero deviceVipLevel, else 0. For example, no
        // license with level 3 gives 3, and no license with level 0 gives 0.
        val resolvedTierId = freeLicenseId ?: activeDevice.deviceVipLevel.takeIf { it != 0 } ?: 0

        val extraPairs = mutableMapOf<String, Any>(
            "serial_number" to serial,
            "tier_id" to resolvedTierId,
            "cloud_plan_active" to (activeDevice.deviceInVip == true),
            "is_4g_plan_active" to (activeDevice.device4GDataVip == true),
            "device_role" to if (activeDevice.isAdmin()) "admin" else "shared"
        )
        // free_license_id is added only when it exists, so the map never holds a null value.
        freeLicenseId?.let { extraPairs["free_license_id"] = it }

        // The device fields are merged into the shared payment tracking fields before the event is
        // sent, tagged with the home page, device block and vip_shield identifiers.
        val payCommon = PaymentTrack.get().getPayCommon(extraPairs)
        GlobalSwap.expFullTrack(
            arrayOf(
                "spmB" to "home_page",
                "spmC" to "device_block",
                "spmD" to "vip_shield"
            ),
            payCommon
        )
    }
}
