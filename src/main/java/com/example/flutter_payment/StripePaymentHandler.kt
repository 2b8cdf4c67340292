package com.example.flutter_payment

import android.app.Activity
import com.ixlevan.ApiResponse
import com.ixlevan.IxleVanFacade
import kotlinx.coroutines.CoroutineScope

// Stripe subscription payment handler (SRP).
// Only responsible for the Stripe-specific layer: constructing params, calling
// IxleVanFacade, and shaping the result into a method-channel-friendly map.
internal class StripePaymentHandler(
    private val scope: CoroutineScope,
) {
    // Runs the Stripe flow through IxleVanFacade.startStripePaymentFlow.
    suspend fun startStripeSubscription(
        activity: Activity,
        args: Map<*, *>,
        timeoutSeconds: Int? = null,
    ): Map<String, Any?> {
        // A missing productId returns code 3010 with stage payment_failed, and the facade is never
        // called.
        val productId = args["productId"]?.toString()
            ?: return mapOf(
                "success" to false,
                "code" to 3010,
                "message" to "Missing productId",
                "stage" to "payment_failed",
            )
        val offerId = args["offerId"] as? String
        // Null entries are dropped and every other entry is converted to its string form.
        val deviceList = (args["deviceList"] as? List<*>)?.mapNotNull { it?.toString() }
        val homeList = (args["homeList"] as? List<*>)?.mapNotNull {
            try {
                // Null entries and entries that are not integer strings are dropped, so ["3", "x"]
                // becomes [3].
                it.toString().toInt()
            } catch (e: Exception) {
                null
            }
        }
        // Cast safely before passing, mirroring the concrete type of each variable
        val source = (args["source"] as? Int) ?: 0
        val tierServiceType = args["tierServiceType"] as? Int
        val trialPeriodDays = args["trialPeriodDays"] as? Int
        // This is either true or null, never false. Zero, negative or missing trial days all give
        // null.
        val applyTrialDays = trialPeriodDays?.takeIf { it > 0 }?.let { true }

        val params = IxleVanFacade.StripeStartPaymentParams(
            activity = activity,
            productId = productId,
            offerId = offerId,
            source = source,
            tierDeviceList = deviceList,
            homeList = homeList,
            freeTrial = applyTrialDays,
            freeTrialDay = trialPeriodDays,
            // No currency is passed.
            currency = null,
            tierServiceType = tierServiceType,
        )
        val r = IxleVanFacade.startStripePaymentFlow(params, timeoutSeconds)
        return buildResultMap(r, productId, offerId)
    }

    // Retry verification using the retryToken; returns the result map directly.
    suspend fun retryStripeVerify(
        activity: Activity,
        retryToken: IxleVanFacade.StripeRetryToken,
    ): Map<String, Any?> {
        val r = IxleVanFacade.retryStripeVerify(activity, retryToken)
        // The retry token carries no offer, so the reply has none.
        return buildResultMap(r, retryToken.productId, null)
    }

    private fun buildResultMap(
        r: ApiResponse<*>,
        productId: String,
        offerId: String?,
    ): Map<String, Any?> {
        // A productId of "1001" is reported as 1001, while "pro_x" is reported as null.
        val map = mutableMapOf<String, Any?>(
            "success" to r.isSuccess,
            "code" to r.code,
            "subCode" to r.subCode,
            "message" to r.message,
            // productId is reported as an int (null if it is not numeric).
            "productId" to productId.toIntOrNull(),
            "offerId" to offerId,
        )
        if (r.isSuccess) {
            map["stage"] = "verify_success"
        } else {
            // A subCode of 1 gives payment_cancelled and -9405 gives verify_failed. Any other
            // failure gives payment_failed.
            map["stage"] = when (r.subCode) {
                1 -> "payment_cancelled"
                -9405 -> "verify_failed"
                else -> "payment_failed"
            }
            // On failure, extract fields needed for retry from retryToken.
            val retryToken = (r.data as IxleVanFacade.StripeFlowData?)?.retryToken
            // The retry fields are added only for a failure that carries a retryToken, so success
            // maps never contain them.
            if (retryToken != null) {
                val vc = retryToken.verifyContext
                // orderId carries the checkout session id.
                map["orderId"] = vc.checkoutSessionId
                // This holds the same value as orderId, exposed under both keys.
                map["checkoutSessionId"] = vc.checkoutSessionId
                map["subscriptionId"] = vc.subscriptionId
                map["tierDeviceList"] = vc.tierDeviceList
                map["homeList"] = vc.homeList
                map["tierServiceType"] = vc.tierServiceType
            }
        }
        return map
    }
}
