/*
 * Retries Stripe verification with a cached retry token and reports the outcome to Flutter on the
 * UI thread. On success the token is removed from PaymentMethodHandler.stripeRetryTokenMap under
 * orderId, so only tokens from failed attempts stay cached.
 */
package com.example.flutter_payment

import android.app.Activity
import com.ixlevan.IxleVanFacade
import io.flutter.plugin.common.MethodChannel

/**
 * 重试 Stripe 验签
 */
object RetryVerifyCoroutine {

    suspend fun retryVerify(
        handler: PaymentMethodHandler,
        currentActivity: Activity,
        stripeToken: IxleVanFacade.StripeRetryToken,
        orderId: String,
        result: MethodChannel.Result
    ) {
        val verifyResult = handler.stripeHandler.retryStripeVerify(currentActivity, stripeToken)
        if (verifyResult["success"] == true) {
            PaymentMethodHandler.stripeRetryTokenMap.remove(orderId)
        }
        // The reply is posted to the UI thread, since the suspend call before it may resume on
        // another thread.
        currentActivity.runOnUiThread { replyVerifyResult(result, verifyResult) }
    }

    /**
     * 回复重试验签结果
     */
    fun replyVerifyResult(result: MethodChannel.Result, verifyResult: Map<String, Any?>) {
        val payload = mutableMapOf<String, Any?>("success" to verifyResult["success"])
        // Only an explicit false adds the error fields; a missing success value gives just the
        // success key. errorCode prefers subCode, so subCode 3 with code 1 gives errorCode 3.
        if (verifyResult["success"] == false) {
            payload["errorCode"] = verifyResult["subCode"] ?: verifyResult["code"]
            payload["subCode"] = verifyResult["subCode"]
            payload["stage"] = verifyResult["stage"]
            payload["message"] = verifyResult["message"] ?: "Payment verification failed"
        }
        result.success(payload)
    }
}
