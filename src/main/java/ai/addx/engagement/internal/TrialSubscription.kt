/*
 * Holds one subscription's product, optional order id, state, end time and two flags.
 */
package ai.addx.engagement.internal

import java.util.Date

internal data class TrialSubscription(
    val productId: Int,
    val orderId: Long?,
    val subscriptionState: String,
    val endTime: Date,
    val freeTrial: Boolean,
    val orderCancel: Boolean,
)
