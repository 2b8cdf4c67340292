/*
 * Outcome of a paywall provider call: an optional JSON payload on success, or a coded failure.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.json.JsonElement

sealed class PaywallProviderResult {
    data class Success(val payload: JsonElement?) : PaywallProviderResult()

    /**
     * The code defaults to the NativeFailed wire value, and recoverable stays null unless it is
     * given.
     */
    data class Failure(
        val code: String = PaywallBridgeErrorCode.NativeFailed.wireValue,
        val message: String,
        val recoverable: Boolean? = null
    ) : PaywallProviderResult()
}
