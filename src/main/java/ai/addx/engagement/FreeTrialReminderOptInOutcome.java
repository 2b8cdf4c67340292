/*
 * Lists the possible outcomes of changing free-trial reminder opt-in, each paired with the
 * snake_case string returned by getAnalyticsValue.
 */
package ai.addx.engagement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FreeTrialReminderOptInOutcome {
    SUCCESS("success"),
    PERMISSION_DENIED("permission_denied"),
    SETTINGS_NOT_ENABLED("settings_not_enabled"),
    SYSTEM_ERROR("system_error"),
    FEATURE_DISABLED("feature_disabled");

    /**
     * Built once from values(), so getEntries returns the same list on every call, in declaration
     * order.
     */
    private static final EnumEntries<FreeTrialReminderOptInOutcome> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String analyticsValue;

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }

    FreeTrialReminderOptInOutcome(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    public static EnumEntries<FreeTrialReminderOptInOutcome> getEntries() {
        return $ENTRIES;
    }
}
