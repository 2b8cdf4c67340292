/*
 * Handles clicks on the post-sign-up guide screen by branching on the integer fixed at
 * construction: 0 sends tracking and starts the device bind flow, 1 hands off to the activity's
 * home navigation, and any other value opens the shared-device QR screen and records a click.
 */
package com.ai.guard.taltelor.modules

import android.content.Intent
import android.view.View
import com.ai.addxbase.ADDXBind
import com.ai.addxbind.devicebind.ui.ScanQrCodeOtherActivity
import com.ai.guard.taltelor.attribution.DownloadCodeAttribution
import com.ai.guard.taltelor.modules.mine.account.TrackHelper
import taltelor.live.TrackManager
import java.util.LinkedHashMap

/**
 * The action is fixed per instance, so each button needs its own listener; the activity serves
 * both as the Android context and as the target of its own tracking and navigation methods.
 */
class GuideRegisterClickListener(
    private val guideActivity: GuideRegisterActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Both tracking calls run before lanchBind, so they are recorded whatever the bind
                // flow does afterwards.
                guideActivity.trackSignUpSuccess(true, "sign_up_success_action_area", "sign_up_success_add_device_btn")
                val tracker = TrackManager.get()
                tracker.reportEvent(
                    tracker.getSegmentation(TrackManager.TrackEventIds.addCameraClickEvent)
                )
                // The builder marks this as the register flow with source first_register and
                // attaches a callback bound to this same activity, which is how bind results get
                // back to it.
                ADDXBind.lanchBind(
                    guideActivity,
                    ADDXBind.BindBuilder()
                        .withEnterSource("first_register")
                        .setIsRegisterFlow(isRegisterFlow = true)
                        .withBindCallback(GuideRegisterActivity.GuideRegisterBindCallback(guideActivity)),
                    "1"
                )
            }

            1 -> guideActivity.navigateHomeAfterRegister()

            else -> {
                // 分享好友设备使用跳转ScanQrCodeOtherActivity方案
                val intent = Intent().apply {
                    // The register-flow flag travels to startShareQr as an extra on an otherwise
                    // empty Intent.
                    putExtra(
                        "EXTRA_IS_FLOW_REGISTER",
                        true
                    )
                }
                ScanQrCodeOtherActivity.startShareQr(
                    guideActivity.context,
                    intent
                )
                // The params map starts empty and is passed through appendDownloadCode before the
                // click is sent.
                TrackHelper.trackBase(
                    isClick = true,
                    spmB = "sign_up_success",
                    spmC = "sign_up_success_action_area",
                    spmD = "sign_up_success_add_friend_device_btn",
                    params = DownloadCodeAttribution.appendDownloadCode(guideActivity, LinkedHashMap())
                )
            }
        }
    }
}
