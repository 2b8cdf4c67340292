/*
 * Describes a config request; platform serves as both the request body and the cache key.
 */
package ai.addx.engagement.paywall

data class PaywallH5ConfigRequest(
    val platform: String = "android",
) {
    internal val cacheKey: String
        get() = platform

    internal fun toBody(): Map<String, Any> = mapOf("platform" to platform)
}
