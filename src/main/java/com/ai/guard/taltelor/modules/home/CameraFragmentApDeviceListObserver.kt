/*
 * Sets the visibility of the fragment's AP device list layout from a status-and-list pair. Only
 * status 0 changes it, and a missing layout is skipped.
 */
package com.ai.guard.taltelor.modules.home

import android.util.Pair
import android.view.View
import com.ai.addx.model.DeviceBean

class CameraFragmentApDeviceListObserver(val cameraFragment: CameraFragment) : (Pair<Int?, List<DeviceBean>?>) -> Unit {
    override fun invoke(it: Pair<Int?, List<DeviceBean>?>) {
        when (it.first) {
            0 -> {
                // A null or empty list hides the layout.
                cameraFragment.apDeviceListLayout?.visibility = if (!it.second.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            1 -> {
            }
            2 -> {
            }
        }
    }
}
