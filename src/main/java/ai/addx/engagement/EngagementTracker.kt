package ai.addx.engagement

import java.util.UUID

/**
 * Analytics hook for Engagement: receives evaluation, impression, CTA click, conversion, dismiss, and optional custom events.
 */
interface EngagementTracker {
    /**
     * Tracks an evaluation event.
     */
    fun trackEvaluated(eventName: String, commonFields: EngagementTrackerCommonFields, payload: EvaluatedPayload): UUID?

    /**
     * Tracks an impression event.
     */
    fun trackImpressed(eventName: String, commonFields: EngagementTrackerCommonFields, payload: ImpressedPayload): UUID?

    /**
     * Tracks a call-to-action click event.
     */
    fun trackCtaClicked(eventName: String, commonFields: EngagementTrackerCommonFields, payload: CtaClickedPayload): UUID?

    /**
     * Tracks a conversion event.
     */
    fun trackConverted(eventName: String, commonFields: EngagementTrackerCommonFields, payload: ConvertedPayload): UUID?

    /**
     * Tracks a dismiss event.
     */
    fun trackDismissed(eventName: String, commonFields: EngagementTrackerCommonFields, payload: DismissedPayload): UUID?

    /**
     * Optional custom event; does nothing by default.
     */
    fun trackCustomEvent(
        name: String,
        parameters: Map<String, EngagementAnalyticsValue>
    ): Unit = Unit
}
