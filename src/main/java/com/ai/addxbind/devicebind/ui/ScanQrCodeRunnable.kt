/*
 * Runs one step of the scan screen's startup on a UI thread queue, chosen by index. Index 0 hides
 * the loading view and shows the scan label. Index 1 reposts itself with index 2 onto the scan
 * frame view, and index 2 or any other value starts the scan animation.
 */
package com.ai.addxbind.devicebind.ui

import android.widget.RelativeLayout
import com.ai.addxbind.R

class ScanQrCodeRunnable(
    val activity: ScanQrCodeOtherActivity,
    val actionIndex: Int
) : Runnable {

    override fun run() {
        when (actionIndex) {
            0 -> main(activity)
            1 -> scanqrbox(activity)
            else -> resume(activity)
        }
    }

    private fun main(activity: ScanQrCodeOtherActivity) {
        activity.hideLoadingAndShowScanLabel()
    }

    private fun resume(activity: ScanQrCodeOtherActivity) {
        activity.startScanAnim()
    }

    // Waits for the scan frame to be laid out before starting the animation
    private fun scanqrbox(activity: ScanQrCodeOtherActivity) {
        // Index 2 falls into the else branch of run, so this chain ends in resume and
        // startScanAnim.
        activity.findViewById<RelativeLayout>(R.id.rl_rect).post(ScanQrCodeRunnable(activity, 2))
    }

}
