package com.ai.addxscancode.view

import android.widget.RelativeLayout
import com.ai.addxscancode.R

/**
 * 0: hides the loading view and starts scanning, 1: waits for the scan frame to be laid out,
 * anything else: starts the scan animation.
 */
class ScanActionRunnable(val runnable: ScanQrCodeBaseActivity, val mode: Int) : Runnable {
    /**
     * Mode 0 is DEFAULT_MODE.
     */
    override fun run() {
        with(runnable) {
            when (mode) {
                ScanQrCodeBaseActivity.DEFAULT_MODE -> {
                    hideLoadingAndStartScan()
                }

                // Posting once more defers the animation until rl_rect has a measured height,
                // which the animation needs for its travel distance.
                1 -> {
                    findViewById<RelativeLayout>(R.id.rl_rect).post(
                        ScanActionRunnable(
                            this, 2
                        )
                    )
                }

                else -> {
                    startScanAnimation()
                }
            }
        }
    }
}
