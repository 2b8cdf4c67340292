/*
 * Passes each integer event value unchanged to the not-disturb view model's setNotDisturb.
 */
package com.ai.guard.taltelor.modules.home

import com.blankj.rxbus.RxBus

class CameraFragmentSetNotDisturbListener(val cameraFragment: CameraFragment) : RxBus.Callback<Int>() {
    override fun onEvent(t: Int) {
        cameraFragment.notDisturbViewViewModel.setNotDisturb(t)
    }
}
