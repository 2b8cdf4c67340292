/*
 * Errors for fetching paywall H5 config; Network and Decode wrap the underlying failure as their
 * cause.
 */
package ai.addx.engagement.paywall

sealed class PaywallH5ConfigError(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause) {
    /**
     * Carries the decoded config with the error, unlike the other cases.
     */
    class Unavailable(val config: PaywallH5Config) : PaywallH5ConfigError("Paywall H5 config is unavailable")
    class Network(cause: Throwable) : PaywallH5ConfigError("Paywall H5 config request failed", cause)
    class Decode(cause: Throwable) : PaywallH5ConfigError("Paywall H5 config decode failed", cause)
    class NotConfigured : PaywallH5ConfigError("EngagementSDK is not configured")
}
