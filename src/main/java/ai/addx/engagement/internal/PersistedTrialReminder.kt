/*
 * Pairs a product id with a reminder time that may be absent.
 */
package ai.addx.engagement.internal

import java.util.Date

internal data class PersistedTrialReminder(
    val productId: Int,
    val scheduledTime: Date?,
)
