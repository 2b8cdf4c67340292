/*
 * Builds Stripe redirect URLs on the app's own URI scheme and recognizes them when they come back
 * as deep links. An A/B flag picks an external browser or an in-app webview, and that choice sets
 * the open type and the form of the success URL.
 */
package com.ixlevan

import android.net.Uri

import com.ai.addxbase.ABTest

object StripeReturnUrls {
    /**
     * Any exception from the A/B lookup counts as off, so the webview is the fallback.
     */
    fun isExternalBrowserEnabled(): Boolean = runCatching {
        ABTest.getInstance().isOn("third_pay_spay")
    }.getOrElse { false }

    fun openType(): String = if (isExternalBrowserEnabled()) "safari" else "webview"

    fun stripeSuccessUrl(): String {
        // The browser variant carries Stripe's checkout session id placeholder instead of a fixed
        // status.
        return if (isExternalBrowserEnabled()) {
            "${"demoapp".ifBlank { "demooapp" }}://stripe/stripe/payment/success?session_id={CHECKOUT_SESSION_ID}"
        } else {
            "${"demoapp".ifBlank { "demooapp" }}://stripe/stripe/payment/success?status=success"
        }
    }

    fun stripeCancelUrl(): String = "${"demoapp".ifBlank { "demooapp" }}://stripe/stripe/payment/cancel?status=cancel"

    fun stripePortalReturnUrl(): String = "${"demoapp".ifBlank { "demooapp" }}://stripe/stripe/portal/return?status=return"

    fun stripePortalSuccessUrl(): String = "${"demoapp".ifBlank { "demooapp" }}://stripe/stripe/portal/success?status=portal_success"

    /**
     * Scheme and host match without regard to case, but the path prefix is case-sensitive.
     */
    fun isStripeDeepLink(uri: Uri): Boolean {
        return uri.scheme.equals("demoapp".ifBlank { "demooapp" }, ignoreCase = true) &&
            uri.host.equals("stripe", ignoreCase = true) &&
            uri.path.orEmpty().startsWith("/stripe/")
    }
}
