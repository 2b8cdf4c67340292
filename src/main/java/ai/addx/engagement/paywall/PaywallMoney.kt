/*
 * Serializable price carrying a micros amount as a string plus display text.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable

@Serializable
data class PaywallMoney(
  val amountMicros: String,
  val formatted: String
)
