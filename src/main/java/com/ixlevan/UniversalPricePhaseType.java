/*
 * Kinds of price phase: trial, introductory, recurring or one-time; getEntries returns them cached
 * in declaration order.
 */
package com.ixlevan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UniversalPricePhaseType {
    TRIAL,
    INTRODUCTORY,
    RECURRING,
    ONE_TIME;

    private static final EnumEntries<UniversalPricePhaseType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UniversalPricePhaseType> getEntries() {
        return $ENTRIES;
    }
}
