/*
 * Serializable request body listing the paywall products whose prices should be quoted.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable

@Serializable
data class PaywallProductPriceRequest(
    val products: List<PaywallPriceProduct>
)
