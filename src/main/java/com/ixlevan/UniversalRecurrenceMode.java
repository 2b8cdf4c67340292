/*
 * Whether a price repeats a finite number of times, indefinitely, or not at all; getEntries lists
 * them in declaration order.
 */
package com.ixlevan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UniversalRecurrenceMode {
    FINITE,
    INFINITE,
    NON_RECURRING;

    private static final EnumEntries<UniversalRecurrenceMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UniversalRecurrenceMode> getEntries() {
        return $ENTRIES;
    }
}
