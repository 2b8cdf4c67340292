package ai.addx.engagement

/**
 * Omitting startupSyncDelayMillis waits 5,000 ms, which is five seconds.
 */
public data class FreeTrialReminderConfiguration(
  public val enabled: Boolean,
  public val tierServiceType: Int,
  public val notificationTitle: String,
  public val notificationBody: String,
  /** Delay before the startup sync, in milliseconds. */
  public val startupSyncDelayMillis: Long = 5_000L,
)
