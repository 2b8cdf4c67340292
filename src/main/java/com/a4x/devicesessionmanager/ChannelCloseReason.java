/*
 * Enumerates reasons a device session channel closes; each constant carries a lowercase snake_case
 * string, returned by getValue, for use in place of the constant name.
 */
package com.a4x.devicesessionmanager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChannelCloseReason {
    UserSleep("user_sleep"),
    HeartbeatFail("heartbeat_fail"),
    DdpsDisconnected("ddps_disconnected"),
    TokenExpired("token_expired"),
    ClientOffline("client_offline"),
    AppBackground("app_background"),
    NetworkError("network_error");

    /**
     * Built once from values(), so getEntries always returns the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ChannelCloseReason(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<ChannelCloseReason> getEntries() {
        return $ENTRIES;
    }
}
