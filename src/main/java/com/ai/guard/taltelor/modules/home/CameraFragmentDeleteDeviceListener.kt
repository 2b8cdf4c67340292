/*
 * On a device-deletion event, ignores the device and returns the adapter, if one exists, to its
 * normal video view.
 */
package com.ai.guard.taltelor.modules.home

import com.ai.addx.model.DeviceBean
import com.blankj.rxbus.RxBus

class CameraFragmentDeleteDeviceListener(val cameraFragment: CameraFragment) : RxBus.Callback<DeviceBean>() {
    override fun onEvent(t: DeviceBean) {
        cameraFragment.deviceAdapter?.backToNormalVideoView()
    }
}
