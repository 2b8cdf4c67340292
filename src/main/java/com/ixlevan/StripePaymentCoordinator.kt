/*
 * Runs a Stripe purchase on the client in three steps. createSession decides from cached VIP state
 * whether to create a new checkout session or update an existing subscription. openWebView shows
 * the returned session URL in Custom Tabs or in an in-app WebView activity and hands back a
 * WebResult. verifyPayment confirms the checkout or subscription id with the server. Each step
 * reports start, success and failure events through PaymentEventReporter, using a PaymentContext
 * built from the caller's data classes, which are Serializable so they can be stored in a Bundle
 * or Intent.
 */
package com.ixlevan

import android.app.Activity
import com.a4x.ixlevan.model.request.StripeCheckoutSessionRequest
import com.a4x.ixlevan.model.request.StripeProductRequest
import com.a4x.ixlevan.model.request.StripeSubscriptionUpdateRequest
import com.a4x.ixlevan.model.request.StripeVerifyPaymentRequest
import com.ixlevan.track.PaymentEventReporter
import com.ixlevan.track.PaymentEventReporter.PaymentContext
import com.ixlevan.track.PaymentEventReporter.PortalContext
import com.ixlevan.track.PaymentTrack
import com.a4x.ixlevan.webview.StripePaymentWebViewActivity
import com.belvovia.common.ActivityLauncher
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.AccountVipManager
import java.io.Serializable

/**
 * Holds no mutable state of its own; any state between opening a browser and its return lives in
 * StripePaymentCoordinator2's registration.
 */
object StripePaymentCoordinator {
    /**
     * Input to createSession. source is an int constant turned into a string for reporting by
     * parsePaymentSource. freeTrialDay is used only when freeTrial is true. A null or blank
     * currency is looked up from product pricing.
     */
    data class SessionContext(
        val productId: String,
        val offerId: String?,
        @PaymentTrack.PaymentSource val source: Int,
        val tierDeviceList: List<String>?,
        val homeList: List<Int>?,
        val freeTrial: Boolean?,
        val freeTrialDay: Int?,
        val currency: String?,
        val tierServiceType: Int?
    ): Serializable

    /**
     * Output of createSession. session is null on failure, and errorCode and errorMessage then
     * carry the provider's error. paymentType is "new" or "switch", which callers can pass on as
     * TrackContext.type.
     */
    data class SessionResult(
        val session: StripePayProvider.StripeSession?,
        val errorCode: Int?,
        val errorMessage: String?,
        val paymentType: String
    ): Serializable

    /**
     * Input to openWebView, with source already a string. type equal to "switch" selects the
     * portal registration unless the session came from a downgrade.
     */
    data class TrackContext(
        val source: String,
        val type: String,
        val productId: String,
        val tierServiceType: Int?,
        val offerId: String? = null,
        val deviceList: List<String>? = null,
        val homeList: List<Int>? = null
    ): Serializable

    /**
     * Input to verifyPayment. source and type default to "unknown" and "new" and only affect event
     * reporting.
     */
    data class VerifyContext(
        val checkoutSessionId: String?,
        val subscriptionId: String?,
        val tierDeviceList: List<String>?,
        val homeList: List<Int>?,
        val tierServiceType: Int?,
        val productId: String,
        val source: String = "unknown",
        val type: String = "new"
    ): Serializable

    /**
     * Result given to openWebView's callback. Every failure path built in this object sets
     * canceled to true with both ids null.
     */
    data class WebResult(
        val canceled: Boolean,
        val checkoutSessionId: String?,
        val subscriptionId: String?,
        val returnedFromExternalBrowserWithoutRedirect: Boolean = false
    ): Serializable

    /**
     * Queries only when nothing is cached, so an existing cache is never refreshed here. Must
     * finish before the VIP checks in createSession read the cache.
     */
    private suspend fun ensureVipCacheRefreshed() {
        if (AccountVipManager.get().cacheVipInfo == null) {
            try {
                AccountVipManager.get().queryVipInfo()
            } catch (e: Exception) {
                // A failed refresh is ignored; the cached VIP state is used as is
            }
        }
    }

    /**
     * A non-blank current value wins. Otherwise the price for this product and offer is fetched,
     * and the first entry's currency is used if it is non-blank. For example, current " " is
     * blank, so the fetch runs, and a first pricing currency of "usd" gives "usd". Any exception,
     * failed response or empty list yields null.
     */
    private suspend fun resolveStripeCurrency(current: String?, productId: String, offerId: String?): String? {
        return current?.takeIf { it.isNotBlank() }
            ?: runCatching {
                val priceResp = StripePayProvider.fetchPrices(listOf(StripeProductRequest(productId = productId, offerId = offerId)))
                val pricing = if (priceResp.isSuccess) priceResp.data?.firstOrNull()?.pricing else null
                pricing?.currency?.takeIf { it.isNotBlank() }
            }.getOrNull()
    }

