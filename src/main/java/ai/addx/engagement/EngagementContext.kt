/*
 * Holds an optional sn; only code in the same module can construct it.
 */
package ai.addx.engagement

class EngagementContext internal constructor(
    val sn: String? = null
)
