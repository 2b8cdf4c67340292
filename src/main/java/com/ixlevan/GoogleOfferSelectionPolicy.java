/*
 * Four named policies for picking a Google offer; getEntries returns a cached Kotlin list of them
 * in declaration order.
 */
package com.ixlevan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GoogleOfferSelectionPolicy {
    LEGACY,
    BASE_PLAN_ONLY,
    IMPLICIT_INTRODUCTORY,
    EXACT_OFFER;

    private static final EnumEntries<GoogleOfferSelectionPolicy> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GoogleOfferSelectionPolicy> getEntries() {
        return $ENTRIES;
    }
}
