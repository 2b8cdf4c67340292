/*
 * One pricing phase, serializable with kotlinx.serialization: type, price and recurrence are
 * required, while a missing billing period decodes as null.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable

@Serializable
data class PaywallPricePhase(
    val type: PaywallPricePhaseType,
    val price: PaywallMoney,
    val billingPeriod: PaywallBillingPeriod? = null,
    val recurrence: PaywallRecurrence,
)
