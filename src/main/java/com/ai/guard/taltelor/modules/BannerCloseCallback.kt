/*
 * Payment callback that acts only when the result reports success: it hides the given banner and
 * then syncs the close through the discount helper.
 */
package com.ai.guard.taltelor.modules

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixlevan.PaymentCallback
import com.ixlevan.PaymentResult

internal class BannerCloseCallback(
    private val banner: ConstraintLayout,
    private val discountHelper: PayDisacountHelper,
    private val activity: AppCompatActivity
) : PaymentCallback {
    override fun onResult(result: PaymentResult) {
        if (result.isSuccess) {
            // A failed or cancelled payment skips this block, so the banner stays visible and no
            // sync is sent.
            banner.visibility = View.GONE
            // Notify backend that banner was closed
            discountHelper.closeBannerSyncToServer(activity)
        }
    }
}
