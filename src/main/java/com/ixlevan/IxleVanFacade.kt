/*
 * Gives app code one entry point to query product prices, start Google or Stripe purchases, and
 * open the Stripe customer portal or payment-method update page, with every operation returning an
 * ApiResponse. Callback-based pay APIs are wrapped in suspendCancellableCoroutine so callers
 * simply suspend. A Stripe purchase runs create session, then opens the web page and suspends for
 * its WebResult, then verifies, and on success resets cached VIP state. Both portal entry points
 * check for Stripe pay, request a portal URL, then pass it to openPortal, which tries an external
 * browser, then a WebView activity, and reports each outcome.
 */
package com.ixlevan

import taltelor.prefs.AppPreferences
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.ixlevan.Supplier
import com.a4x.ixlevan.model.request.StripeCustomerPortalSessionsRequest
import com.a4x.ixlevan.model.request.StripePaymentMethodsUpdateRequest
import com.a4x.ixlevan.model.response.StripePortalUrlData
import com.ixlevan.track.PaymentEventReporter
import com.ixlevan.track.PaymentTrack
import com.a4x.ixlevan.webview.StripePaymentWebViewActivity
import com.ai.addxbase.AccountVipManager
import com.ai.addxbase.BaseCoreSwap
import com.ai.addxbase.contentprovider.MyApp
import java.io.Serializable
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object IxleVanFacade {
    /**
     * Holds the VerifyContext from a failed verification so retryStripeVerify can run the same
     * check again later. Java serialization of this token only succeeds if VerifyContext is
     * serializable as well.
     */
    data class StripeRetryToken(
        val verifyContext: StripePaymentCoordinator.VerifyContext,
        val productId: String
    ) : Serializable

    /**
     * Every Stripe response that this object gives data carries productId. retryToken is set only
     * when the first verification failed with code -9405, or when a retry failed again.
     */
    data class StripeFlowData(
        val productId: String? = null,
        val retryToken: StripeRetryToken? = null
    ) : Serializable

    /**
     * offerSelectionPolicy is applied only when isSub is true and otherwise ignored; it defaults
     * to LEGACY.
     */
    data class GooglePayStartParams(
        val activity: Activity,
        val productId: String,
        val subscriptionGroupId: String?,
        val isSub: Boolean,
        val source: Int,
        val offerId: String?,
        val offerSelectionPolicy: GoogleOfferSelectionPolicy = GoogleOfferSelectionPolicy.LEGACY
    )

    data class CardPayPrepareParams(
        val productId: String,
        val subscriptionGroupId: String?,
        val offerId: String?,
        val source: Int
    )

    /**
     * Filled from the first price entry returned for the product; periodUnit and
     * periodNumberOfUnits are the pair parsed by PayManager.parsePeriod from that entry's period.
     */
    data class CardPayPreparedData(
        val currency: String,
        val commodityPrice: String,
        val originalAmount: String?,
        val localizedPrice: String,
        val periodUnit: Int,
        val periodNumberOfUnits: Int,
        val thirdPayNewStyle: Int
    )

    /**
     * onVerifyStart is passed unchanged to the Stripe web view and is not invoked here.
     */
    data class StripeStartPaymentParams(
        val activity: Activity,
        val productId: String,
        val offerId: String?,
        val source: Int,
        val tierDeviceList: List<String>?,
        val homeList: List<Int>?,
        val freeTrial: Boolean?,
        val freeTrialDay: Int?,
        val currency: String?,
        val tierServiceType: Int?,
        val onVerifyStart: Supplier<Unit>? = null
    )

    /**
     * Thin delegate to PayManager; prepareCardPayData calls it with thirdPayNewStyle left at null.
     */
    suspend fun queryPrices(
        requestList: List<GooglePayRequest>,
        source: Int,
        thirdPayNewStyle: Int? = null
    ): ApiResponse<List<ProductPriceInfo>> {
        return PayManager.get().queryGoogleProductList(requestList, source, thirdPayNewStyle)
    }

    /**
     * Returns null when initialization fails, so null means "not ready" rather than a pay type.
     */
    suspend fun initializeAndGetPayType(): Int? {
        return if (UnifiedPayCore.initialize()) UnifiedPayCore.currentPayType() else null
    }

    suspend fun openSubscriptionManagement(
        activity: Activity,
        tierServiceType: Int,
        source: String = ""
    ): ApiResponse<Unit> {
        // isStripePay is only consulted after initialize succeeds; either failure yields code 3010
        // with subCode -9501 and no network call.
        if (!UnifiedPayCore.initialize() || !UnifiedPayCore.isStripePay()) {
            return ApiResponse<Unit>(3010, "not stripe pay type").apply {
                subCode = -9501
            }
        }
        // Timing covers only the portal-session request, not the time spent opening the browser or
        // WebView.
        val requestStartAt = System.currentTimeMillis()
        val response = BaseCoreSwap.await(
            PayApiClient.sInstance.createStripeCustomerPortalSession(
                StripeCustomerPortalSessionsRequest(
                    StripeReturnUrls.stripePortalReturnUrl(),
                    tierServiceType
                )
            )
        )
        val requestDuration = System.currentTimeMillis() - requestStartAt
        // The server's result and msg are passed through so that an empty URL surfaces them as
        // subCode and message of the failure.
        val portalCreated = openPortal(
            activity = activity,
            portalData = response?.data,
            resultCode = response?.result,
            resultMessage = response?.msg,
            tierServiceType = tierServiceType,
            source = source
        )
        val portalContext = PaymentEventReporter.PortalContext(source ?: "unknown", tierServiceType)
        if (portalCreated.isSuccess) {
            PaymentEventReporter.reportPortalEvent(
                "stripe_portal_request_success",
                portalContext,
                "open_type" to StripeReturnUrls.openType(),
                "request_duration" to requestDuration
            )
            return portalCreated
        }
        // Classifies the failure for reporting, e.g. result 0 with an empty URL gives
        // "parse_failed", while result 0 with a URL present means the URL could not be opened,
        // which falls to "request_failed".
        val errorType = when {
            response == null -> "empty_response"
            response.result != 0 -> "request_failed"
            response.data?.url.isNullOrEmpty() -> "parse_failed"
            else -> "request_failed"
        }
        // openPortal sets subCode on each of its failure paths, so the 3010 fallback here applies
        // only if that value is null.
        PaymentEventReporter.reportPortalEvent(
            "stripe_portal_request_failed",
            portalContext,
            "error_code" to (portalCreated.subCode ?: 3010),
            "error_message" to (portalCreated.message ?: "portal session request failed"),
            "error_type" to errorType,
            "request_duration" to requestDuration
        )
        return portalCreated
    }

    suspend fun openPaymentMethodUpdate(
        activity: Activity
    ): ApiResponse<Unit> {
        // Same Stripe gate as openSubscriptionManagement: 3010 with subCode -9501 before any
        // request.
        if (!UnifiedPayCore.initialize() || !UnifiedPayCore.isStripePay()) {
            return ApiResponse<Unit>(3010, "not stripe pay type").apply {
                subCode = -9501
            }
        }
        val requestStartAt = System.currentTimeMillis()
        val response = BaseCoreSwap.await(
            PayApiClient.sInstance.updateStripePaymentMethod(
                StripePaymentMethodsUpdateRequest(
                    StripeReturnUrls.stripePortalReturnUrl(),
                    StripeReturnUrls.stripePortalSuccessUrl()
                )
            )
        )
        val requestDuration = System.currentTimeMillis() - requestStartAt
        // No tier service type and an empty source are used, so events from this flow carry an
        // empty source string, not "unknown".
        val portalCreated = openPortal(
            activity = activity,
            portalData = response?.data,
            resultCode = response?.result,
            resultMessage = response?.msg,
            tierServiceType = null,
            source = ""
        )
        val portalContext = PaymentEventReporter.PortalContext("", null)
        if (portalCreated.isSuccess) {
            PaymentEventReporter.reportPortalEvent(
                "stripe_portal_request_success",
                portalContext,
                "open_type" to StripeReturnUrls.openType(),
                "request_duration" to requestDuration
            )
            return portalCreated
        }
        // Same error classification as the portal flow; only the default message below differs.
        val errorType = when {
            response == null -> "empty_response"
            response.result != 0 -> "request_failed"
            response.data?.url.isNullOrEmpty() -> "parse_failed"
            else -> "request_failed"
        }
        PaymentEventReporter.reportPortalEvent(
            "stripe_portal_request_failed",
            portalContext,
            "error_code" to (portalCreated.subCode ?: 3010),
            "error_message" to (portalCreated.message ?: "payment method update request failed"),
            "error_type" to errorType,
            "request_duration" to requestDuration
        )
        return portalCreated
    }

    /**
     * Builds a Google pay request; subscriptions additionally get the caller's offer selection
     * policy.
     */
    suspend fun startGooglePayment(params: GooglePayStartParams): ApiResponse<Int> {
        val request = PayParams.factory.create(
            PayType.Google,
            params.subscriptionGroupId,
            params.isSub,
            params.productId,
            params.offerId
        )
        if (params.isSub) {
            request.withGoogleOfferSelectionPolicy(params.offerSelectionPolicy)
        }
        // Suspends until PayManager reports a result; the isActive check stops a callback that
        // arrives after cancellation, or a second callback, from resuming twice, which would throw
        // IllegalStateException.
        return suspendCancellableCoroutine { continuation ->
            PayManager.get().startPay(
                params.activity,
                params.source,
                request
            ) { result ->
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
        }
    }

    suspend fun startStripePaymentFlow(
        params: StripeStartPaymentParams,
        payTypeOverride: Int? = null
    ): ApiResponse<StripeFlowData> {
        // initialize runs even when an override is given; the override only replaces the pay type
        // checked. E.g. override 2 with a failed initialize still returns 3010/-9501.
        val payTypeReady = UnifiedPayCore.initialize()
        val payType = payTypeOverride ?: UnifiedPayCore.currentPayType()
        // pay type 2 is Stripe
        if (!payTypeReady || payType != 2) {
            return ApiResponse<StripeFlowData>(3010, "stripe pay type unavailable").apply {
                subCode = -9501
            }
        }
        return executeStripePaymentFlow(params)
    }

    /**
     * Always builds one Google subscription price request, even for products priced without a
     * subscription group.
     */
    suspend fun prepareCardPayData(params: CardPayPrepareParams): ApiResponse<CardPayPreparedData> {
        val request = listOf(
            PayParams.factory.createGoogleSubscribe(
                params.subscriptionGroupId,
                params.productId,
                params.offerId
            )
        )
        val priceResponse = queryPrices(request, params.source)
        // Keeps the price query's message and subCode but forces the code to 3010.
        if (!priceResponse.isSuccess) {
            return ApiResponse<CardPayPreparedData>(3010, priceResponse.message).apply {
                subCode = priceResponse.subCode
            }
        }
        // An empty or missing price list gives 3010 with no subCode set.
        val priceInfo = priceResponse.data?.firstOrNull()
            ?: return ApiResponse(3010, "google product detail empty")
        val (periodUnit, periodNumberOfUnits) = PayManager.get().parsePeriod(priceInfo.period)
        return ApiResponse<CardPayPreparedData>(0, "success").apply {
            data = CardPayPreparedData(
                currency = priceInfo.currencyCode,
                commodityPrice = priceInfo.price,
                originalAmount = priceInfo.originalAmount,
                localizedPrice = priceInfo.formattedPrice,
                periodUnit = periodUnit,
                periodNumberOfUnits = periodNumberOfUnits,
                thirdPayNewStyle = UnifiedPayCore.currentPayNewStyle()
            )
        }
    }

    /**
     * Skips both the initialization and the pay-type check, going straight to the Stripe flow.
     */
    suspend fun startForceStripePaymentFlow(params: StripeStartPaymentParams): ApiResponse<StripeFlowData> {
        return executeStripePaymentFlow(params)
    }

    private suspend fun executeStripePaymentFlow(params: StripeStartPaymentParams): ApiResponse<StripeFlowData> {
        val sessionResult = StripePaymentCoordinator.createSession(
            StripePaymentCoordinator.SessionContext(
                productId = params.productId,
                offerId = params.offerId,
                source = params.source,
                tierDeviceList = params.tierDeviceList,
                homeList = params.homeList,
                freeTrial = params.freeTrial,
                freeTrialDay = params.freeTrialDay,
                currency = params.currency,
                tierServiceType = params.tierServiceType
            )
        )
        // With no session, the coordinator's error message is returned, and its error code becomes
        // the subCode, falling back to 3010.
        val session = sessionResult.session
            ?: return ApiResponse<StripeFlowData>(3010, sessionResult.errorMessage).apply {
                subCode = sessionResult.errorCode ?: 3010
            }

        // Built once and reused for the web view, the verify context and the browser-return event,
        // so all of them report the same source and payment type.
        val trackContext = StripePaymentCoordinator.TrackContext(
            source = PaymentTrack.get().parsePaymentSource(params.source),
            type = sessionResult.paymentType,
            productId = params.productId,
            tierServiceType = params.tierServiceType,
            offerId = params.offerId,
            deviceList = params.tierDeviceList,
            homeList = params.homeList
        )
        // Suspends until the web page reports how the checkout ended.
        val webResult = waitStripeWebResult(
            activity = params.activity,
            initialSession = session,
            trackContext = trackContext,
            onVerifyStart = params.onVerifyStart
        )
        // User cancellation is signalled by subCode 1 and no data.
        if (webResult.canceled) {
            return ApiResponse<StripeFlowData>(3010, "stripe user canceled").apply {
                subCode = 1
            }
        }

        val verifyContext = StripePaymentCoordinator.VerifyContext(
            checkoutSessionId = webResult.checkoutSessionId,
            subscriptionId = webResult.subscriptionId,
            tierDeviceList = params.tierDeviceList,
            homeList = params.homeList,
            tierServiceType = params.tierServiceType,
            productId = params.productId,
            source = trackContext.source,
            type = trackContext.type
        )
        val verifyResult = StripePaymentCoordinator.verifyPayment(verifyContext)
        // Cached VIP state is reset only after verification succeeds; the success response carries
        // only productId.
        if (verifyResult.success) {
            clearVipState(params.activity, params.productId)
            return ApiResponse<StripeFlowData>(0, "success").apply {
                data = StripeFlowData(productId = params.productId)
            }
        }
        // Verification code -1 after returning from the external browser without a redirect is
        // treated as a user cancel: an event carrying the checkout session id is reported, then
        // the same 3010/1 response as an explicit cancel is returned.
        if (
            webResult.returnedFromExternalBrowserWithoutRedirect &&
            verifyResult.code == -1
        ) {
            PaymentEventReporter.reportPaymentEvent(
                "stripe_return_from_safari",
                PaymentEventReporter.PaymentContext(
                    source = trackContext.source,
                    type = trackContext.type,
                    productId = params.productId,
                    offerId = params.offerId,
                    deviceList = params.tierDeviceList,
                    homeList = params.homeList,
                    tierServiceType = params.tierServiceType,
                    sessionId = webResult.checkoutSessionId
                ),
                "callback_type" to "payment_cancel"
            )
            return ApiResponse<StripeFlowData>(3010, "stripe user canceled").apply {
                subCode = 1
            }
        }
        // Other failures keep verifyResult's message and code; the productId is still returned as
        // data.
        val result = ApiResponse<StripeFlowData>(3010, verifyResult.message)
        result.subCode = verifyResult.code
        val flowData = StripeFlowData(productId = params.productId)
        // Only code -9405 makes the failure retryable, by attaching a token that carries this
        // verifyContext.
        result.data = if (verifyResult.code == -9405) {
            flowData.copy(retryToken = StripeRetryToken(verifyContext, params.productId))
        } else {
            flowData
        }
        return result
    }

    /**
     * Re-runs verification with the stored context, without reopening the web page.
     */
    suspend fun retryStripeVerify(activity: Activity, token: StripeRetryToken): ApiResponse<StripeFlowData> {
        val verifyResult = StripePaymentCoordinator.verifyPayment(token.verifyContext)
        if (verifyResult.success) {
            clearVipState(activity, token.productId)
            return ApiResponse<StripeFlowData>(0, "success").apply {
                data = StripeFlowData(productId = token.productId)
            }
        }
        // Unlike the first attempt, any failure here re-attaches the same token, whatever the
        // code, so the caller can retry again.
        val result = ApiResponse<StripeFlowData>(3010, verifyResult.message)
        result.subCode = verifyResult.code
        result.data = StripeFlowData(productId = token.productId, retryToken = token)
        return result
    }

    private suspend fun waitStripeWebResult(
        activity: Activity,
        initialSession: StripePayProvider.StripeSession,
        trackContext: StripePaymentCoordinator.TrackContext,
        onVerifyStart: Supplier<Unit>?
    ): StripePaymentCoordinator.WebResult {
        // Same single-resume guard as startGooglePayment, here around the Stripe web view
        // callback.
        return suspendCancellableCoroutine { continuation ->
            StripePaymentCoordinator.openWebView(
                activity = activity,
                session = initialSession,
                trackContext = trackContext,
                onVerifyStart = onVerifyStart
            ) { result ->
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
        }
    }

    private fun openPortal(
        activity: Activity,
        portalData: StripePortalUrlData?,
        resultCode: Int?,
        resultMessage: String?,
        tierServiceType: Int?,
        source: String?
    ): ApiResponse<Unit> {
        // A missing data object and a missing URL are both treated as an empty URL.
        val url = portalData?.url.orEmpty()
        if (url.isEmpty()) {
            // E.g. a null resultCode gives subCode 3010 together with the server message or a
            // default text.
            return ApiResponse<Unit>(3010, resultMessage ?: "stripe portal url empty").apply {
                subCode = resultCode ?: 3010
            }
        }
        val tierServiceTypeValue = PaymentEventReporter.tierServiceTypeToString(tierServiceType)
        val portalContext = PaymentEventReporter.PortalContext(source ?: "unknown", tierServiceType)
        val externalBrowserEnabled = StripeReturnUrls.isExternalBrowserEnabled()
        var shouldTryWebViewFallback = false

        // The portal is registered before the open attempt and cleared again on every path here
        // that does not return success.
        if (externalBrowserEnabled) {
            try {
                StripePaymentCoordinator2.registerPortal(activity, portalContext, null)
                // A false return from the custom-tab helper leads to the WebView fallback, while
                // an exception goes straight to failure.
                if (ChromeCustomTabsHelper.openUrlForPayment(activity, url)) {
                    PaymentEventReporter.reportPortalEvent("stripe_portal_open_safari", portalContext)
                    return ApiResponse<Unit>(0, "success")
                }
                StripePaymentCoordinator2.clearPortal()
                shouldTryWebViewFallback = true
            } catch (e: Exception) {
                // an error while opening the external browser is reported as a failure without a WebView fallback
                StripePaymentCoordinator2.clearPortal()
            }
        } else {
            shouldTryWebViewFallback = true
        }

        if (shouldTryWebViewFallback) {
            try {
                // Any exception from launching the WebView activity is swallowed and falls through
                // to the failure report below.
                activity.startActivity(
                    StripePaymentWebViewActivity.buildIntent(
                        activity,
                        StripePaymentWebViewActivity.Companion.LaunchParams(
                            checkoutUrl = url,
                            checkoutSessionId = null,
                            subscriptionId = null,
                            deviceList = null,
                            source = source,
                            tierServiceType = tierServiceTypeValue
                        )
                    )
                )
                PaymentEventReporter.reportPortalEvent("stripe_portal_open_webview", portalContext)
                return ApiResponse<Unit>(0, "success")
            } catch (e: Exception) {
            }
        }
        // The event name depends on whether the external browser was enabled, not on which attempt
        // failed last. E.g. browser returns false and the WebView launch throws:
        // "stripe_portal_open_safari_failed".
        val portalOpenFailedEvent = if (externalBrowserEnabled) {
            "stripe_portal_open_safari_failed"
        } else {
            "stripe_portal_open_webview_failed"
        }
        PaymentEventReporter.reportPortalEvent(portalOpenFailedEvent, portalContext)
        return ApiResponse<Unit>(3010, "failed to open portal page").apply {
            subCode = 3010
        }
    }

    /**
     * Called only after Stripe verification succeeds. The VIP info query runs only when the
     * activity is an AppCompatActivity; the preferences are reset in either case.
     */
    private fun clearVipState(activity: Activity, productId: String?) {
        if (activity is AppCompatActivity) {
            AccountVipManager.get().queryVipInfoAutoCancel(activity)
        }
        AppPreferences.getInstance(activity).setVIPSNList(emptyList())
        // Uses the application-level instance rather than the activity; productId may be null and
        // is stored as given.
        AppPreferences.getInstance(MyApp.instance).setCurrentProductId(productId)
    }
}
