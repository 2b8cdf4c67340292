/*
 * Only logs the ID of each completed home dialog chain under the fragment's tag, and starts no
 * other work.
 */
package com.ai.guard.taltelor.modules.home

import com.belvovia.common.utils.LogUtils
import com.blankj.rxbus.RxBus

class CameraFragmentDialogChainCompletedListener(val cameraFragment: CameraFragment) : RxBus.Callback<String>() {
    override fun onEvent(chainId: String) {
        LogUtils.d(cameraFragment.tag, "Home dialog chain completed: $chainId")
    }
}
