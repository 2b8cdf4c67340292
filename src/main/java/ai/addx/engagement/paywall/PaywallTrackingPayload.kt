package ai.addx.engagement.paywall

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Optional context attached to Paywall subscription/purchase tracking.
 */
data class PaywallTrackingPayload(
    /** Paywall placement / slot name. */
    val slotName: String? = null,
    /** Attribution source. */
    val source: String? = null,
    /** Paywall ID. */
    val paywallId: String? = null,
    /** Solution ID. */
    val solutionId: String? = null,
    /** Source of the paywall data. */
    val dataSource: String? = null,
    /** Referrer slot name for cross-slot attribution. */
    val referrerSlotName: String? = null,
    /** Referrer solution ID for cross-slot attribution. */
    val referrerSolutionId: String? = null,
    /** Experiment key. */
    val experimentKey: String? = null,
    /** Variation ID within the experiment. */
    val variationId: Int? = null,
    /** Experience key. */
    val experienceKey: String? = null,
    /** Paywall fatigue key. */
    val fatigueKey: String? = null,
    /** Serial number of the source device. */
    val sourceDeviceSn: String? = null,
    /** Touchpoint type. */
    val touchpointType: String? = null,
    /** Slot type. */
    val slotType: String? = null,
) {
    /** Serializes the non-null fields into a JsonObject. */
    internal fun toJsonObject(): JsonObject = buildJsonObject {
        // Null fields are left out rather than written as JSON null, so an all-null payload yields
        // an empty object. Keys are literal strings, so renaming a property does not change its
        // key.
        slotName?.let { put("slotName", it) }
        source?.let { put("source", it) }
        paywallId?.let { put("paywallId", it) }
        solutionId?.let { put("solutionId", it) }
        dataSource?.let { put("dataSource", it) }
        referrerSlotName?.let { put("referrerSlotName", it) }
        referrerSolutionId?.let { put("referrerSolutionId", it) }
        experimentKey?.let { put("experimentKey", it) }
        // variationId is written as a JSON number, not a string.
        variationId?.let { put("variationId", it) }
        experienceKey?.let { put("experienceKey", it) }
        fatigueKey?.let { put("fatigueKey", it) }
        sourceDeviceSn?.let { put("sourceDeviceSn", it) }
        touchpointType?.let { put("touchpointType", it) }
        slotType?.let { put("slotType", it) }
    }
}
