/*
 * A DeviceBean event switches the home activity to page code 11111002 without inspecting the
 * device.
 */
package com.ai.guard.taltelor.modules

import com.ai.addx.model.DeviceBean
import com.blankj.rxbus.RxBus

internal class ShowPageOnDeviceCallback(private val activity: HomeActivity) :
    RxBus.Callback<DeviceBean>() {
    override fun onEvent(t: DeviceBean) {
        activity.selectFragmentPage(11111002)
    }

}
