/*
 * Defines a serializable reply from the paywall bridge, reporting success or failure with optional
 * data.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Decoding fails if id, type, version or success is missing; the other fields default to null.
 */
@Serializable
internal data class PaywallBridgeResponse(
    val id: String,
    val type: String,
    val version: Int,
    val success: Boolean,
    val payload: JsonElement? = null,
    val error: PaywallBridgeError? = null,
    val timestamp: Long? = null,
)
