/*
 * Removes every player view from the device adapter, if one exists, and ignores the device ID in
 * the event.
 */
package com.ai.guard.taltelor.modules.home

import com.blankj.rxbus.RxBus

class CameraFragmentReleaseAllPlayerListener(val cameraFragment: CameraFragment) : RxBus.Callback<String>() {
    override fun onEvent(devId: String?) {
        cameraFragment.deviceAdapter?.removeAllPlayerView()
    }
}
