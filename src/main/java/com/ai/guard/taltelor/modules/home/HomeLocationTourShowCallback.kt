/*
 * Shows the home-location tour anchored on the fragment's toolbar wrapper view, after posting an
 * exposure event. The completion callback is handed to the dismiss handler when the tour is shown.
 * It is called directly on each path where no tour appears: no fragment view, no target view, a
 * null build result or an exception.
 */
package com.ai.guard.taltelor.modules.home

import android.view.View
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.a4xstandarddesign.feature.FeatureTourHelper
import com.ai.guard.taltelor.MyApp
import com.ai.guard.taltelor.R

internal class HomeLocationTourShowCallback(
    private val fragment: CameraFragment
) : ((() -> Unit) -> Unit) {

    override fun invoke(onComplete: () -> Unit) {
        try {
            // Without a fragment view there is no layout to anchor the tour on, so the run branch
            // below logs and completes at once.
            fragment.view?.let {
                val targetView = fragment.findViewByStringName("toolbar_wrapper")
                if (targetView != null) {
                    Tracker.postTrack(View(MyApp.getInstance()), SpmEventType.EXP, hashMapOf(
                        "spmB" to "home_page",
                        "spmC" to "switch_home_tutorial_overlay",
                        "spmD" to 0
                    ))
                    FeatureTourHelper.Builder(fragment.requireContext())
                        .setTargetViews(listOf(targetView))
                        .setTitle(fragment.getString(R.string.new_swtich_by_home))
                        .setContent(fragment.getString(R.string.switch_by_home_descr))
                        .setButtonText(fragment.getString(R.string.get_it_button))
                        .setRadius(8)
                        .setDismissCallback(HomeLocationTourDismissCallback(onComplete))
                        .build()
                        ?.also { tour -> tour.show() }
                        ?: onComplete()
                } else {
                    onComplete()
                }
            } ?: run {
                LogUtils.e(fragment.TAG, "View is null, cannot perform operation")
                onComplete()
            }
        } catch (e: Exception) {
            LogUtils.e(fragment.TAG, "Failed to show dialog: ${e.message}")
            onComplete()
        }
    }
}
