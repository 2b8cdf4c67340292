package com.a4x.ixlevan.webview

/**
 * Parses redirect URLs from Stripe webview navigation into structured results.
 *
 * Only URLs under the app's `://stripe` callback scheme are recognised. They are
 * matched by an explicit `status=` query parameter or by the config-provided
 * return URLs (success, cancel, portal success, portal return).
 */
object StripeRedirectParser {

    /** Result of parsing a redirect URL. */
    enum class RedirectResult {
        SUCCESS,           // Payment succeeded
        CANCEL,            // User cancelled a payment
        PORTAL_SUCCESS,    // Portal configuration succeeded
        PORTAL_CANCEL,     // User returned from portal without success
        UNKNOWN            // Unrecognised URL
    }

    /**
     * Analyse [url] and return the matching [RedirectResult].
     *
     * Results are tried in order (success, cancel, portal success, portal return);
     * each is selected by its `status=` query value or by a prefix match of the
     * corresponding return URL.
     */
    fun parse(
        url: String,
        successUrl: String,
        cancelUrl: String,
        portalSuccessUrl: String,
        portalReturnUrl: String
    ): RedirectResult {
        val lower = url.lowercase()

        val deepLinkScheme = DEEP_LINK_SCHEME.ifBlank { DEEP_LINK_SCHEME_FULL }.lowercase()
        // Anything outside the callback scheme is UNKNOWN, even if it matches a return URL; the
        // check ignores case.
        if (!lower.startsWith("$deepLinkScheme://stripe")) return RedirectResult.UNKNOWN

        // 1. Check for explicit status query parameter
        val queryStart = url.indexOf('?')
        // A '?' as the last character means no query. Only the first status pair counts, pieces
        // without '=' are skipped, and the key is case-sensitive.
        val status = (if (queryStart >= 0 && queryStart != url.lastIndex) {
            url.substring(queryStart + 1).split("&")
                .map { it.split("=", limit = 2) }
                .firstOrNull { it.size == 2 && it[0] == "status" }
                ?.get(1)
        } else {
            null
        }).orEmpty().lowercase()

        // startsWith on an empty return URL is always true, so an empty successUrl makes every
        // callback URL a SUCCESS.
        val paymentSuccess = status == "success" || url.lowercase().startsWith(successUrl.lowercase())
        val paymentCancel = status == "cancel" || url.lowercase().startsWith(cancelUrl.lowercase())
        val portalSuccess = status == "portal_success" || url.lowercase().startsWith(portalSuccessUrl.lowercase())
        val portalCancel = status == "return" || url.lowercase().startsWith(portalReturnUrl.lowercase())

        // Order sets precedence when several flags hold: status=cancel on a URL that also starts
        // with successUrl yields SUCCESS.
        return when {
            paymentSuccess -> RedirectResult.SUCCESS
            paymentCancel -> RedirectResult.CANCEL
            portalSuccess -> RedirectResult.PORTAL_SUCCESS
            portalCancel -> RedirectResult.PORTAL_CANCEL
            else -> RedirectResult.UNKNOWN
        }
    }
}

private const val DEEP_LINK_SCHEME = "demoapp"

private const val DEEP_LINK_SCHEME_FULL = "demoappalt"
