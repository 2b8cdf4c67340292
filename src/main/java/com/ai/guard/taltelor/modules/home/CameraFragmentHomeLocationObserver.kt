/*
 * Handles a home list result: it ends any pull-to-refresh, updates the home filter selection from
 * the list, then branches on status. Status 0 selects the current home and requests its devices.
 * Statuses 1, 2 and 3 clear the refreshing flag and apply the filter with that status. A null
 * status matches no branch.
 */
package com.ai.guard.taltelor.modules.home

import android.util.Pair
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SharedPrefs
import com.ai.addx.model.HomeLocationBean
import com.ai.guard.taltelor.MyApp
import com.blankj.rxbus.RxBus

class CameraFragmentHomeLocationObserver(val cameraFragment: CameraFragment) : (Pair<Int?, List<HomeLocationBean>?>) -> Unit {
    override fun invoke(it: Pair<Int?, List<HomeLocationBean>?>) {
        // customRecycleView must already be set here, because the !! throws if it is null.
        if (cameraFragment.customRecycleView!!.isRefreshing) {
            cameraFragment.customRecycleView!!.onRefreshComplete()
        }
        cameraFragment.updateFilterSelection(it.second)
        when (it.first) {
            2, 1, 3 -> {
                cameraFragment.isRefreshing.getAndSet(false)
                cameraFragment.applyHomeFilter(it.first!!)
            }
            0 -> {
                cameraFragment.selectedHomeId = cameraFragment.homeLocation?.homeId
                LogUtils.d(
                    cameraFragment.tag,
                    "[HomeSwitchFix] listHome success, calling listDevice for homeId=${cameraFragment.selectedHomeId}"
                )
                cameraFragment.cameraViewModel.listDevice()
            }
        }
        if (!SharedPrefs.getInstance(MyApp.getInstance()).getBoolean("KEY_HOME_TOUR_TIPS", false)) {
            cameraFragment.registerHomeLocationTourChains()
        }
        // Posts true only when at least one home came back, whatever the status.
        RxBus.getDefault().post(!it.second.isNullOrEmpty(), "EVENT_HOME_REQUEST_FINISHED")
    }
}
