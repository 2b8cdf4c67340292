/*
 * Serializable enum of the three modes a PaywallRecurrence's mode field can take.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable

@Serializable
enum class PaywallRecurrenceMode {
    FINITE,
    INFINITE,
    NON_RECURRING,
}
