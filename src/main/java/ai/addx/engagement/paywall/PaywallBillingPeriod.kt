/*
 * Serializable billing period: a unit and a count of that unit.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable

@Serializable
data class PaywallBillingPeriod(
    val unit: PaywallBillingPeriodUnit,
    val count: Int,
)