    /**
     * orderId is null for the start and failure events and the created session's id for the
     * success event.
     */
    private fun buildTrackContext(context: SessionContext, paymentType: String, orderId: String?): PaymentContext {
        return PaymentContext(
            source = PaymentTrack.get().parsePaymentSource(context.source),
            type = paymentType,
            productId = context.productId,
            offerId = context.offerId,
            deviceList = context.tierDeviceList,
            homeList = context.homeList,
            tierServiceType = context.tierServiceType,
            sessionId = orderId
        )
    }

    /**
     * Reports the start event, calls the checkout or subscription-update API, reports the success
     * or failure event, and returns the provider's session and errors with the chosen payment
     * type.
     */
    suspend fun createSession(context: SessionContext): SessionResult {
        val tracker = PaymentEventReporter
        ensureVipCacheRefreshed()

        // Resolved once and shared by both the checkout request and the subscription-update
        // request.
        val currency = resolveStripeCurrency(context.currency, context.productId, context.offerId)

        // A productId that is not an integer is sent as 0. This request is also supplied lazily to
        // the downgrade path below.
        val request = StripeCheckoutSessionRequest(
            productId = context.productId.toIntOrNull() ?: 0,
            offerId = context.offerId,
            tierDeviceList = context.tierDeviceList,
            homeList = context.homeList,
            tierServiceType = context.tierServiceType,
            successUrl = StripeReturnUrls.stripeSuccessUrl(),
            cancelUrl = StripeReturnUrls.stripeCancelUrl(),
            trialPeriodDays = if (context.freeTrial == true) context.freeTrialDay else null,
            currency = currency
        )

        // A tierServiceType of 1 checks the 4G VIP flag; any other value, null included, checks
        // the general VIP flag.
        val isVip4gUser = if (context.tierServiceType == 1) {
            AccountVipManager.get().isUserVip4G()
        } else {
            AccountVipManager.get().isUserVip()
        }

        // Users who already hold the matching VIP go through a subscription switch; everyone else
        // starts a new checkout.
        val type = if (isVip4gUser) {
            "switch"
        } else {
            "new"
        }

        val trackContext = buildTrackContext(context, type, null)
        // Null when freeTrial is not true or freeTrialDay is null. When null, the
        // trial_period_days property is left off every event below.
        val trialDays = if (context.freeTrial == true) context.freeTrialDay else null

        if (trialDays == null) {
            tracker.reportPaymentEvent("stripe_payment_request_start", trackContext)
        } else {
            tracker.reportPaymentEvent(
                "stripe_payment_request_start",
                trackContext,
                "trial_period_days" to trialDays
            )
        }

        // The subscription update receives the checkout request through a supplier and the start
        // tracking context, so the provider can build a checkout session and report on the
        // downgrade path.
        val result = if (!isVip4gUser) {
            StripePayProvider.createCheckoutSessionWithResult(request)
        } else {
            val subReq = StripeSubscriptionUpdateRequest(
                productId = context.productId.toIntOrNull() ?: 0,
                tierDeviceList = context.tierDeviceList,
                homeList = context.homeList,
                returnUrl = StripeReturnUrls.stripePortalReturnUrl(),
                currency = currency,
                tierServiceType = context.tierServiceType,
                successUrl = StripeReturnUrls.stripePortalSuccessUrl()
            )

            StripePayProvider.updateSubscriptionWithDowngradeWithResult(
                request = subReq,
                checkoutRequestSupplier = { request },
                downgradeTrackContext = trackContext
            )
        }

        // A non-null session means success. The reported order id prefers checkoutSessionId and
        // falls back to subscriptionId.
        result.session?.let { session ->
            val orderId = session.checkoutSessionId ?: session.subscriptionId
            val successTrackContext = buildTrackContext(context, type, orderId)
            if (trialDays == null) {
                tracker.reportPaymentEvent(
                    "stripe_payment_request_success",
                    successTrackContext,
                    "open_type" to StripeReturnUrls.openType()
                )
            } else {
                tracker.reportPaymentEvent(
                    "stripe_payment_request_success",
                    successTrackContext,
                    "open_type" to StripeReturnUrls.openType(),
                    "trial_period_days" to trialDays
                )
            }
        } ?: run {
            // Missing error details are reported as code 3010 and a generic message. The returned
            // SessionResult still carries the original nulls.
            if (trialDays == null) {
                tracker.reportPaymentEvent(
                    "stripe_payment_request_failed",
                    trackContext,
                    "error_code" to (result.errorCode ?: 3010),
                    "error_message" to (result.errorMessage ?: "stripe checkout session failed")
                )
            } else {
                tracker.reportPaymentEvent(
                    "stripe_payment_request_failed",
                    trackContext,
                    "error_code" to (result.errorCode ?: 3010),
                    "error_message" to (result.errorMessage ?: "stripe checkout session failed"),
                    "trial_period_days" to trialDays
                )
            }
        }

        return SessionResult(result.session, result.errorCode, result.errorMessage, type)
    }

