/*
 * Lists two push delivery channels, and getEntries returns a cached Kotlin list of both constants
 * in declaration order.
 */
package com.ai.addxbase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PushType {
    PUSH_XG, PUSH_FCM;

    private static final EnumEntries<PushType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PushType> getEntries() {
        return $ENTRIES;
    }
}
