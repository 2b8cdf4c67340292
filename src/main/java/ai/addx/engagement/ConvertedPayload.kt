/*
 * Holds a paywall id plus an optional UUID of a preceding event.
 */
package ai.addx.engagement

import java.util.UUID

data class ConvertedPayload(
    val precededByEventId: UUID?,
    val paywallId: String
)
