/*
 * Serializable recurrence setting: a mode plus an optional billing cycle count, defaulting to
 * null.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable

@Serializable
data class PaywallRecurrence(
    val mode: PaywallRecurrenceMode,
    val billingCycleCount: Int? = null,
)
