/*
 * Maps wake-up request states to the UI. LOADING shows the loading indicator, while ERROR and
 * NET_ERROR show a retry toast and dismiss it. SUCCESS dismisses it, shows a success toast and
 * refreshes the woken device's video view; any other state is ignored.
 */
package com.ai.guard.taltelor.modules.home

import com.ai.addx.model.DeviceBean
import com.ai.addxbase.mvvm.RxViewModel
import com.ai.addxbase.util.ToastUtils
import com.ai.guard.taltelor.R

internal class WakeUpDeviceObserver(
    private val cameraFragment: CameraFragment
) : (Pair<RxViewModel.State, Pair<String, DeviceBean>?>) -> Unit {
    override fun invoke(pair: Pair<RxViewModel.State, Pair<String, DeviceBean>?>) {
        when (pair.first) {
            RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                ToastUtils.showShort(R.string.open_fail_retry)
                cameraFragment.dismissLoading()
            }
            RxViewModel.State.LOADING -> cameraFragment.showLoading()
            RxViewModel.State.SUCCESS -> {
                cameraFragment.dismissLoading()
                ToastUtils.showShort(R.string.setup_success)
                // This is skipped when the adapter is null. A missing payload passes null as the
                // device.
                cameraFragment.deviceAdapter?.refreshVideoViewWhenNotPlayingAndPrepareing(pair.second?.second)
            }
            else -> {}
        }
    }
}
