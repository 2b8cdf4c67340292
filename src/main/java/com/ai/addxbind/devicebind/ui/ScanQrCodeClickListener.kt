/*
 * Dispatches clicks on the QR scan screen by the index fixed at construction. Index 0 launches the
 * image picker, 1 shows the help for a QR code that cannot be found, and 2 logs a back-button
 * click and closes the screen. Any other value resets the scan animation and UI. Each action is
 * delegated to a static helper on ScanQrCodeOtherActivity, so one class serves several buttons.
 */
package com.ai.addxbind.devicebind.ui

import android.view.View
import com.a4x.tracker_core.SpmEventType
import com.ai.addxbind.devicebind.BindTrack

class ScanQrCodeClickListener(
    val activity: ScanQrCodeOtherActivity,
    val actionIndex: Int
): View.OnClickListener{

    override fun onClick(view: View?) {
        when (actionIndex) {
            0 -> {
                pickupQrCodeClick(activity)
            }
            1 -> {
                leftButtonClick(activity)
            }
            2 -> {
                backClick(activity)
            }
            else -> {
                manualAddClick(activity)
            }
        }
    }

    private fun manualAddClick(activity: ScanQrCodeOtherActivity) {
        ScanQrCodeOtherActivity.resetScanAnimAndUiCallback(activity)
    }

    private fun backClick(activity: ScanQrCodeOtherActivity) {
        // The tracking event is sent before finish() so the click is recorded even though the page
        // is closing; the tuples name the page, the click area and the button type.
        BindTrack.bindTrack(
            SpmEventType.CLK, arrayOf(
                "spmB" to "bind_share_scan_page",  "spmC" to "bind_share_scan_click", "click_type" to "back_btn"
            )
        )
        activity.finish()
    }

    private fun leftButtonClick(activity: ScanQrCodeOtherActivity) {
        ScanQrCodeOtherActivity.showCannotFindQrHelp(activity)
    }

    private fun pickupQrCodeClick(activity: ScanQrCodeOtherActivity) {
        ScanQrCodeOtherActivity.launchImagePicker(activity)
    }
}
