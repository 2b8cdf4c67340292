/*
 * Turns one touchpoint JSON object into a read-only view in which only `id` and `slotName` are
 * required, and every other field is null when it is missing or has the wrong JSON shape.
 * `fromJson` reads the top-level fields and pulls the block list out of `content`. It hands block,
 * type and action-context parsing to `TouchpointBlock`, `TouchpointType` and
 * `EngagementActionContext`. The raw `content` object is kept so callers can look up extra keys,
 * and UI automation identifiers are all built from `slotName`.
 */
package ai.addx.engagement

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Typed view over one touchpoint's config payload, exposing its fields by
 * name instead of through the raw `JsonObject`.
 *
 * Build from a raw `JsonObject` via `fromJson`.
 */
class TouchpointView(
    val id: String,
    val slotName: String,
    val slotType: String?,
    val solutionId: String?,
    val experienceKey: String?,
    val fatigueKey: String?,
    val experimentKey: String?,
    val type: TouchpointType?,
    val locked: Boolean?,
    val content: JsonObject?,
    val blocks: List<TouchpointBlock>,
    val actionType: String?,
    val paywallId: String?,
    val deepLink: String?,
    val runtime: String?,
    val actionContext: EngagementActionContext?,
    val variationId: Int?,
) {
    /**
     * Null when `content` had no usable blocks, so callers must handle a touchpoint without a
     * primary block.
     */
    val primaryBlock: TouchpointBlock? get() = blocks.firstOrNull()

    /**
     * Only genuine JSON strings pass the `isString` check, so a numeric or boolean value stored
     * under `key` returns null rather than its text.
     */
    fun contentString(key: String): String? =
        (content?.get(key) as? kotlinx.serialization.json.JsonPrimitive)
            ?.takeIf { it.isString }
            ?.contentOrNull

    /**
     * Returns null when `content`, the key or a boolean-parsable primitive is absent.
     */
    fun contentBool(key: String): Boolean? =
        (content?.get(key) as? kotlinx.serialization.json.JsonPrimitive)
            ?.booleanOrNull

    val blockType: String? get() = primaryBlock?.blockType

    /**
     * For example, slotName "home" gives "engagement_home", and the getters below derive
     * "engagement_home_cta", "engagement_home_dismiss" and "engagement_home_locked" from it.
     */
    val automationRootIdentifier: String get() = "engagement_$slotName"
    val automationCtaIdentifier: String get() = "${automationRootIdentifier}_cta"
    val automationDismissIdentifier: String get() = "${automationRootIdentifier}_dismiss"
    val automationLockedIdentifier: String get() = "${automationRootIdentifier}_locked"

    companion object {
        fun fromJson(raw: JsonObject): TouchpointView {
            // `contentOrNull` is null for JSON null, so that case also throws; a numeric id such
            // as 5 is accepted as "5".
            val id = (raw["id"] as? JsonPrimitive)?.contentOrNull
                ?: throw IllegalStateException(
                    "TouchpointView.fromJson: missing 'id'",
                )
            val slotName = (raw["slotName"] as? JsonPrimitive)?.contentOrNull
                ?: throw IllegalStateException(
                    "TouchpointView.fromJson: missing 'slotName'",
                )
            // A `content` that is not an object becomes null here, which also leaves `blocks`
            // empty.
            val contentObj = raw["content"] as? JsonObject
            val blocksArr = contentObj?.get("blocks") as? JsonArray
            // Array entries that are not objects, or that `TouchpointBlock.fromRaw` maps to null,
            // are dropped rather than failing the whole parse.
            val blocks = blocksArr?.mapNotNull { (it as? JsonObject)?.let { obj -> TouchpointBlock.fromRaw(obj) } }
                ?: emptyList()
            // A top-level `runtime` wins, and `actionConfig.runtime` is only read when the
            // top-level value is absent or null.
            return TouchpointView(
                id = id,
                slotName = slotName,
                slotType = (raw["slotType"] as? JsonPrimitive)?.contentOrNull,
                solutionId = (raw["solutionId"] as? JsonPrimitive)?.contentOrNull,
                experienceKey = (raw["experienceKey"] as? JsonPrimitive)?.contentOrNull,
                fatigueKey = (raw["fatigueKey"] as? JsonPrimitive)?.contentOrNull,
                experimentKey = (raw["experimentKey"] as? JsonPrimitive)?.contentOrNull,
                type = TouchpointType.fromWire((raw["type"] as? JsonPrimitive)?.contentOrNull),
                locked = (raw["locked"] as? JsonPrimitive)?.booleanOrNull,
                content = contentObj,
                blocks = blocks,
                actionType = (raw["actionType"] as? JsonPrimitive)?.contentOrNull,
                paywallId = (raw["paywallId"] as? JsonPrimitive)?.contentOrNull,
                deepLink = (raw["deepLink"] as? JsonPrimitive)?.contentOrNull,
                runtime = (raw["runtime"] as? JsonPrimitive)?.contentOrNull
                    ?: ((raw["actionConfig"] as? JsonObject)?.get("runtime") as? JsonPrimitive)
                        ?.contentOrNull,
                actionContext = EngagementActionContext.fromJson(raw["actionContext"] as? JsonObject),
                variationId = (raw["variationId"] as? JsonPrimitive)?.intOrNull,
            )
        }
    }
}
