/*
 * Billing period units from day to year; getEntries returns a cached Kotlin list of them in
 * declaration order.
 */
package com.ixlevan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UniversalBillingPeriodUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR;

    private static final EnumEntries<UniversalBillingPeriodUnit> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UniversalBillingPeriodUnit> getEntries() {
        return $ENTRIES;
    }
}
