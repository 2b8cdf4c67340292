package com.belvovia.common.utils;

import android.os.Build;

/**
 * Tells the phone maker's ROM apart where the device-binding flows differ.
 */
public final class RomUtils {

    private RomUtils() {
    }

    /** Huawei or Honor phones. */
    public static boolean isHW() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        return maker.contains("huawei") || maker.contains("honor")
                || brand.contains("huawei") || brand.contains("honor");
    }
}
