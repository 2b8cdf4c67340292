/*
 * Removes the player view for the event's device ID from the device adapter, if the adapter
 * exists.
 */
package com.ai.guard.taltelor.modules.home

import com.blankj.rxbus.RxBus

class CameraFragmentReleasePlayerListener(val cameraFragment: CameraFragment) : RxBus.Callback<String>() {
    override fun onEvent(devId: String?) {
        cameraFragment.deviceAdapter?.removePlayerView(devId)
    }
}
