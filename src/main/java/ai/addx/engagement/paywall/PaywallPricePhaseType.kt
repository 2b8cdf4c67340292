/*
 * Kinds of pricing phase, which kotlinx.serialization writes and reads by their constant names.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable

@Serializable
enum class PaywallPricePhaseType {
    TRIAL,
    INTRODUCTORY,
    RECURRING,
    ONE_TIME,
}
