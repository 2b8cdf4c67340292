/*
 * Stops every player through the fragment on each event; the device ID payload is ignored.
 */
package com.ai.guard.taltelor.modules.home

import com.blankj.rxbus.RxBus

class CameraFragmentStopAllPlayerListener(val cameraFragment: CameraFragment) : RxBus.Callback<String>() {
    override fun onEvent(devId: String?) {
        cameraFragment.stopAllPlayer()
    }
}
