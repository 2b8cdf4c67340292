package com.ai.guard.taltelor.modules.home

import android.view.View
import com.app.payment.PayOprationHelper

/**
 * The Gen2 route of the purchase page: opens the pay page for the given view.
 */
internal class PurchaseProductPageAction(
    private val cameraFragment: CameraFragment,
    private val view: View?
) : Function0<Unit> {
    override fun invoke() {
        val activity = cameraFragment.requireActivity()
        PayOprationHelper.openPayPage(activity, view)
    }
}
