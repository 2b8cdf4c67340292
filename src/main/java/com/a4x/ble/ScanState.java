/*
 * Wraps a delayed scan restart on a manager as a Runnable, holding the filter list and scan
 * settings to use.
 */
package com.a4x.ble;

import android.bluetooth.le.ScanSettings;

import java.util.List;

public final class ScanState
implements Runnable {
    public final int mode;
    public final A4xBluetoothManager manager;
    public final List filters;
    public final ScanSettings settings;

    /**
     * Argument order selects the mode: list first sets mode 1, which takes the default branch and
     * calls restartScanAfterTimeout.
     */
    public ScanState(A4xBluetoothManager a4xBluetoothManager, List list, ScanSettings scanSettings) {
        this.mode = 1;
        this.manager = a4xBluetoothManager;
        this.filters = list;
        this.settings = scanSettings;
    }

    /**
     * Settings first sets mode 0, which leaves the switch and calls restartScanAfterTimeout2.
     */
    public ScanState(A4xBluetoothManager a4xBluetoothManager, ScanSettings scanSettings, List list) {
        this.mode = 0;
        this.manager = a4xBluetoothManager;
        this.settings = scanSettings;
        this.filters = list;
    }

    @Override
    public final void run() {
        // Both branches pass settings before filters; only the target method differs between the
        // two modes.
        switch (this.mode) {
            default: {
                A4xBluetoothManager.restartScanAfterTimeout(this.manager, this.settings, this.filters);
                return;
            }
            case 0: 
        }
        List list = this.filters;
        A4xBluetoothManager.restartScanAfterTimeout2(this.manager, this.settings, list);
    }
}
