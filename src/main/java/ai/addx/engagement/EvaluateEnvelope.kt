package ai.addx.engagement

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

/**
 * Raw `{result, data, evalResults, message}` envelope of an evaluate response.
 *
 * Use [fromJson] to parse the wire shape.
 */
public class EvaluateEnvelope(
  public val result: Int,
  public val data: List<TouchpointView>?,
  public val evalResults: Map<String, String>?,
  public val message: String?,
) {
  public companion object {
    /**
     * Parse a wire JSON object into an [EvaluateEnvelope]. A missing `result`
     * falls back to 0 and other missing fields to null; non-object entries
     * inside `data` and non-primitive values inside `evalResults` are skipped.
     */
    public fun fromJson(json: JsonElement): EvaluateEnvelope {
      // A non-object input throws IllegalArgumentException here instead of yielding an empty
      // envelope.
      val obj = json.jsonObject
      // An absent, null or non-integer `result`, such as 1.5, becomes 0.
      val result = (obj["result"] as? JsonPrimitive)?.intOrNull ?: 0
      val message = (obj["message"] as? JsonPrimitive)?.contentOrNull
      val data = (obj["data"] as? JsonArray)
        ?.mapNotNull { it as? JsonObject }
        ?.mapNotNull { TouchpointView.fromJson(it) }
      // A missing or non-object `evalResults` leaves the map null, not empty.
      val evalResults = (obj["evalResults"] as? JsonObject)
        ?.mapNotNull { (key, value) ->
          val s = (value as? JsonPrimitive)?.contentOrNull
          if (s != null) key to s else null
        }
        ?.toMap()
      return EvaluateEnvelope(
        result = result,
        data = data,
        evalResults = evalResults,
        message = message,
      )
    }
  }
}
