/*
 * Wakes the named device and loads it through the account view model, and skips null device
 * strings.
 */
package com.ai.guard.taltelor.modules.home

import com.blankj.rxbus.RxBus

class CameraFragmentWakeUpDeviceListener(val cameraFragment: CameraFragment) : RxBus.Callback<String>() {
    override fun onEvent(t: String?) {
        t?.let {
            cameraFragment.mAccountViewModel.wakeupDeviceAndLoadSingleDevice(it)
        }
    }
}
