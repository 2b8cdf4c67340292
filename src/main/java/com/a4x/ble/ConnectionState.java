/*
 * Three connection states, each mapped to a fixed integer code.
 */
package com.a4x.ble;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionState {
    CONNECTED,
    DISCONNECTED,
    CONNECTING;

    /**
     * Built once from values(), so getEntries hands back the same list on every call.
     */
    private static final EnumEntries<ConnectionState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Returns 1, 2 or 3 in declaration order; the default branch is unreachable for these three
     * constants.
     */
    public final int getValue() {
        switch (this) {
            case CONNECTED:
                return 1;
            case DISCONNECTED:
                return 2;
            case CONNECTING:
                return 3;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static EnumEntries<ConnectionState> getEntries() {
        return $ENTRIES;
    }
}
