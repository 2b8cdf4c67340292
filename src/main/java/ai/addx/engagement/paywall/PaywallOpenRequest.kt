package ai.addx.engagement.paywall

/**
 * Every field has a default, so PaywallOpenRequest() means no forced refresh and no debug
 * overrides.
 */
data class PaywallOpenRequest(
  val initPayload: PaywallInitPayload = PaywallInitPayload(),
  val forceRefreshConfig: Boolean = false,
  /**
   * Debug-only override for the H5 paywall URL.
   */
  val debugH5UrlOverride: String? = null,
  /**
   * Debug-only opt-in to allow an insecure debug H5 URL override.
   */
  val allowInsecureDebugH5UrlOverride: Boolean = false,
)
