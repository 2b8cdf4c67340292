/*
 * Immutable log record with four required fields; success, duration, error details and URL host
 * are optional and default to null.
 */
package ai.addx.engagement.paywall

data class PaywallBridgeLogEvent(
    val stage: String,
    val id: String,
    val type: String,
    val version: Int,
    val success: Boolean? = null,
    val durationMs: Long? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val urlHost: String? = null,
)
