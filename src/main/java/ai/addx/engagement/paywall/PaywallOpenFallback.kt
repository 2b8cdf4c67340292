/*
 * Records why opening a paywall fell back, optionally with the H5 config error and URL.
 */
package ai.addx.engagement.paywall

data class PaywallOpenFallback(
  val reason: PaywallOpenFallbackReason,
  val error: PaywallH5ConfigError? = null,
  val h5Url: String? = null,
)
