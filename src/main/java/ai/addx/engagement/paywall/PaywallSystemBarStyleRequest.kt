/*
 * Serializable request carrying a single system bar icon appearance.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable

/**
 * With no default, decoding fails if iconAppearance is missing.
 */
@Serializable
data class PaywallSystemBarStyleRequest(
    val iconAppearance: PaywallSystemBarIconAppearance,
)
