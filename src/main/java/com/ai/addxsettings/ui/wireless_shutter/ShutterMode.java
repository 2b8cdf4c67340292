/*
 * Two shutter modes. getEntries returns a Kotlin EnumEntries list built once from values(), in
 * declaration order.
 */
package com.ai.addxsettings.ui.wireless_shutter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShutterMode {
    SINGLE_SHOT("single"),
    BURST_SHOT("burst");

    private static final EnumEntries<ShutterMode> entries = EnumEntriesKt.enumEntries(values());

    ShutterMode(String s) {
    }

    public static EnumEntries<ShutterMode> getEntries() {
        return entries;
    }
}
