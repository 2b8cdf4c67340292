/*
 * Holds negative integer error codes as compile-time constants; the private constructor leaves
 * INSTANCE as the only object.
 */
package com.a4x.devicesessionmanager;

public final class DeviceSessionErrorCode {
    public static final int CLIENT_NOT_ONLINE = -40004;
    public static final DeviceSessionErrorCode INSTANCE = new DeviceSessionErrorCode();
    public static final int RT_TOKEN_EXPIRED = -40001;

    private DeviceSessionErrorCode() {
    }
}
