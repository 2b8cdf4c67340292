/*
 * Serializable enum that chooses between light and dark system bar icons.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable

@Serializable
enum class PaywallSystemBarIconAppearance {
    LIGHT_ICONS,
    DARK_ICONS,
}
