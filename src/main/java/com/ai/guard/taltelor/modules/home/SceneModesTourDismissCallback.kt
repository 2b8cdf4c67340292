/*
 * Dismiss handler for the scene-modes tour. It posts a click event for the set-up-mode button.
 * When the fragment has a home location, it opens the Flutter mode settings page for that home and
 * sets the modes tour flag. Completion runs whether or not a home location exists, and also after
 * an exception is logged.
 */
package com.ai.guard.taltelor.modules.home

import android.view.View
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.SharedPrefs
import com.ai.addxbase.GlobalSwap
import com.ai.guard.taltelor.MyApp

internal class SceneModesTourDismissCallback(
    private val fragment: CameraFragment,
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        LogUtils.d(fragment.TAG, "registerSceneModesTourChains dismissCallback")
        try {
            Tracker.postTrack(View(MyApp.getInstance()), SpmEventType.CLK, hashMapOf(
                "spmB" to "home_page",
                "spmC" to "modes_tutorial_overlay",
                "spmD" to "set_up_mode_now_button"
            ))
            // Without a home location the page is not opened and the flag stays unset.
            fragment.homeLocation?.let {
                val homeId = it.homeId
                LogUtils.d("showHomeModesTourIfNeeded", "openFlutterPage homeId:${homeId}")
                GlobalSwap.openFlutterPage(
                    "flutter_mode_settings_page",
                    "homeId" to homeId
                )
                SharedPrefs.getInstance(MyApp.getInstance()).put("KEY_VIP_MODES_TOUR_TIPS", true)
            }
            onComplete()
        } catch (e: Exception) {
            LogUtils.e(fragment.TAG, "Failed to show modes dialog: ${e.message}")
            onComplete()
        }
    }
}
