package com.a4x.payment.activity

import com.belvovia.common.utils.LogUtils
import com.ixlevan.AbstractResultCallback
import com.ixlevan.ApiResponse

/** Logs the Google payment result and hands it to the activity on the UI thread. */
class GooglePaymentCallback internal constructor(
    internal val activity: AiBotWebViewActivity,
    internal val offerData: OfferData
) : AbstractResultCallback<Int>() {

    override fun onResult(response: ApiResponse<Int>) {
        LogUtils.d("AiBotWebViewActivity", "Google payment result: code=" + response.code + ", msg=" + response.message)
        // The result is handed on through runOnUiThread, so PaymentResultRunnable can touch views
        // whatever thread onResult runs on.
        activity.runOnUiThread(PaymentResultRunnable(response, activity, offerData))
    }
}
