/*
 * Serializes the host context into a flat JSON object whose keys match the property names, nesting
 * the theme's own JSON object under "theme".
 */
package ai.addx.engagement.paywall

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Host context passed to the paywall, serialized as a JSON object. */
public data class PaywallHostContext(
    val tenantId: String,
    val appName: String,
    val language: String,
    val platform: PaywallHostPlatform,
    val theme: PaywallHostTheme,
) {
    internal fun toJsonObject(): JsonObject = buildJsonObject {
        put("tenantId", tenantId)
        put("appName", appName)
        put("language", language)
        // Written as the platform's name string.
        put("platform", platform.name)
        put("theme", theme.toJsonObject())
    }
}
