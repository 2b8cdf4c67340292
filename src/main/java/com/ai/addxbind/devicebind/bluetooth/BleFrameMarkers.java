/*
 * Exposes two fixed two-character marker strings, "AX" and "XX", through static accessors.
 */
package com.ai.addxbind.devicebind.bluetooth;

public final class BleFrameMarkers {

    public static final String access$getSTART_AIC$p() {
        return "AX";
    }

    public static final String access$getSTART_XX$p() {
        return "XX";
    }
}
