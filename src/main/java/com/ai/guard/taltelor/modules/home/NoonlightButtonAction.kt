/*
 * Tip button callback: tracks the click, then opens the Noonlight setup page for the currently
 * active home, and does nothing more when there is none.
 */
package com.ai.guard.taltelor.modules.home

import com.ai.addxbase.noonlight.NoonlightAlarmHelper
import com.ai.guard.taltelor.modules.home.camera.CameraTipButtonMgr

internal class NoonlightButtonAction(private val cameraFragment: CameraFragment) : Function1<CameraTipButtonMgr.State, Unit> {
    override fun invoke(it: CameraTipButtonMgr.State) {
        cameraFragment.trackNLTipClk()
        NoonlightAlarmHelper.getCurrentActiveHome(cameraFragment.requireContext())?.let {
            NoonlightAlarmHelper.openSetupPage(it)
        }
    }
}
