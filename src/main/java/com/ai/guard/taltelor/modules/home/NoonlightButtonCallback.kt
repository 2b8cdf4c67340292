/*
 * Updates the Noonlight entry from a home item: a non-null item triggers icon tracking and makes
 * the view visible, and null hides it. The tip, with its click action, is shown only for a
 * non-null item that is not complete; in every other case the tip is hidden.
 */
package com.ai.guard.taltelor.modules.home

import android.view.View
import com.ai.addx.model.response.cloudsave.UserVipResponse
import com.ai.guard.taltelor.modules.home.camera.CameraTipButtonMgr

internal class NoonlightButtonCallback(
    private val fragment: CameraFragment
) : (UserVipResponse.HomeItem?) -> Unit {

    override fun invoke(homeItem: UserVipResponse.HomeItem?) {
        if (homeItem != null) {
            fragment.trackNLIconPV()
        }
        with(fragment.cameraTextModel) {
            setNoonlightViewVisible(if (homeItem != null) View.VISIBLE else View.GONE)
        }
        if (homeItem != null && !homeItem.complete) {
            fragment.trackNLTipPV()
            fragment.tipButtonMgr?.showTip(CameraTipButtonMgr.State.NOONLIGHT_TIP, NoonlightButtonAction(fragment))
        } else {
            fragment.tipButtonMgr?.hideTip(CameraTipButtonMgr.State.NOONLIGHT_TIP)
        }
    }
}
