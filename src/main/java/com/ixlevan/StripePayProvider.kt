/*
 * Wraps the server's Stripe payment endpoints in suspend calls that return small result objects
 * instead of raw responses. Each call awaits a PayApiClient request through BaseCoreSwap.await,
 * treats result == 0 as success, and otherwise hands the server's code and message back to the
 * caller. In the three calls that carry offer ids, sanitizeOfferId cleans them before any request
 * is sent. An id that cleans down to nothing ends the call with code -9407 without contacting the
 * server. The subscription update path can fall back to a fresh checkout session when the server
 * refuses an in-place change.
 */
package com.ixlevan

import com.a4x.ixlevan.model.request.StripeCheckoutSessionRequest
import com.a4x.ixlevan.model.request.StripePricesRequest
import com.a4x.ixlevan.model.request.StripeProductRequest
import com.a4x.ixlevan.model.request.StripeSubscriptionUpdateRequest
import com.a4x.ixlevan.model.request.StripeVerifyPaymentRequest
import com.a4x.ixlevan.model.response.StripeCheckoutSessionResponse
import com.a4x.ixlevan.model.response.StripePriceItem
import com.a4x.ixlevan.model.response.StripePricesResponse
import com.a4x.ixlevan.model.response.StripeSubscriptionUpdateResponse
import com.a4x.ixlevan.model.response.StripeVerifyPaymentResponse
import com.ixlevan.track.PaymentEventReporter
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.BaseCoreSwap

object StripePayProvider {
    suspend fun createCheckoutSessionWithResult(
        request: StripeCheckoutSessionRequest
    ): StripeOperationResult {
        // The productId is turned into a string so that it can be compared as a prefix of the
        // offer id; a blank offer id becomes null rather than an error.
        val checkoutRequest = try {
            request.copy(offerId = sanitizeOfferId(request.productId.toString(), request.offerId))
        } catch (e: IllegalArgumentException) {
            return StripeOperationResult(errorCode = ERROR_INVALID_OFFER_ID, errorMessage = "invalid Stripe offer ID")
        }
        val response: StripeCheckoutSessionResponse? = BaseCoreSwap.await(
            PayApiClient.sInstance.createStripeCheckoutSession(checkoutRequest)
        )

        // If await yields null, the failure branch returns a result whose errorCode and
        // errorMessage are both null.
        if (response != null && response.result == 0) {
            // A successful response whose URL is empty still produces a null session, with no
            // error code set.
            return StripeOperationResult(session = buildSession(response))
        }
        LogUtils.e(TAG, "createCheckoutSession failed: code=${response?.result}, msg=${response?.msg}")
        return StripeOperationResult(
            errorCode = response?.result,
            errorMessage = response?.msg
        )
    }

    suspend fun fetchPrices(products: List<StripeProductRequest>): ApiResponse<List<StripePriceItem>> {
        // One bad offer id fails the whole batch, because map stops at the first thrown exception.
        val sanitizedProducts = try {
            products.map { item ->
                item.copy(offerId = sanitizeOfferId(item.productId, item.offerId))
            }
        } catch (e: IllegalArgumentException) {
            // The top-level code 2020 marks a price failure, and subCode carries the specific
            // reason.
            return ApiResponse<List<StripePriceItem>>(2020, "invalid Stripe offer ID")
                .apply { subCode = ERROR_INVALID_OFFER_ID }
        }
        val request = StripePricesRequest(sanitizedProducts)
        val response: StripePricesResponse? = BaseCoreSwap.await(
            PayApiClient.sInstance.getStripePrices(request)
        )

        if (response != null && response.result == 0) {
            val prices = ApiResponse<List<StripePriceItem>>(0, "success")
            // A successful response with no price data is reported as success with an empty list.
            prices.data = response.data?.prices ?: emptyList()
            return prices
        }
        return ApiResponse<List<StripePriceItem>>(2020, response?.msg ?: "stripe price query failed")
            .apply {
                // subCode holds the server's own result code, or null when no response arrived.
                subCode = response?.result
            }
    }

    suspend fun updateSubscriptionWithDowngrade(
        request: StripeSubscriptionUpdateRequest,
        checkoutRequestSupplier: () -> StripeCheckoutSessionRequest
    ): StripeSession? {
        // Only the session is passed on, so callers of this variant cannot tell a failure from a
        // success that had no URL.
        return updateSubscriptionWithDowngradeWithResult(request, checkoutRequestSupplier).session
    }

