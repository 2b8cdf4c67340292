/*
 * Holds a serializable price quote for one paywall product: its identifiers, currency, price
 * phases and an optional comparison price.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable

/**
 * Only productId, currency and phases are required; the other fields default to null, so
 * kotlinx.serialization accepts input without them.
 */
@Serializable
data class PaywallProductPriceQuote(
    val productId: String,
    val offerId: String? = null,
    val priceId: String? = null,
    val payMethod: String? = null,
    val currency: PaywallPriceCurrency,
    val phases: List<PaywallPricePhase>,
    val comparisonPrice: PaywallMoney? = null,
)
