/*
 * Runs one of three ScanQrCodeOtherDialog steps, picked by action.
 */
package com.ai.addxbind.devicebind.ui

import android.widget.RelativeLayout
import com.ai.addxbind.R

class QrCodeDialogRunnable(
    @JvmField val dialog: ScanQrCodeOtherDialog,
    @JvmField val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> ScanQrCodeOtherDialog.onCameraReady(dialog)
            // Action 1 does not animate at once. It posts a new action-2 runnable to rl_rect's
            // queue, which starts the animation later.
            1 -> dialog.findViewById<RelativeLayout>(R.id.rl_rect)
                .post(QrCodeDialogRunnable(dialog, 2))
            else -> ScanQrCodeOtherDialog.startScanAnimation(dialog)
        }
    }
}
