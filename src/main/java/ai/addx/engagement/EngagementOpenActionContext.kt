/*
 * Holds optional runtime, experiment, variation and fatigue details plus an action context; only
 * the touchpoint and slot types are non-null, and they default to empty strings.
 */
package ai.addx.engagement

data class EngagementOpenActionContext(
    val runtime: String? = null,
    val solutionId: String? = null,
    val experimentKey: String? = null,
    val variationId: Int? = null,
    val experienceKey: String? = null,
    val fatigueKey: String? = null,
    val touchpointType: String = "",
    val slotType: String = "",
    val actionContext: EngagementActionContext? = null,
)
