/*
 * Sealed set of typed analytics values, so a when over its four wrappers needs no else branch.
 */
package ai.addx.engagement

sealed interface EngagementAnalyticsValue {
    data class StringValue(val value: String) : EngagementAnalyticsValue
    data class IntegerValue(val value: Int) : EngagementAnalyticsValue
    data class LongValue(val value: Long) : EngagementAnalyticsValue
    data class BooleanValue(val value: Boolean) : EngagementAnalyticsValue
}
