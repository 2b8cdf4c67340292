/*
 * Defers one of five manager connect calls for a MAC address, chosen by an action code, so the
 * call can be queued as a Runnable.
 */
package com.a4x.ble;

public final class AlarmHub
implements Runnable {
    public final int action;
    public final A4xBluetoothManager manager;
    public final String mac;

    public AlarmHub(A4xBluetoothManager a4xBluetoothManager, String mac, int action) {
        this.action = action;
        this.manager = a4xBluetoothManager;
        this.mac = mac;
    }

    @Override
    public final void run() {
        // Action 0 leaves the switch and reaches connectByMac; 1, 2 and 3 pick their own methods;
        // any other value, such as 5, runs connectOnDisconnect.
        switch (this.action) {
            default: {
                this.manager.connectOnDisconnect(this.mac);
                return;
            }
            case 3: {
                this.manager.connectOnReconnect(this.mac);
                return;
            }
            case 2: {
                this.manager.connectOnRetry(this.mac);
                return;
            }
            case 1: {
                this.manager.connectAfterDelay(this.mac);
                return;
            }
            case 0: 
        }
        this.manager.connectByMac(this.mac);
    }
}
