/*
 * Holds the optional fields used to open a paywall and turns them into one JSON object string.
 * Scalar fields go through the putIfNotNull helpers, and the nested action context, tracking and
 * host context objects supply their own JSON objects. A host context passed to toJsonString
 * overrides the one stored in the payload.
 */
package ai.addx.engagement.paywall

import ai.addx.engagement.EngagementActionContext
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject

/**
 * Every field defaults to null, so callers set only the fields they have.
 */
data class PaywallInitPayload(
    val paywallId: String? = null,
    val source: String? = null,
    val slotName: String? = null,
    val tenantId: String? = null,
    val language: String? = null,
    val platform: String? = null,
    val dataSource: String? = null,
    val paywallIdForTracking: String? = null,
    val solutionId: String? = null,
    val experimentKey: String? = null,
    val variationId: Int? = null,
    val experienceKey: String? = null,
    val fatigueKey: String? = null,
    val referrerSlotName: String? = null,
    val referrerSolutionId: String? = null,
    val sourceDeviceSn: String? = null,
    val touchpointType: String? = null,
    val slotType: String? = null,
    val actionContext: EngagementActionContext? = null,
    val tracking: PaywallTrackingPayload? = null,
    val hostContext: PaywallHostContext? = null,
) {
    /**
     * Builds the object in a fixed key order and returns it as text. If both context and
     * hostContext are set, only context is written under "hostContext".
     */
    internal fun toJsonString(context: PaywallHostContext? = null): String {
        val o = buildJsonObject {
            putIfNotNull("paywallId", paywallId)
            putIfNotNull("source", source)
            putIfNotNull("slotName", slotName)
            putIfNotNull("tenantId", tenantId)
            putIfNotNull("language", language)
            putIfNotNull("platform", platform)
            putIfNotNull("dataSource", dataSource)
            putIfNotNull("paywallIdForTracking", paywallIdForTracking)
            putIfNotNull("solutionId", solutionId)
            putIfNotNull("experimentKey", experimentKey)
            putIfNotNull("variationId", variationId)
            putIfNotNull("experienceKey", experienceKey)
            putIfNotNull("fatigueKey", fatigueKey)
            putIfNotNull("referrerSlotName", referrerSlotName)
            putIfNotNull("referrerSolutionId", referrerSolutionId)
            putIfNotNull("sourceDeviceSn", sourceDeviceSn)
            putIfNotNull("touchpointType", touchpointType)
            putIfNotNull("slotType", slotType)
            // The "actionContext" key is added only when a context is present.
            actionContext?.let { put("actionContext", it.toJsonObject()) }
            val trackingJson = tracking?.toJsonObject()
            // The "tracking" key is left out both when tracking is null and when its JSON object
            // has no entries, so the output never holds an empty tracking object.
            if (trackingJson != null && trackingJson.isNotEmpty()) {
                put("tracking", trackingJson)
            }
            // An explicitly passed context takes precedence over the stored one
            val ctx = context ?: hostContext
            ctx?.let { put("hostContext", it.toJsonObject()) }
        }
        // JsonObject.toString yields the serialized JSON text.
        return o.toString()
    }
}

/**
 * This overload and the Int? one both delegate to the shared putIfNotNull in
 * PaywallOpenCoordinatorKt. The Int? overload serves only variationId.
 */
private fun JsonObjectBuilder.putIfNotNull(key: String, value: String?) =
    PaywallOpenCoordinatorKt.putIfNotNull(this, key, value)

private fun JsonObjectBuilder.putIfNotNull(key: String, value: Int?) =
    PaywallOpenCoordinatorKt.putIfNotNull(this, key, value)
