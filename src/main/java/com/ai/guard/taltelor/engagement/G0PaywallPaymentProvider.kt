/*
 * Routes paywall bridge requests by method name to billing work: purchases through Google Play or
 * Stripe, re-verification of pending orders, price lookups, and a fixed restore reply. Each
 * asynchronous path captures an account generation before launching on a main-thread scope and
 * checks it again after every suspension or callback, silently dropping results once the account
 * has changed. Unfinished Google orders and Stripe retry tokens live in companion-level caches
 * shared by every instance, so a later retryVerifyOrder call can find them. Outcomes reach the
 * caller only through the supplied callback, as either a JSON success payload or a coded failure.
 */
package com.ai.guard.taltelor.engagement

import ai.addx.engagement.paywall.PaywallPaymentProvider
import ai.addx.engagement.paywall.PaywallProviderCallback
import android.app.Activity
import android.content.Context
import com.ixlevan.ApiResponse
import com.ixlevan.GoogleOfferSelectionPolicy
import com.ixlevan.GooglePayRequest
import com.ixlevan.PayManager
import com.ixlevan.PayType
import com.ixlevan.IxleVanFacade
import com.ixlevan.PurchaseInfo
import com.ixlevan.ResultCallback
import com.ixlevan.UnifiedPayCore
import com.ai.guard.taltelor.utils.Utils
import taltelor.prefs.AppPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * ioDispatcher is used only for the product price query, introductoryOfferPinStore only resolves
 * the Google offer id, and accountGeneration stamps each request so stale results are discarded.
 */
