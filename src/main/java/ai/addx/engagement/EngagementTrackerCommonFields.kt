/*
 * Fields shared by the tracked events: both type strings are required, and every other field may
 * be null.
 */
package ai.addx.engagement

data class EngagementTrackerCommonFields(
    val touchpointType: String,
    val slotType: String,
    val solutionId: String?,
    val experienceKey: String?,
    val fatigueKey: String?,
    val experimentKey: String?,
    val variationId: Int?,
    val deviceSn: String?
)
