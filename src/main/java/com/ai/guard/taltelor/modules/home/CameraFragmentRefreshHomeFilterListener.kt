/*
 * On a home filter refresh event, logs the event and asks the camera view model to list homes
 * again; the payload is not read.
 */
package com.ai.guard.taltelor.modules.home

import com.belvovia.common.utils.LogUtils
import com.blankj.rxbus.RxBus

class CameraFragmentRefreshHomeFilterListener(val cameraFragment: CameraFragment) : RxBus.Callback<Boolean>() {
    override fun onEvent(t: Boolean?) {
        LogUtils.d(cameraFragment.tag, "onEvent invoked >>>> EVENT_REFRESH_HOME_FILTER_LIST")
        cameraFragment.cameraViewModel.listHome()
    }
}
