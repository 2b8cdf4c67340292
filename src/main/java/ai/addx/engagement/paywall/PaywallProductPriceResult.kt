/*
 * Outcome of a product price lookup: either the price quotes or a bridge error.
 */
package ai.addx.engagement.paywall

sealed class PaywallProductPriceResult {
    data class Success(val quotes: List<PaywallProductPriceQuote>) : PaywallProductPriceResult()

    data class Failure(val error: PaywallBridgeError) : PaywallProductPriceResult()
}
