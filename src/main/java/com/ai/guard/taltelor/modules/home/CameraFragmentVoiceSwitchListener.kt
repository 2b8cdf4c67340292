/*
 * Passes the event's device string to the adapter's setPlayerViewVoice, and does nothing if no
 * adapter exists.
 */
package com.ai.guard.taltelor.modules.home

import com.blankj.rxbus.RxBus

class CameraFragmentVoiceSwitchListener(val cameraFragment: CameraFragment) : RxBus.Callback<String>() {
    override fun onEvent(device: String?) {
        cameraFragment.deviceAdapter?.setPlayerViewVoice(device)
    }
}
