/*
 * Records a dismiss type and elapsed milliseconds, optionally tied to a preceding event UUID.
 */
package ai.addx.engagement

import java.util.UUID

data class DismissedPayload(
    val precededByEventId: UUID?,
    val dismissType: String,
    val timeToDismissMs: Int
)
