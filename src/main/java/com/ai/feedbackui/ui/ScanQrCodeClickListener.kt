/*
 * Routes a click to the scan activity: an action equal to DEFAULT_INDEX calls feedback(), and any
 * other value calls onScanRequested().
 */
package com.ai.feedbackui.ui

import android.view.View

class ScanQrCodeClickListener(private val activity: ScanQrCodeActivity, private val action: Int) : View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onClick(v: View?) {
        when(action) {
            DEFAULT_INDEX -> activity.feedback()
            else -> activity.onScanRequested()
        }
    }
}
