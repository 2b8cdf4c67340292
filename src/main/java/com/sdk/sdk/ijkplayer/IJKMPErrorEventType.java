/*
 * Names player error codes, some of them negative, and exposes them as a Kotlin EnumEntries list.
 * To find a constant for a code, scan getEntries() and compare getValue().
 */
package com.sdk.sdk.ijkplayer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IJKMPErrorEventType {
    MEDIA_ERROR_UNKNOWN(1),
    MEDIA_ERROR_SERVER_DIED(100),
    MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK(200),
    MEDIA_ERROR_IO(-1004),
    MEDIA_ERROR_MALFORMED(-1007),
    MEDIA_ERROR_UNSUPPORTED(-1010),
    MEDIA_ERROR_TIMED_OUT(-110);

    /**
     * Built once from values() when the class loads; getEntries returns this same list.
     */
    private static final EnumEntries<IJKMPErrorEventType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    IJKMPErrorEventType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<IJKMPErrorEventType> getEntries() {
        return $ENTRIES;
    }
}
