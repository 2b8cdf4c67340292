package ai.addx.engagement

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

/**
 * One block in a touchpoint definition — wire shape
 * {@code {"blockType": "…", "payload": {…}}}. Blocks are read by
 * [blockType] and their payload defensively: missing or wrong-typed keys
 * fall back to null (never a crash).
 */
class TouchpointBlock private constructor(private val fields: JsonObject, val blockType: String) {

    companion object {
        fun fromRaw(raw: JsonObject): TouchpointBlock? {
            val bt = raw["blockType"] as? JsonPrimitive ?: return null
            // Numeric or boolean blockType values are rejected here, since contentOrNull would
            // otherwise return their text.
            if (!bt.isString) return null
            val blockType = bt.contentOrNull ?: return null
            // A missing or non-object payload gives an empty block, so only blockType is required.
            val payload = raw["payload"] as? JsonObject ?: JsonObject(emptyMap())
            return TouchpointBlock(fields = payload, blockType = blockType)
        }
    }

    /** String value at [key], or null when the key is missing or not a JSON string. */
    fun string(key: String): String? {
        val p = fields[key] as? JsonPrimitive ?: return null
        return if (p.isString) p.contentOrNull else null
    }

    /** Boolean value at [key], or null when the key is missing or not a JSON boolean. */
    fun bool(key: String): Boolean? {
        val p = fields[key] as? JsonPrimitive ?: return null
        // Unlike string(), isString is not checked, so the JSON string "true" also reads as true.
        return p.booleanOrNull
    }

    /** JSON-object array at [key]; elements that aren't JSON objects are skipped. */
    fun array(key: String): List<JsonObject>? {
        val arr = fields[key] as? JsonArray ?: return null
        return arr.mapNotNull { it as? JsonObject }
    }

    /**
     * A copy with every `{{token}}` in `text` and `subtitle` replaced from
     * [values], and the `runtimeContextKey` descriptor removed. Returns null
     * when any token is missing from [values] or the result still contains
     * `{{`/`}}`.
     */
    internal fun resolveRuntimeText(values: Map<String, String>): TouchpointBlock? {
        var out = fields
        val token = Regex("""\{\{\s*([A-Za-z][A-Za-z0-9_]*)\s*\}\}""")
        for (key in listOf("text", "subtitle")) {
            val original = string(key) ?: continue
            // Every token is checked before replacing, so getValue below cannot throw. Example:
            // "Hi {{name}}" with name=Ann gives "Hi Ann".
            for (m in token.findAll(original)) {
                if (!values.containsKey(m.groupValues[1])) return null
            }
            val resolved = token.replace(original) { m -> values.getValue(m.groupValues[1]) }
            // Fails on substituted values containing braces, or on malformed tokens such as
            // "{{1x}}" that the regex does not match.
            if (resolved.contains("{{") || resolved.contains("}}")) return null
            out = JsonObject(out.toMutableMap().also { it[key] = JsonPrimitive(resolved) })
        }
        out = JsonObject(out.toMutableMap().also { it.remove("runtimeContextKey") })
        return TouchpointBlock(fields = out, blockType = blockType)
    }
}
