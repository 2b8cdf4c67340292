/*
 * Holds the top, right, bottom and left system bar insets as integers; unlike its siblings, it is
 * not marked Serializable.
 */
package ai.addx.engagement.paywall

data class PaywallSystemBarInsetsPx(
    val top: Int,
    val right: Int,
    val bottom: Int,
    val left: Int
)
