/*
 * Assigns each device kind an integer code, readable through getProValue, while getEntries returns
 * all constants as a cached Kotlin entries list.
 */
package com.ai.addxbase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceType {
    CAMERA(1),
    DOORBELL(2),
    INDOOR(3);

    private static final EnumEntries<DeviceType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private int proValue;

    DeviceType(int value) {
        this.proValue = value;
    }

    public final int getProValue() {
        return proValue;
    }

    /**
     * Enum constants are process-wide singletons, so this changes the code seen by every user of
     * that constant.
     */
    public final void setProValue(int proValue) {
        this.proValue = proValue;
    }

    public static EnumEntries<DeviceType> getEntries() {
        return $ENTRIES;
    }
}
