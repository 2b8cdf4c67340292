/*
 * Notified with the new state whenever a connection changes.
 */
package com.a4x.ble;

public interface ConnectCallback {
    public void onConnectionStateChange(ConnectionState state);
}
