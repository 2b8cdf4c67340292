/*
 * Identifies a paywall by an explicit URL or by an agreement route.
 */
package com.ai.guard.taltelor.engagement

internal sealed class PaywallRoute {
    data class Explicit(val url: String) : PaywallRoute()
    data class Agreement(val route: PaywallAgreementRoute) : PaywallRoute()
}
