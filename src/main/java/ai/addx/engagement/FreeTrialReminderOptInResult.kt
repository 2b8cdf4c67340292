package ai.addx.engagement

/**
 * Result of a free-trial reminder opt-in: enabled state, permission status and outcome.
 */
public data class FreeTrialReminderOptInResult(
  public val isEnabled: Boolean,
  public val permissionStatus: FreeTrialReminderPermissionStatus,
  public val outcome: FreeTrialReminderOptInOutcome,
)
