/*
 * Maps the client's connection and login states to fixed integer codes 0 through 4 and back.
 */
package com.norsaro;

public enum XLinkStatus {
    Disconnected(0),
    Connecting(1),
    Connected(2),
    Logining(3),
    LoggedIn(4);

    public final int value;

    XLinkStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan over values(); for example 3 yields Logining, while 7 throws
     * IllegalArgumentException.
     */
    public static XLinkStatus fromInt(int value) {
        for (XLinkStatus mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Unknown XLinkStatus value: " + value);
    }

    public static XLinkStatus fromJson(Object value) {
        // The value must be a Number: null throws NullPointerException, other types throw
        // ClassCastException, and intValue truncates, so 2.7 maps to Connected.
        int intValue = ((Number) value).intValue();
        for (XLinkStatus mode : values()) {
            if (mode.value == intValue) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Unknown XLinkStatus value: " + intValue);
    }
}
