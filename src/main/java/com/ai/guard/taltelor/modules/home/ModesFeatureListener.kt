/*
 * Handles taps in the home screen's modes section. Each tap is tracked as an SPM click with the
 * mode's description, and then either switches the mode for the current home or opens that mode's
 * settings page.
 */
package com.ai.guard.taltelor.modules.home

import android.view.View

import com.a4x.payment.modes.ModesFeatureView
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.LogUtils
import com.ai.guard.taltelor.MyApp

class ModesFeatureListener(
    private val fragment: CameraFragment
) : ModesFeatureView.ModeActionListener {

    override fun onModeClick(modeId: Int) {
        // The tracker is given a new View built on the application context, not the view that was
        // tapped.
        val view = View(MyApp.getInstance())
        val params = hashMapOf(
            "spmB" to "home_page",
            "spmC" to "modes_section",
            "spmD" to fragment.getModeParamDesc(modeId),
            "click_type" to "switch_mode"
        )
        Tracker.postTrack(view, SpmEventType.CLK, params)
        // With no home or no home id, the switch is skipped without a log. Otherwise the view is
        // marked as changing before the switch request is sent.
        fragment.homeLocation?.homeId?.let { homeId ->
            fragment.modesFeatureView.onModeChangeStart()
            fragment.modesFeatureViewModel.switchMode(homeId, modeId)
        }
    }

    override fun onSettingClick(modeId: Int) {
        val view = View(MyApp.getInstance())
        val params = hashMapOf(
            "spmB" to "home_page",
            "spmC" to "modes_section",
            "spmD" to fragment.getModeParamDesc(modeId),
            "click_type" to "view_mode_settings"
        )
        Tracker.postTrack(view, SpmEventType.CLK, params)
        // A missing or non-positive home id logs an error and opens nothing.
        fragment.homeLocation?.homeId?.takeIf { it > 0 } ?: run {
            LogUtils.e("MODE", "current home is invalid")
            return
        }
        fragment.openModeSettingsFlutterPage(modeId)
    }
}
