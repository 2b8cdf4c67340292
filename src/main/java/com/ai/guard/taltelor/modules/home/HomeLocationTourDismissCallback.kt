/*
 * Dismiss handler for the home-location tour: it posts a click event for the tour's button, then
 * sets the same flag that the check callback reads, and then runs the completion callback.
 */
package com.ai.guard.taltelor.modules.home

import android.view.View
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.SharedPrefs
import com.ai.guard.taltelor.MyApp

internal class HomeLocationTourDismissCallback(
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        Tracker.postTrack(View(MyApp.getInstance()), SpmEventType.CLK, hashMapOf(
            "spmB" to "home_page",
            "spmC" to "switch_home_tutorial_overlay",
            "spmD" to "get_it_button"
        ))
        SharedPrefs.getInstance(MyApp.getInstance()).put("KEY_HOME_TOUR_TIPS", true)
        onComplete()
    }
}
