package com.a4x.ixlevan.webview

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixlevan.ChromeCustomTabsHelper
import com.ixlevan.StripePaymentCoordinator2
import com.ixlevan.StripeReturnUrls

/**
 * Transparent activity that catches Stripe deep links from external apps
 * (Custom Tabs, Chrome, etc.) and forwards them to
 * StripePaymentCoordinator2 via public callback methods, then closes itself.
 */
class StripeUniversalLinkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing right after handling keeps this transparent activity off the back stack.
        handleIntent()
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleIntent reads getIntent(), so the new intent must be stored first.
        setIntent(intent)
        handleIntent()
        finish()
    }

    private fun handleIntent() {
        val uri = intent?.data ?: return
        if (!StripeReturnUrls.isStripeDeepLink(uri)) return

        // Close the Chrome Custom Tab when the external browser flow is enabled
        if (StripeReturnUrls.isExternalBrowserEnabled()) {
            // Runs only for recognised Stripe links, before any coordinator callback.
            ChromeCustomTabsHelper.closeCustomTabs()
        }

        val path = uri.path.orEmpty()
        val coordinator = StripePaymentCoordinator2

        // Paths match by suffix; any other path triggers no callback.
        when {
            path.endsWith("/payment/success") -> {
                // checkout_session_id wins over session_id; if both are absent, null is passed on.
                val sessionId = uri.getQueryParameter("checkout_session_id")
                    ?: uri.getQueryParameter("session_id")
                val subscriptionId = uri.getQueryParameter("subscription_id")
                coordinator.onPaymentSuccess(sessionId, subscriptionId)
            }
            path.endsWith("/payment/cancel") -> {
                coordinator.onPaymentCancel()
            }
            path.endsWith("/portal/success") -> {
                val subscriptionId = uri.getQueryParameter("subscription_id")
                coordinator.onPortalSuccess(subscriptionId)
            }
            path.endsWith("/portal/return") -> {
                coordinator.onPortalCancel()
            }
        }
    }
}