    suspend fun updateSubscriptionWithDowngradeWithResult(
        request: StripeSubscriptionUpdateRequest,
        checkoutRequestSupplier: () -> StripeCheckoutSessionRequest,
        downgradeTrackContext: PaymentEventReporter.PaymentContext? = null
    ): StripeOperationResult {
        val checkoutRequest = try {
            // The supplier is always invoked and validated before the update request. A bad offer
            // id therefore aborts the update even when no fallback would be needed.
            checkoutRequestSupplier().let { item ->
                item.copy(offerId = sanitizeOfferId(item.productId.toString(), item.offerId))
            }
        } catch (e: IllegalArgumentException) {
            return StripeOperationResult(errorCode = ERROR_INVALID_OFFER_ID, errorMessage = "invalid Stripe offer ID")
        }
        val response: StripeSubscriptionUpdateResponse? = BaseCoreSwap.await(
            PayApiClient.sInstance.updateStripeSubscription(request)
        )

        if (response != null && response.result == 0) {
            val session = StripeSession(
                checkoutSessionId = null,
                subscriptionId = response.data?.subscriptionId,
                url = response.data?.url.orEmpty()
            ).takeIf { it.url.isNotEmpty() }
            return StripeOperationResult(session = session)
        }
        // These codes mean the subscription can't be updated in place; fall back to a new checkout session
        if (response?.result == -9402 || response?.result == -9403) {
            LogUtils.i(TAG, "stripe_subscription_downgrade code=${response?.result}, fallback to checkout session")
            // Without a caller-supplied context, the event is reported under fixed placeholder
            // values.
            val effectiveContext = downgradeTrackContext ?: PaymentEventReporter.PaymentContext(
                "unknown",
                "switch",
                ""
            )
            PaymentEventReporter.reportPaymentEvent(
                "stripe_subscription_downgrade",
                effectiveContext,
                "downgrade_reason_code" to (response?.result ?: 0),
                "downgrade_reason_message" to (response?.msg ?: "")
            )
            val fallback: StripeCheckoutSessionResponse? = BaseCoreSwap.await(
                PayApiClient.sInstance.createStripeCheckoutSession(checkoutRequest)
            )

            if (fallback != null && fallback.result == 0) {
                // fromDowngrade tells callers that this URL came from the fallback checkout rather
                // than from the update itself.
                val fallbackSession = buildSession(fallback)?.copy(fromDowngrade = true)
                return StripeOperationResult(session = fallbackSession)
            }
            LogUtils.e(TAG, "fallback checkout session failed: code=${fallback?.result}, msg=${fallback?.msg}")
            return StripeOperationResult(
                errorCode = fallback?.result,
                errorMessage = fallback?.msg
            )
        }
        LogUtils.e(TAG, "updateSubscription failed: code=${response?.result}, msg=${response?.msg}")
        return StripeOperationResult(
            errorCode = response?.result,
            errorMessage = response?.msg
        )
    }

    suspend fun verifyPayment(request: StripeVerifyPaymentRequest): StripeVerifyResult {
        val response: StripeVerifyPaymentResponse? = BaseCoreSwap.await(
            PayApiClient.sInstance.verifyStripePayment(request)
        )

        if (response != null && response.result == 0) {
            return StripeVerifyResult(success = true, code = 0, message = response.msg)
        }
        // A missing response is reported as -9405, the same code that the -1004..-1001 range maps
        // to.
        val code = response?.result ?: -9405
        // Codes -1004..-1001 are reported as -9405
        return StripeVerifyResult(
            success = false,
            code = if (code in -1004..-1001) -9405 else code,
            message = response?.msg
        )
    }

    /**
     * Returns null when the response has no usable URL, so callers treat "no URL" the same as
     * having no session.
     */
    private fun buildSession(response: StripeCheckoutSessionResponse): StripeSession? {
        val session = StripeSession(
            checkoutSessionId = response.data?.checkoutSessionId,
            subscriptionId = response.data?.subscriptionId,
            url = response.data?.url.orEmpty()
        )
        if (session.url.isEmpty()) {
            return null
        }
        return session
    }

    // Strips the product id prefix from the offer id; throws if nothing is left
    private fun sanitizeOfferId(productId: String, offerId: String?): String? {
        // For example, productId "pro" and offerId " pro_yearly " trim to "pro_yearly", lose the
        // prefix and become "_yearly". An offerId equal to "pro" strips to empty and throws.
        val candidate = offerId?.trim().orEmpty()
        if (candidate.isEmpty()) {
            return null
        }
        val safeProductId = productId.trim()
        val stripped = if (safeProductId.isNotEmpty()) {
            // removePrefix only removes a leading match; an offer id that does not start with the
            // product id is kept whole, after trimming.
            candidate.removePrefix(safeProductId).trim()
        } else {
            candidate
        }
        if (stripped.isEmpty()) {
            // Every caller catches this exception and turns it into ERROR_INVALID_OFFER_ID.
            throw IllegalArgumentException("invalid Stripe offer ID")
        }
        return stripped
    }

    /**
     * url is non-null, and buildSession and the update path only keep sessions where it is
     * non-empty. checkoutSessionId is null for sessions that come from a direct subscription
     * update.
     */
    data class StripeSession(
        val checkoutSessionId: String?,
        val subscriptionId: String?,
        val url: String,
        val fromDowngrade: Boolean = false
    )

    /**
     * When both session and errorCode are null, the call either got no response or succeeded
     * without a URL.
     */
    data class StripeOperationResult(
        val session: StripeSession? = null,
        val errorCode: Int? = null,
        val errorMessage: String? = null
    )

    /**
     * success is true only for result 0, and code is then 0.
     */
    data class StripeVerifyResult(
        val success: Boolean,
        val code: Int,
        val message: String?
    )

    private const val TAG = "StripePayProvider"
    /**
     * This code is produced only on the client, when an offer id strips to empty; fetchPrices puts
     * it in subCode instead.
     */
    private const val ERROR_INVALID_OFFER_ID = -9407
}
