/*
 * Converts an integer size to a one-decimal "GB" label.
 */
package com.ai.addxsettings.utils;

public final class StorageUtils {
    public static final String formatStorageSize(int i) {
        // The division is float division, so 512 gives 0.5 rather than 0, and 1536 gives 1.5.
        return unnamed.TextFormatKt.formatArgs("%.1fGB", 1, "format(...)", new Object[]{Float.valueOf(i / 1024.0f)});
    }
}
