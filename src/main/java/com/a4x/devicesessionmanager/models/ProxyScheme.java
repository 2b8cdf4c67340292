/*
 * Lists the two proxy schemes, each with its lowercase scheme string from getValue.
 */
package com.a4x.devicesessionmanager.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProxyScheme {
    HTTP("http"),
    HTTPS("https");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ProxyScheme(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<ProxyScheme> getEntries() {
        return $ENTRIES;
    }
}
