/*
 * Six ways of processing a value, serializable so the choice can be stored or passed between
 * components.
 */
package com.a4x.ble.utils.sensitive;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProcessType implements Serializable {
    MASK,
    EMAIL,
    CLEAN,
    HASH,
    MACADDRESS,
    IP;

    /**
     * Built once from values() and shared through getEntries.
     */
    private static final EnumEntries<ProcessType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProcessType> getEntries() {
        return entries;
    }
}
