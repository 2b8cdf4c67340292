/*
 * After a mode switch that succeeded and returned true, re-requests the current home's mode list;
 * it does nothing otherwise or when no home id is known.
 */
package com.ai.guard.taltelor.modules.home

import com.ai.addxbase.mvvm.RxViewModel

internal class SwitchModeResultObserver(
    private val cameraFragment: CameraFragment
) : (Pair<RxViewModel.State, Boolean>) -> Unit {
    override fun invoke(pair: Pair<RxViewModel.State, Boolean>) {
        if (pair.first == RxViewModel.State.SUCCESS && pair.second) {
            cameraFragment.homeLocation?.homeId?.let { homeId ->
                cameraFragment.modesFeatureViewModel.listHomeModes(homeId)
            }
        }
    }
}
