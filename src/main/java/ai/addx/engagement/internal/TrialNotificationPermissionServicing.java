/*
 * Turns reminder opt-in on or off and reports the outcome to completion as a
 * FreeTrialReminderOptInResult.
 */
package ai.addx.engagement.internal;

import ai.addx.engagement.FreeTrialReminderOptInResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TrialNotificationPermissionServicing {
    void updateOptIn(boolean optIn, Function1<? super FreeTrialReminderOptInResult, Unit> completion);
}
