package com.ai.guard.taltelor.modules.home

import com.belvovia.common.utils.LogUtils
import com.blankj.rxbus.RxBus

class CameraFragmentAddListener10(val cameraFragment: CameraFragment) : RxBus.Callback<String>() {
    override fun onEvent(chainId: String) {
        // Only logs the finished chain id and changes no state.
        LogUtils.d(cameraFragment.tag, "Home dialog chain completed: $chainId")
    }
}
