/*
 * Handles scene-mode results by picking the current home's entry, showing or hiding the modes
 * panel, and calling updateModes only when the selected mode or the home changed. Each result is
 * then posted on RxBus under EVENT_MODES_REQUEST_FINISHED.
 */
package com.ai.guard.taltelor.modules.home

import com.a4x.ixlevan.feature.HomeModesData
import com.a4x.ixlevan.feature.SceneModesResponse
import com.ai.addxbase.mvvm.RxViewModel
import com.blankj.rxbus.RxBus

internal class HomeModesObserver(
    private val cameraFragment: CameraFragment
) : (Pair<RxViewModel.State, SceneModesResponse?>) -> Unit {
    override fun invoke(pair: Pair<RxViewModel.State, SceneModesResponse?>) {
        val apiSuccess = pair.first == RxViewModel.State.SUCCESS
        val hasData = pair.second?.hasData == true
        val homeId = cameraFragment.homeLocation?.homeId
        val homeModesData: HomeModesData? = homeId?.let { pair.second?.getHomeById(it) }
        // Modes show only if the call succeeded, data exists, a home id is known, that home has an
        // entry and its securityModes are not empty.
        val canShowModes = apiSuccess && hasData && homeId != null && homeModesData != null &&
            !homeModesData.securityModes.isNullOrEmpty()
        val currentMode = homeModesData?.selectedModeId
        // The change is measured before pendingPosition is overwritten. Example: pendingPosition 2
        // and mode 3 count as changed, and pendingPosition becomes 3. A null mode leaves it
        // unchanged.
        val modeChanged = currentMode != cameraFragment.pendingPosition
        currentMode?.let { cameraFragment.pendingPosition = it }
        // An unknown home id always counts as a change.
        val homeChanged = homeId == null || cameraFragment.lastHomeId != homeId
        // Called on every result, failures included.
        cameraFragment.modesFeatureView.onModeChangeComplete()
        if (canShowModes && (modeChanged || homeChanged)) {
            cameraFragment.modesFeatureView.updateModes(homeModesData!!)
        }
        if (canShowModes) {
            cameraFragment.showHomeModes()
        } else {
            cameraFragment.hideHomeModes()
            cameraFragment.showDeviceItemList()
        }
        // This posts hasData, not apiSuccess, so a success without data posts false.
        RxBus.getDefault().post(hasData, "EVENT_MODES_REQUEST_FINISHED")
    }
}