    /**
     * Opens the session URL and delivers exactly one WebResult through onResult on each path shown
     * here, immediately on failure or later when the browser or activity returns.
     */
    fun openWebView(
        activity: Activity,
        session: StripePayProvider.StripeSession,
        trackContext: TrackContext,
        onVerifyStart: Supplier<Unit>? = null,
        onResult: (WebResult) -> Unit
    ) {
        // sessionId prefers the checkout session id, the same rule createSession uses for its
        // order id.
        val reportContext = PaymentContext(
            source = trackContext.source,
            type = trackContext.type,
            productId = trackContext.productId,
            offerId = trackContext.offerId,
            deviceList = trackContext.deviceList,
            homeList = trackContext.homeList,
            tierServiceType = trackContext.tierServiceType,
            sessionId = session.checkoutSessionId ?: session.subscriptionId
        )
        // Read once, so the launch and the failure event below use the same choice even if the
        // setting changes meanwhile.
        val useExternalBrowser = StripeReturnUrls.isExternalBrowserEnabled()
        val tracker = PaymentEventReporter
        // A session produced by the downgrade path is registered as a payment, not a portal, even
        // when type is "switch".
        val isSwitchStripeTrack = trackContext.type == "switch" && !session.fromDowngrade

        if (useExternalBrowser) {
            try {
                // The callback is registered before the tab opens, so a return to the app can be
                // matched to this purchase. The block's value is whether Custom Tabs opened.
                val opened = run {
                    if (isSwitchStripeTrack) {
                        StripePaymentCoordinator2.registerPortal(
                            sourceActivity = activity,
                            context = PortalContext(
                                source = trackContext.source,
                                tierServiceType = trackContext.tierServiceType
                            ),
                            callback = onResult,
                            subscriptionId = session.subscriptionId
                        )
                    } else {
                        StripePaymentCoordinator2.registerPayment(
                            sourceActivity = activity,
                            context = reportContext,
                            callback = onResult,
                            checkoutSessionId = session.checkoutSessionId,
                            subscriptionId = session.subscriptionId,
                            onVerifyStart = onVerifyStart
                        )
                    }

                    ChromeCustomTabsHelper.openUrlForPayment(activity, session.url)
                }
                if (opened) {
                    tracker.reportPaymentEvent("stripe_open_safari", reportContext)
                    // The WebResult arrives later through the registered callback, not here.
                    return
                } else {
                    // The registration is cleared so a stale callback cannot fire, and control
                    // falls through to the in-app WebView launch.
                    LogUtils.w(TAG, "Custom Tabs not available, fallback to WebView")
                    if (isSwitchStripeTrack) {
                        StripePaymentCoordinator2.clearPortal()
                    } else {
                        StripePaymentCoordinator2.clearPayment()
                    }
                }
            } catch (e: Exception) {
                // An exception does not fall back to the WebView; it cancels right away after
                // clearing the registration.
                if (isSwitchStripeTrack) {
                    StripePaymentCoordinator2.clearPortal()
                } else {
                    StripePaymentCoordinator2.clearPayment()
                }
                tracker.reportPaymentEvent("stripe_open_safari_failed", reportContext)
                onResult(WebResult(canceled = true, checkoutSessionId = null, subscriptionId = null))
                return
            }
        }

        try {
            // Reported before launching, so a launch that then throws still logs this event before
            // the failure event.
            tracker.reportPaymentEvent("stripe_open_webview", reportContext)
            ActivityLauncher.newInstance(activity).startActivityForResult(
                StripePaymentWebViewActivity.buildIntent(
                    context = activity,
                    params = StripePaymentWebViewActivity.Companion.LaunchParams(
                        checkoutUrl = session.url,
                        checkoutSessionId = session.checkoutSessionId,
                        subscriptionId = session.subscriptionId,
                        paymentType = trackContext.type,
                        productId = trackContext.productId,
                        source = trackContext.source,
                        tierServiceType = tracker.tierServiceTypeToString(trackContext.tierServiceType),
                        offerId = trackContext.offerId ?: "",
                        deviceList = ArrayList(trackContext.deviceList ?: emptyList()),
                        homeList = ArrayList(trackContext.homeList ?: emptyList())
                    )
                ),
                ActivityLauncher.Callback {
                    // A non-OK result code or missing data counts as a cancel with no ids.
                    // requestCode is not checked.
                    requestCode, resultCode, data ->
                    if (resultCode != Activity.RESULT_OK || data == null) {
                        onResult(WebResult(canceled = true, checkoutSessionId = null, subscriptionId = null))
                        return@Callback
                    }
                    onResult(
                        WebResult(
                            canceled = data.getBooleanExtra(StripePaymentWebViewActivity.Launcher.RESULT_CANCELED, false),
                            checkoutSessionId = data.getStringExtra(StripePaymentWebViewActivity.Launcher.RESULT_CHECKOUT_SESSION_ID),
                            subscriptionId = data.getStringExtra(StripePaymentWebViewActivity.Launcher.RESULT_SUBSCRIPTION_ID)
                        )
                    )
                }
            )
            // On a successful launch the result comes only through the Callback above.
            return
        } catch (e: Exception) {
            // Launch failure is reported below
        }

        // Reached only when the activity launch throws. Clearing runs even when no registration
        // was made. The failure event follows useExternalBrowser, so a Custom Tabs fallback that
        // then fails is reported as a browser failure.
        if (isSwitchStripeTrack) {
            StripePaymentCoordinator2.clearPortal()
        } else {
            StripePaymentCoordinator2.clearPayment()
        }
        if (useExternalBrowser) {
            tracker.reportPaymentEvent("stripe_open_safari_failed", reportContext)
        } else {
            tracker.reportPaymentEvent("stripe_open_webview_failed", reportContext)
        }

        onResult(WebResult(canceled = true, checkoutSessionId = null, subscriptionId = null))
    }

