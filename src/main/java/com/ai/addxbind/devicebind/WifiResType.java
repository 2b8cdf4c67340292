/*
 * Lists three result kinds passed to the Wi-Fi name callback, exposed through an EnumEntries list
 * cached once.
 */
package com.ai.addxbind.devicebind;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WifiResType {
    NORMAL,
    NOT_WIFI,
    EMPTY_WIFI;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WifiResType> getEntries() {
        return $ENTRIES;
    }
}
