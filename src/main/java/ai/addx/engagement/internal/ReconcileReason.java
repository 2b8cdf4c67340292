/*
 * Names what triggered a reconcile (a successful purchase, a cold launch or a manual test), each
 * with the snake_case string returned by getAnalyticsValue.
 */
package ai.addx.engagement.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReconcileReason {
    PURCHASE_SUCCEEDED("purchase_succeeded"),
    COLD_LAUNCH("cold_launch"),
    MANUAL_TEST("manual_test");

    /**
     * Cached once, so getEntries returns the same list on each call.
     */
    private static final EnumEntries<ReconcileReason> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String analyticsValue;

    public final String getAnalyticsValue() {
        return this.analyticsValue;
    }

    ReconcileReason(String analyticsValue) {
        this.analyticsValue = analyticsValue;
    }

    public static EnumEntries<ReconcileReason> getEntries() {
        return $ENTRIES;
    }
}
