/*
 * Lists the notification permission states the reminder can report, each carrying a snake_case
 * string from getAnalyticsValue; getEntries exposes all five in declaration order.
 */
package ai.addx.engagement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FreeTrialReminderPermissionStatus {
    NOT_DETERMINED("not_determined"),
    AUTHORIZED("authorized"),
    DENIED("denied"),
    NOT_REQUIRED("not_required"),
    UNKNOWN("unknown");

    private static final EnumEntries<FreeTrialReminderPermissionStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String analyticsValue;

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }

    /**
     * Each constant passes its string here once, and the value never changes afterwards.
     */
    FreeTrialReminderPermissionStatus(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    public static EnumEntries<FreeTrialReminderPermissionStatus> getEntries() {
        return $ENTRIES;
    }
}
