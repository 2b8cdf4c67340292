/*
 * Error payload for kotlinx serialization: required code and message, with optional recoverability
 * flag and JSON details.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class PaywallBridgeError(
    val code: String,
    val message: String,
    val recoverable: Boolean? = null,
    val details: JsonObject? = null
)
