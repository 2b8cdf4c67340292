/*
 * Names what triggered a Ddps node fetch, with a camelCase string per trigger from getValue.
 */
package com.a4x.devicesessionmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FRPDdpsNodeFetchSource {
    /**
     * Adding a constant here also adds it to getEntries, which is built from values().
     */
    TokenExpired("tokenExpired"),
    Manual("manual"),
    AutoWakeup("autoWakeup"),
    LibraryEvent("libraryEvent");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    FRPDdpsNodeFetchSource(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<FRPDdpsNodeFetchSource> getEntries() {
        return $ENTRIES;
    }
}
