/*
 * Describes a kotlinx-serializable message whose payload stays as an undecoded JsonElement.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Payload and timestamp default to null, so JSON lacking them still decodes.
 */
@Serializable
data class PaywallBridgeMessage(
    val id: String,
    val type: String,
    val version: Int,
    val payload: JsonElement? = null,
    val timestamp: Long? = null
)