    /**
     * Reports a start event, sends the verification request and reports success or failure with
     * the elapsed wall-clock milliseconds. The provider's result is returned unchanged.
     */
    suspend fun verifyPayment(context: VerifyContext): StripePayProvider.StripeVerifyResult {
        val tracker = PaymentEventReporter
        val verifyStartAt = System.currentTimeMillis()
        // offerId is always null and sessionId is only the checkout session id, so a
        // subscription-only verification is reported without a session id.
        val verifyContext = PaymentContext(
            source = context.source,
            type = context.type,
            productId = context.productId,
            offerId = null,
            tierServiceType = context.tierServiceType,
            sessionId = context.checkoutSessionId
        )

        // The setting is read again for each event, so the start and finish events can differ if
        // it changes while the request runs.
        if (StripeReturnUrls.isExternalBrowserEnabled()) {
            tracker.reportPaymentEvent("stripe_safari_verify_start", verifyContext)
        } else {
            tracker.reportPaymentEvent("stripe_payment_verify_start", verifyContext)
        }

        val verifyReq = StripeVerifyPaymentRequest(
            checkoutSessionId = context.checkoutSessionId,
            subscriptionId = context.subscriptionId,
            tierDeviceList = context.tierDeviceList,
            homeList = context.homeList,
            tierServiceType = context.tierServiceType,
            productId = context.productId
        )

        // No exception handling here; an exception from the provider propagates to the caller and
        // no finish event is reported.
        val result = StripePayProvider.verifyPayment(verifyReq)
        if (result.success) {
            if (StripeReturnUrls.isExternalBrowserEnabled()) {
                tracker.reportPaymentEvent(
                    "stripe_safari_verify_success",
                    verifyContext,
                    "verify_duration" to (System.currentTimeMillis() - verifyStartAt)
                )
            } else {
                tracker.reportPaymentEvent(
                    "stripe_payment_verify_success",
                    verifyContext,
                    "verify_duration" to (System.currentTimeMillis() - verifyStartAt)
                )
            }
        } else {
            // A null failure message is reported as an empty string; the code is passed through as
            // returned.
            if (StripeReturnUrls.isExternalBrowserEnabled()) {
                tracker.reportPaymentEvent(
                    "stripe_safari_verify_failed",
                    verifyContext,
                    "verify_duration" to (System.currentTimeMillis() - verifyStartAt),
                    "error_code" to result.code,
                    "error_message" to (result.message ?: "")
                )
            } else {
                tracker.reportPaymentEvent(
                    "stripe_payment_verify_failed",
                    verifyContext,
                    "verify_duration" to (System.currentTimeMillis() - verifyStartAt),
                    "error_code" to result.code,
                    "error_message" to (result.message ?: "")
                )
            }
        }
        return result
    }

    /**
     * Tag for the Custom Tabs fallback warning in openWebView.
     */
    private const val TAG = "StripePaymentCoordinator"
}
