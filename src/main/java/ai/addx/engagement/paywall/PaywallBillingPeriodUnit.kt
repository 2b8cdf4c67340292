/*
 * Serializable units of time a paywall billing period can use.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable

@Serializable
enum class PaywallBillingPeriodUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR,
}
