/*
 * Turns a JSON response envelope into paywall H5 settings: fromEnvelope reads the "data" object
 * and takes h5Url and version only when they are JSON strings, and ttlSeconds only when it reads
 * as an int, else 0. isUsable reports whether a non-blank URL came back.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

const val PAYWALL_H5_CONFIG_PATH = "/engagement/v1/paywall-h5/config"

data class PaywallH5Config(
    val h5Url: String?,
    val version: String?,
    val ttlSeconds: Int,
) {
    val isUsable: Boolean
        get() = !h5Url.isNullOrBlank()

    companion object {
        fun fromEnvelope(json: JsonElement): PaywallH5Config {
            // A missing or non-object "data" throws IllegalStateException; absent fields inside it
            // never throw.
            val data = json
                .jsonObject["data"] as? JsonObject
                ?: error("PaywallH5Config: missing data")

            return PaywallH5Config(
                h5Url = data["h5Url"]?.stringOrNull,
                version = data["version"]?.stringOrNull,
                ttlSeconds = data["ttlSeconds"]?.intValueOrNull ?: 0,
            )
        }
    }
}

private val JsonElement.stringOrNull: String?
    get() = (this as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull

private val JsonElement.intValueOrNull: Int?
    get() = (this as? JsonPrimitive)?.intOrNull