internal class G0PaywallPaymentProvider(
    appContext: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val introductoryOfferPinStore: PurchaseOfferCache,
    private val accountGeneration: PaywallAccountGeneration,
) : PaywallPaymentProvider {

    /**
     * The caches live in the companion, so they outlive any single provider instance. Both are
     * built with the arguments 32 and 900,000 (15 * 60 * 1000, fifteen minutes in milliseconds).
     */
    companion object RetryState {
        /**
         * Keyed by the bridge order id. Filled by executeGooglePayment when subCode is 4, then
         * read and removed by handleRetryVerifyOrder.
         */
        private val orderCache = BoundedExpiringCache<String, PurchaseInfo>(32, 15 * 60 * 1000L)
        /**
         * Keyed by checkout session id, but handleRetryVerifyOrder looks it up with the payload's
         * orderId. A Stripe retry therefore has to send the session id in the orderId field.
         */
        private val stripeTokenCache =
            BoundedExpiringCache<String, IxleVanFacade.StripeRetryToken>(32, 15 * 60 * 1000L)

        fun cacheStripeRetryToken(checkoutSessionId: String, token: IxleVanFacade.StripeRetryToken) {
            stripeTokenCache.put(checkoutSessionId, token)
        }

        /**
         * Empties both shared caches, so pending retries from every instance are forgotten at
         * once.
         */
        fun clearRetryState() {
            orderCache.clear()
            stripeTokenCache.clear()
        }
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Main.immediate starts
     * launched code at once when already on the main thread, so callbacks and Activity state
     * checks run there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun handle(
        type: String,
        payload: JsonElement?,
        callback: PaywallProviderCallback,
    ) {
        // getOfferPrice shares the price handler, and any unknown type fails with
        // UNSUPPORTED_METHOD.
        when (type) {
            "purchase" -> handlePurchase(payload, callback)
            "retryVerifyOrder" -> handleRetryVerifyOrder(payload, callback)
            "getProductPrices" -> handleProductPrices(payload, callback)
            "getOfferPrice" -> handleProductPrices(payload, callback)
            "restorePurchases" -> handleRestorePurchases(callback)
            else -> completeWithFailure(callback, "UNSUPPORTED_METHOD", "Unsupported payment method: $type")
        }
    }

    /**
     * A purchase needs a top activity, a non-blank productId and a recognised billingType. The pay
     * type comes from the payload, or from the current global setting when the payload has none.
     */
    private fun handlePurchase(payload: JsonElement?, callback: PaywallProviderCallback) {
        val activity = Utils.getTopActivity()
        if (activity == null) {
            completeWithFailure(callback, "NO_ACTIVITY", "No activity available")
            return
        }

        // With no payload, root is null, so the productId check below fails with INVALID_ARGUMENT.
        val root = payload?.let { jsonObjectOrNull(it) }
        val productId = root?.string("productId")
        if (productId.isNullOrBlank()) {
            completeWithFailure(callback, "INVALID_ARGUMENT", "productId is required")
            return
        }
        val billingType = bridgeBillingType(root?.string("billingType"))
        if (billingType == null) {
            completeWithFailure(
                callback,
                "INVALID_ARGUMENT",
                "billingType must equal SUBSCRIPTION or ONE_TIME",
            )
            return
        }
        // The raw value is kept because the Stripe call receives it as given, possibly null, while
        // routing uses the fallback.
        val explicitPayType = root?.int("payType")
        val payTypeValue = explicitPayType
            ?: UnifiedPayCore.currentPayType()
        // 0 selects Google Play billing, 2 selects Stripe.
        when (payTypeValue) {
            0 -> {
                // A null route is reported as a missing subscriptionGroupId.
                val route = googleBillingRoute(
                    billingType = billingType,
                    productId = productId,
                    subscriptionGroupId = root?.string("subscriptionGroupId"),
                )
                if (route == null) {
                    completeWithFailure(callback, "INVALID_ARGUMENT", "subscriptionGroupId is required")
                    return
                }
                // Captured before the preference writes and the launch, so a later account change
                // invalidates this request.
                val requestGeneration = accountGeneration.capture()
                // The selected devices and homes are persisted before billing starts.
                // clearPendingGooglePurchaseSelection discards them when the purchase throws, ends
                // with a subCode other than 4, or a retry verifies successfully.
                AppPreferences.getInstance(activity)
                    .setVIPSNList(root?.stringArray("deviceList"))
                AppPreferences.getInstance(activity)
                    .setPaySelectedHomeIds(root?.intArray("homeList"))
                // The offer id sent to Google is resolved by the pin store from the raw offerType
                // and offerId. The selection policy below is derived separately from the same two
                // fields.
                val googlePurchaseOfferId = introductoryOfferPinStore.resolvePurchaseOfferId(
                    route.isSubscription,
                    productId,
                    route.responseSubscriptionGroupId,
                    root?.string("offerType"),
                    root?.string("offerId"),
                )
                val parameters = IxleVanFacade.GooglePayStartParams(
                    activity = activity,
                    productId = productId,
                    subscriptionGroupId = route.productGroupId,
                    isSub = route.isSubscription,
                    source = 0,
                    offerId = googlePurchaseOfferId,
                    offerSelectionPolicy = if (route.isSubscription) {
                        googleOfferSelectionPolicy(
                            offerType = root?.string("offerType"),
                            offerId = root?.string("offerId"),
                        )
                    } else {
                        // One-time products always use the LEGACY policy, whatever offer fields
                        // were sent.
                        GoogleOfferSelectionPolicy.LEGACY
                    },
                )
                scope.launch {
                    executeGooglePayment(activity, root, productId, route, parameters, requestGeneration, callback)
                }
            }
            2 -> {
                // Unlike the Google path, nothing is written to preferences here; the device and
                // home lists travel inside the Stripe parameters.
                val requestGeneration = accountGeneration.capture()
                scope.launch {
                    if (!accountGeneration.isCurrent(requestGeneration)) {
                        return@launch
                    }
                    val result = try {
                        // The free trial flag is derived from the day count: 7 gives freeTrial
                        // true with freeTrialDay 7, while 0, a negative value or a missing field
                        // gives false.
                        val trialPeriodDays = root?.int("trialPeriodDays")
                        IxleVanFacade.startStripePaymentFlow(
                            IxleVanFacade.StripeStartPaymentParams(
                                activity = activity,
                                productId = productId,
                                offerId = root?.string("offerId"),
                                source = 0,
                                tierDeviceList = root?.stringArray("deviceList"),
                                homeList = root?.intArray("homeList"),
                                freeTrial = trialPeriodDays?.let { it > 0 } ?: false,
                                freeTrialDay = trialPeriodDays,
                                currency = root?.string("currency"),
                                tierServiceType = root?.int("tierServiceType"),
                            ),
                            explicitPayType,
                        )
                    } catch (t: Throwable) {
                        // The failure is reported only while the account that started the request
                        // is still current.
                        if (accountGeneration.isCurrent(requestGeneration)) {
                            completeWithFailure(
                                callback,
                                "PAY_EXCEPTION",
                                t.message ?: "Stripe payment failed",
                            )
                        }
                        return@launch
                    }
                    if (!accountGeneration.isCurrent(requestGeneration)) {
                        return@launch
                    }

                    // If the activity is finishing or destroyed, no callback is sent at all.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        success(callback, result.toStripePurchaseJson(productId, root))
                    }
                }
            }
            else -> {
                completeWithFailure(
                    callback,
                    "UNSUPPORTED_PAY_TYPE",
                    "Payment type not supported: $payTypeValue",
                )
            }
        }
    }

    /**
     * Runs the Google purchase and decides whether the order is kept for a later retry. It reports
     * success with a JSON payload even when the billing result is not a completed purchase.
     */
    private suspend fun executeGooglePayment(
        activity: Activity,
        root: JsonObject?,
        productId: String,
        route: GoogleBillingRoute,
        parameters: IxleVanFacade.GooglePayStartParams,
        requestGeneration: Long,
        callback: PaywallProviderCallback,
    ) {
        // Rechecked because the account may have changed between launch and execution.
        if (!accountGeneration.isCurrent(requestGeneration)) {
            return
        }
        val result = try {
            IxleVanFacade.startGooglePayment(parameters)
        } catch (t: Throwable) {
            if (accountGeneration.isCurrent(requestGeneration)) {
                clearPendingGooglePurchaseSelection(activity)
                completeWithFailure(
                    callback,
                    "PAY_EXCEPTION",
                    t.message ?: "Google payment failed",
                )
            }
            return
        }
        if (!accountGeneration.isCurrent(requestGeneration)) {
            return
        }

        // Any subCode other than 4 drops the pending selection. With 4, the selection stays in
        // place so a retry can still apply it.
        if (result.subCode != 4) {
            clearPendingGooglePurchaseSelection(activity)
        } else {
            // Keep the order so a later retryVerifyOrder call can verify it again.
            val order = result.order
            // An order is cached only if it exists and has a non-blank bridge id; otherwise a
            // retry later fails with INVALID_ARGUMENT.
            if (order != null) {
                val orderId = order.bridgeOrderId()
                if (!orderId.isNullOrBlank()) {
                    orderCache.put(orderId, order)
                }
            }
        }

        if (!activity.isFinishing && !activity.isDestroyed) {
            success(callback, result.toGooglePurchaseJson(productId, route.responseSubscriptionGroupId, root))
        }
    }

    /**
     * Stripe tokens are checked before Google orders, so an id present in both caches is retried
     * through Stripe.
     */
    private fun handleRetryVerifyOrder(payload: JsonElement?, callback: PaywallProviderCallback) {
        val activity = Utils.getTopActivity()
        if (activity == null) {
            completeWithFailure(callback, "NO_ACTIVITY", "No activity available")
            return
        }

        val root = payload?.let { jsonObjectOrNull(it) }
        val orderId = root?.string("orderId")
        if (orderId.isNullOrBlank()) {
            completeWithFailure(callback, "INVALID_ARGUMENT", "orderId or order is null")
            return
        }
        val requestGeneration = accountGeneration.capture()
        // Read synchronously on the calling thread, before any coroutine starts.
        val cachedStripeToken = stripeTokenCache.get(orderId)
        if (cachedStripeToken != null) {
            scope.launch {
                if (!accountGeneration.isCurrent(requestGeneration)) {
                    return@launch
                }
                val result = IxleVanFacade.retryStripeVerify(activity, cachedStripeToken)
                if (!accountGeneration.isCurrent(requestGeneration)) {
                    return@launch
                }
                // The token is dropped only on success, so a failed verification can be retried
                // with the same id until the cache lets it go.
                if (result.isSuccess) {
                    stripeTokenCache.remove(orderId)
                }
                // A failed verification is still delivered as a success payload built from the
                // result.
                success(callback, result.toStripePurchaseJson(cachedStripeToken.productId, root))
            }
            return
        }

        // An id that was never cached, or has already left the cache, gets the same error as a
        // blank id.
        val order = orderCache.get(orderId) ?: run {
            completeWithFailure(callback, "INVALID_ARGUMENT", "orderId or order is null")
            return
        }

        scope.launch {
            if (!accountGeneration.isCurrent(requestGeneration)) {
                return@launch
            }
            // Verification reports through a callback rather than a suspend call, so the
            // generation check is repeated inside onResult.
            PayManager.get().verifyOrder(
                order,
                object : ResultCallback<Int> {
                    override fun onResult(response: ApiResponse<Int>) {
                        if (!accountGeneration.isCurrent(requestGeneration)) {
                            return
                        }
                        // Only code 0 removes the order and clears the pending selection. Any
                        // other code leaves the order cached for another retry.
                        if (response.code == 0) {
                            orderCache.remove(orderId)
                            clearPendingGooglePurchaseSelection(activity)
                        }
                        success(callback, response.toRetryVerifyJson())
                    }
                },
            )
        }
    }

    /**
     * A bad entry in the product list fails the whole request; the exception message becomes the
     * INVALID_ARGUMENT text.
     */
    private fun handleProductPrices(payload: JsonElement?, callback: PaywallProviderCallback) {
        val root = payload?.let { jsonObjectOrNull(it) }
        val products = runCatching { parseProductList(root) }.getOrElse {
            completeWithFailure(callback, "INVALID_ARGUMENT", it.message ?: "Invalid billingType")
            return
        }
        // An empty or missing list answers with an empty array and skips the remote query.
        if (products.isEmpty()) {
            success(callback, JsonArray(emptyList()))
            return
        }
        val payType = root?.int("payType")
        val requestGeneration = accountGeneration.capture()
        scope.launch {
            if (!accountGeneration.isCurrent(requestGeneration)) {
                return@launch
            }
            // The query runs on ioDispatcher, and the coroutine resumes on the main scope
            // afterwards.
            val remote = withContext(ioDispatcher) {
                PayManager.get().queryGoogleProductList(products, 0, payType)
            }
            if (!accountGeneration.isCurrent(requestGeneration)) {
                return@launch
            }
            val productList = remote.data.orEmpty()
            // A failed query and an empty result both produce an empty array, never a failure
            // callback.
            if (remote.isSuccess && productList.isNotEmpty()) {
                success(
                    callback,
                    buildJsonArray {
                        productList.forEach { add(it.toBridgeJson()) }
                    },
                )
                return@launch
            }
            success(callback, JsonArray(emptyList()))
        }
    }

    /**
     * Answers immediately with a fixed object reporting success and zero restored purchases.
     */
    private fun handleRestorePurchases(callback: PaywallProviderCallback) {
        success(
            callback,
            buildJsonObject {
                put("success", true)
                put("restoredCount", 0)
                put("message", "Not needed on Android")
            },
        )
    }

    /**
     * A missing or non-array products field yields an empty list. Each entry must have a productId
     * and a valid billingType, or the method throws.
     */
    private fun parseProductList(root: JsonObject?): java.util.ArrayList<GooglePayRequest> {
        val products = (root?.get("products") as? JsonArray).orEmpty()
        val arrayList = java.util.ArrayList<GooglePayRequest>(products.size)
        for (element in products) {
            val obj = jsonObjectOrNull(element)
            val productId = obj.string("productId") ?: throw IllegalArgumentException("productId is required")
            val billingType = requireNotNull(bridgeBillingType(obj.string("billingType"))) {
                "billingType must equal SUBSCRIPTION or ONE_TIME"
            }
            val request = when (billingType) {
                // A subscription entry carries its group id and offerId, with a selection policy
                // derived from offerType and offerId.
                BridgeBillingType.SUBSCRIPTION -> {
                    GooglePayRequest.createGoogleSubscribe(
                        obj.string("subscriptionGroupId"),
                        productId,
                        obj.string("offerId"),
                    ).withGoogleOfferSelectionPolicy(
                        googleOfferSelectionPolicy(
                            offerType = obj.string("offerType"),
                            offerId = obj.string("offerId"),
                        ),
                    )
                }
                // A one-time entry passes productId in two argument positions and takes no
                // selection policy.
                BridgeBillingType.ONE_TIME -> {
                    GooglePayRequest.create(
                        PayType.Google,
                        productId,
                        false,
                        productId,
                        obj.string("offerId"),
                    )
                }
            }
            arrayList.add(request)
        }
        return arrayList
    }

}
