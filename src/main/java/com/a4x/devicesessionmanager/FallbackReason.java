/*
 * Gives the two causes of a fallback, an sdstart failure or a heartbeat failure, each with a
 * snake_case value string from getValue.
 */
package com.a4x.devicesessionmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FallbackReason {
    SdstartFail("sdstart_fail"),
    HeartbeatFail("heartbeat_fail");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    FallbackReason(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<FallbackReason> getEntries() {
        return $ENTRIES;
    }
}
