package com.a4x.payment.activity

import com.ixlevan.ApiResponse

/**
 * The Google promotion payment's answer, on the UI thread: success and failure are tracked and
 * end the page with that result; a cancel by the user (subCode 1) ends it as cancelled.
 */
class PaymentResultRunnable(
    private val response: ApiResponse<Int>,
    private val activity: AiBotWebViewActivity,
    private val offerData: OfferData,
) : Runnable {
    override fun run() {
        when {
            response.isSuccess -> {
                activity.trackPromotionResult("success", offerData)
                activity.finishWithPromotionResult(AiBotWebViewActivity.PromotionResult.SUCCESS, offerData)
            }
            response.subCode == 1 ->
                activity.finishWithPromotionResult(AiBotWebViewActivity.PromotionResult.CANCELLED, offerData)
            else -> {
                activity.trackPromotionResult("fail", offerData)
                activity.finishWithPromotionResult(AiBotWebViewActivity.PromotionResult.FAILURE, offerData)
            }
        }
    }
}
