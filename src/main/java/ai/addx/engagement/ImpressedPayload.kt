package ai.addx.engagement

import java.util.UUID

/**
 * Render metadata of an impression. `precededByEventId` and `locked`
 * may be null.
 */
public data class ImpressedPayload(
  public val precededByEventId: UUID?,
  public val locked: Boolean?,
  public val renderDurationMs: Int,
)
