/*
 * Distinguishes camera sessions from hub sessions, each mapped to a fixed integer through
 * getValue.
 */
package com.a4x.devicesessionmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceSessionType {
    /**
     * The numbers 1 and 2 are what getValue reports, so renumbering changes every value passed on.
     */
    Camera(1),
    Hub(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    DeviceSessionType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<DeviceSessionType> getEntries() {
        return $ENTRIES;
    }
}
