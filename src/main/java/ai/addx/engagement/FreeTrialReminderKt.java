/*
 * Declares an empty final class with no members or behaviour.
 */
package ai.addx.engagement;

public final class FreeTrialReminderKt {
}
