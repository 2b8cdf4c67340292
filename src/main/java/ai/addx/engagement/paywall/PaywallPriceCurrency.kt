/*
 * Holds a serializable currency as a code and a symbol, both required non-null strings.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable

@Serializable
data class PaywallPriceCurrency(
  val code: String,
  val symbol: String,
)
