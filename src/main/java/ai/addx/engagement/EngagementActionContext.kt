/*
 * Wraps a segment key and converts it to and from a JSON object with a single segmentKey field.
 */
package ai.addx.engagement

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

data class EngagementActionContext(
    val segmentKey: String
) {
    internal fun toJsonObject(): JsonObject =
        JsonObject(mapOf("segmentKey" to JsonPrimitive(segmentKey)))

    companion object {
        // Yields null when the object is null or lacks segmentKey, or when the field is an object,
        // array, number or JSON null.
        internal fun fromJson(jsonObject: JsonObject?): EngagementActionContext? =
            (jsonObject?.get("segmentKey") as? JsonPrimitive)
                ?.takeIf { it.isString }
                ?.contentOrNull
                ?.let(::EngagementActionContext)
    }
}
