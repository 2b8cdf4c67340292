/*
 * Opens the AI Bot web page from the camera fragment, using parameters parsed from the host
 * activity.
 */
package com.ai.guard.taltelor.modules.home

import com.app.payment.PayOprationHelper
import com.a4x.payment.activity.AiBotHomeWebViewActivity
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.mvvm.BaseActivity

// open ai-bot page
internal suspend fun CameraFragment.launchAiBot() {
    try {
        val activity = requireActivity() as BaseActivity
        val aiBotParams = PayOprationHelper.parserAiBotParams(activity)

        // A null parse result is only logged; a failed cast, a detached fragment or any other
        // Exception is caught and logged below.
        aiBotParams?.run {
            AiBotHomeWebViewActivity.start(
                requireActivity(),
                this
            )
        } ?: run {
            LogUtils.e("CameraFragment", "Failed to load AI Bot parameters")
        }
    } catch (e: Exception) {
        LogUtils.e("CameraFragment", "Failed to start AI Bot: ${e.message}")
    }
}
