/*
 * Pairs a recurrence mode with an optional billing cycle count, which defaults to null.
 */
package com.ixlevan

data class UniversalRecurrence(
    val mode: UniversalRecurrenceMode,
    val billingCycleCount: Int? = null,
)
