/*
 * Ignores the event's payload and asks the camera view model to reload local AP devices for the
 * UI.
 */
package com.ai.guard.taltelor.modules.home

import com.blankj.rxbus.RxBus

class CameraFragmentApDeviceListRefreshListener(val cameraFragment: CameraFragment) : RxBus.Callback<String>() {
    override fun onEvent(t: String?) {
        cameraFragment.cameraViewModel.getLocalApDeviceNotifyUI()
    }
}
