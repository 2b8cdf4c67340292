/*
 * Mutable holder for one device state, null until a caller assigns it.
 */
package com.player;

public class DeviceStateHolder {
    public A4xCommonEntity.DeviceState deviceState;
}
