/*
 * Handles a no-disturb set response: a shielded success starts the fragment's countdown with the
 * time left, and any other response shows a retry toast.
 */
package com.ai.guard.taltelor.modules.home

import com.ai.addx.model.response.NotDisturbResponse
import com.ai.addxbase.util.ToastUtils
import com.ai.guard.taltelor.R

class CameraFragmentNotDisturbSetObserver(val cameraFragment: CameraFragment) : (NotDisturbResponse?) -> Unit {
    override fun invoke(it: NotDisturbResponse?) {
        if (it != null && it.result >= 0 && it.data.isShield) {
            // Time left is the slot minus the time elapsed since it was set, e.g. slot 3600, set
            // 1000, current 1600 gives 3000.
            val residueTime =
                it.data.timeSlot - (it.data.currentTime - it.data.timeSet)
            if (residueTime > 0) {
                cameraFragment.startNoDisturbCounter(residueTime)
            }
            // A shielded success with no time left still returns here, so no toast shows.
            return
        }

        // A null, failed or unshielded response shows this toast.
        ToastUtils.showShort(R.string.open_fail_retry)
    }
}
