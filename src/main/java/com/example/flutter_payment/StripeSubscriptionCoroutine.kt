/*
 * Runs a Stripe subscription through handler.stripeHandler and sends the result map to Flutter on
 * the UI thread. If the call throws, Flutter gets a STRIPE_PAY_EXCEPTION error instead. A failed
 * payment that has a checkout session caches a StripeRetryToken for
 * RetryVerifyCoroutine.retryVerify to use later.
 */
package com.example.flutter_payment

import android.app.Activity
import com.ixlevan.IxleVanFacade
import com.ixlevan.StripePaymentCoordinator
import io.flutter.plugin.common.MethodChannel

/**
 * 启动 Stripe 订阅支付协程封装
 */
object StripeSubscriptionCoroutine {

    suspend fun subscribe(
        handler: PaymentMethodHandler,
        currentActivity: Activity,
        paramsMap: Map<*, *>,
        payType: Int?,
        result: MethodChannel.Result
    ) {
        try {
            val finalResult = handler.stripeHandler.startStripeSubscription(currentActivity, paramsMap, payType)
            // 支付未成功但已有 Checkout 会话时，缓存重试凭证
            if (finalResult["success"] == false &&
                finalResult["checkoutSessionId"] != null) {
                // The session id is both the map key and the checkout session of the verify context;
                // retryVerify removes the token by that id on success.
                val sessionId = finalResult["checkoutSessionId"] as String
                // productId is converted to a string from whatever type the result holds, and is
                // empty when it is absent.
                val productId = finalResult["productId"]?.toString() ?: ""
                // These safe casts turn a missing or non-matching value into null instead of
                // throwing; for the lists, only the List type itself is checked.
                val subscriptionId = finalResult["subscriptionId"] as? String
                val tierDeviceList = finalResult["tierDeviceList"] as? List<String>
                val homeList = finalResult["homeList"] as? List<Int>
                val tierServiceType = finalResult["tierServiceType"] as? Int
                // source comes from the request's paramsMap, not from the result, and becomes an
                // empty string when it is not an Int.
                val retrySource = paramsMap.get("source") as? Int
                val retrySourceStr = retrySource?.toString() ?: ""
                val verifyContext = StripePaymentCoordinator.VerifyContext(
                    checkoutSessionId = sessionId,
                    subscriptionId = subscriptionId,
                    tierDeviceList = tierDeviceList,
                    homeList = homeList,
                    tierServiceType = tierServiceType,
                    productId = productId,
                    source = retrySourceStr
                )
                val retryToken = IxleVanFacade.StripeRetryToken(verifyContext, productId)
                PaymentMethodHandler.stripeRetryTokenMap[sessionId] = retryToken
            }
            // The whole result map is sent even when success is false, so Flutter gets the failure
            // fields exactly as returned.
            currentActivity.runOnUiThread { replySuccess(result, finalResult) }
        } catch (e: Exception) {
            // Any exception here, including a failed cast of the session id above, ends as one
            // error reply.
            currentActivity.runOnUiThread { replyError(result, e) }
        }
    }

    /**
     * 成功结果回调
     */
    fun replySuccess(result: MethodChannel.Result, subscribeResult: Map<String, Any?>) {
        result.success(subscribeResult)
    }

    /**
     * 异常结果回调
     */
    fun replyError(result: MethodChannel.Result, error: Exception) {
        result.error("STRIPE_PAY_EXCEPTION", error.message ?: "Stripe payment failed", null)
    }
}
