/*
 * Three states a mode entry can take; getEntries returns a cached Kotlin list of them in
 * declaration order.
 */
package com.a4x.payment.modes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ModeState {
    Loading,
    Normal,
    Selected;

    private static final EnumEntries<ModeState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ModeState> getEntries() {
        return $ENTRIES;
    }
}
