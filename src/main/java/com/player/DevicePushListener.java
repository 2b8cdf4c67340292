/*
 * Receives a device push as a String plus an untyped Object payload.
 */
package com.player;

public interface DevicePushListener {
    void onDevicePush(String str, Object obj);
}
