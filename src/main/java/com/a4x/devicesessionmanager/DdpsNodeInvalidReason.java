/*
 * Lists the conditions that make a Ddps node unusable, each paired with a readable description
 * from getDescription rather than a code.
 */
package com.a4x.devicesessionmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DdpsNodeInvalidReason {
    NotConnected("ddpsConnected=false"),
    TokenExpired("token expired"),
    EndpointEmpty("endpoint is empty");

    /**
     * Cached once; getEntries keeps declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String description;

    DdpsNodeInvalidReason(String str) {
        this.description = str;
    }

    public final String getDescription() {
        return this.description;
    }

    public static EnumEntries<DdpsNodeInvalidReason> getEntries() {
        return $ENTRIES;
    }
}
