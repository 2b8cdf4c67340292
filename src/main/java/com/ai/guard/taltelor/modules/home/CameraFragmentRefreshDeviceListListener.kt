/*
 * On a device-list refresh event, whatever its payload, logs the event, refreshes the data
 * silently and then rebuilds the multimedia view, in that order.
 */
package com.ai.guard.taltelor.modules.home

import com.belvovia.common.utils.LogUtils
import com.blankj.rxbus.RxBus

class CameraFragmentRefreshDeviceListListener(val cameraFragment: CameraFragment) : RxBus.Callback<Any>() {
    override fun onEvent(t: Any?) {
        LogUtils.d(
            cameraFragment.tag,
            "[BadgeRefreshDbg] CameraFragment REFRESH_DEVICE_LIST received → refreshDataWithoutAnim + buildMultiMediaView"
        )
        cameraFragment.refreshDataSilently()
        cameraFragment.buildMultiMediaView()
    }
}
