/*
 * Two billing kinds, subscription and one-time, with an entries list built once from values().
 */
package com.ai.guard.taltelor.engagement;

public enum BridgeBillingType {
    SUBSCRIPTION,
    ONE_TIME;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<BridgeBillingType> getEntries() {
        return $ENTRIES;
    }
}
