package ai.addx.engagement

import kotlinx.serialization.json.JsonObject

/** Arguments for opening a paywall. */
data class OpenPaywallArgs(
    /** The slot to open. */
    val slotName: String,
    /** Solution to purchase. */
    val solutionId: String,
    val actionLink: String?,
    val prefetchedContent: JsonObject,
    val paywallId: String?,
    val experimentKey: String?,
    val variationId: Int?,
    val experienceKey: String?,
    val fatigueKey: String?,
)
