/*
 * Holds a reply made of a result code, an optional payload and an optional message, and builds one
 * from JSON whose data array lists touchpoints.
 */
package ai.addx.engagement

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

class EngagementEnvelope<T>(
    val result: Int,
    val data: T?,
    val message: String?,
) {
    companion object {
        fun ofTouchpoints(json: JsonElement): EngagementEnvelope<List<TouchpointView>> {
            // Throws if the root element is not a JSON object.
            val obj = json.jsonObject
            // A missing or non-integer result becomes 0, so "result": "abc" reads as 0.
            val result = (obj["result"] as? JsonPrimitive)?.intOrNull ?: 0
            val message = (obj["message"] as? JsonPrimitive)?.contentOrNull
            // Entries that are not objects or cannot be parsed are skipped
            val data = (obj["data"] as? JsonArray)
                ?.mapNotNull { (it as? JsonObject)?.let { row -> TouchpointView.fromJson(row) } }
            // Data stays null, not empty, when the key is missing or not an array.
            return EngagementEnvelope(result = result, data = data, message = message)
        }
    }
}
