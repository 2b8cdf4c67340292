/*
 * Opens a legal document or other web page that a paywall requests, in the in-app web view, and
 * reports the result to the callback. It reads eventType, url and title from the JSON payload and
 * gathers the hosts of the app's legal document URLs. paywallUrlRoute uses these to return either
 * a named agreement, an explicit url or null. An agreement route is turned back into its URL from
 * AppUrlManager, and a null or blank result fails with NAVIGATION_DENIED.
 */
package com.ai.guard.taltelor.engagement

import ai.addx.engagement.paywall.PaywallProviderCallback
import ai.addx.engagement.paywall.PaywallUrlProvider
import android.app.Activity
import com.ixlevan.UnifiedPayCore
import com.ai.addxbase.util.AppUrlManager
import com.ai.addxbase.mvvm.WebViewActivity
import com.ai.guard.taltelor.utils.Utils
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Native implementation of [PaywallUrlProvider].
 *
 * Legal document types resolve from [AppUrlManager]; documents open in-app via [WebViewActivity].
 */
internal class PaywallUrlOpener : PaywallUrlProvider {

    override fun openUrl(data: JsonElement?, callback: PaywallProviderCallback) {
        // Nothing can be shown without a foreground activity, so the call fails with NO_ACTIVITY
        // before the payload is read.
        val activity: Activity = Utils.getTopActivity() ?: run {
            completeWithFailure(callback, "NO_ACTIVITY", "No activity available")
            return
        }

        // Stays null when no data was sent, so eventType, url and title are all read as null.
        val map: JsonObject? = data?.jsonObjectOrNull()

        val u = AppUrlManager.getInstance()
        // Each URL is parsed with OkHttp, and a URL that fails to parse is dropped. The rest are
        // reduced to lowercase hosts, so two agreements on one host add only one entry to the set.
        val allowedWebHosts =
            listOf(
                u.getTermsOfUse(),
                u.getPrivacyPolicy(),
                u.getAwarenessServiceAgreement(),
                u.getSubscriptionServiceAgreement(false),
                u.getSubscriptionServiceAgreement(true),
            )
                .mapNotNull { it!!.toHttpUrlOrNull()?.host?.lowercase() }
                .toSet()

        val route =
            paywallUrlRoute(
                action = map?.string("eventType"),
                agreementStyle = UnifiedPayCore.currentPayType(),
                explicitUrl = map?.string("url"),
                allowedHosts = allowedWebHosts,
            )

        // An agreement route gives the current URL from AppUrlManager rather than any URL from the
        // payload.
        val resolvedUrl =
            when (route) {
                is PaywallRoute.Agreement ->
                    when (route.route) {
                        PaywallAgreementRoute.TERMS -> u.getTermsOfUse()
                        PaywallAgreementRoute.PRIVACY -> u.getPrivacyPolicy()
                        PaywallAgreementRoute.AWARENESS -> u.getAwarenessServiceAgreement()
                        PaywallAgreementRoute.SUBSCRIPTION -> u.getSubscriptionServiceAgreement(false)
                        // The third-party subscription agreement is the same getter called with
                        // true.
                        PaywallAgreementRoute.SUBSCRIPTION_THIRD_PARTY ->
                            u.getSubscriptionServiceAgreement(true)
                    }
                is PaywallRoute.Explicit -> route.url
                null -> null
            }

        // Success is reported with JsonNull only after the web view has been started. An empty or
        // blank URL is treated like no route.
        if (!resolvedUrl.isNullOrBlank()) {
            WebViewActivity.start(activity, resolvedUrl, title = map?.string("title"))
            callback.success(JsonNull)
        } else {
            completeWithFailure(callback, "NAVIGATION_DENIED", "Unsupported or invalid url")
        }
    }
}
