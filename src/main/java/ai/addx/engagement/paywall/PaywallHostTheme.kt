/*
 * Builds the theme's JSON for the host context's serializer, copying each color string as given.
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

public data class PaywallHostTheme(
    val primaryColor: String,
    val gradientStartColor: String,
    val gradientEndColor: String,
) {
    internal fun toJsonObject(): JsonObject = buildJsonObject {
        put("primaryColor", primaryColor)
        // The gradient colors are nested under ctaGradient as startColor and endColor instead of
        // staying flat.
        put("ctaGradient", buildJsonObject {
            put("startColor", gradientStartColor)
            put("endColor", gradientEndColor)
        })
    }
}
