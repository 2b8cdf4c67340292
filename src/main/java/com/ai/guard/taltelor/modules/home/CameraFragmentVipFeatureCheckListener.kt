/*
 * On a VIP feature check event, logs the event and refreshes the fragment's data silently; the
 * Boolean payload is not read.
 */
package com.ai.guard.taltelor.modules.home

import com.belvovia.common.utils.LogUtils
import com.blankj.rxbus.RxBus

class CameraFragmentVipFeatureCheckListener(val cameraFragment: CameraFragment) : RxBus.Callback<Boolean>() {
    override fun onEvent(t: Boolean?) {
        LogUtils.d(cameraFragment.tag, "onEvent invoked >>>> VIP_FEATURE_CHECK_EVENT")
        cameraFragment.refreshDataSilently()
    }
}
