/*
 * Scan callback tied to one MAC address, passing failures and non-null results to the manager
 * along with that address.
 */
package com.a4x.ble;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

public final class AlarmListener
extends ScanCallback {
    final A4xBluetoothManager manager;
    final String macAddr;

    AlarmListener(A4xBluetoothManager a4xBluetoothManager, String macAddr) {
        this.manager = a4xBluetoothManager;
        this.macAddr = macAddr;
    }

    @Override
    public void onScanFailed(int errorCode) {
        // Passes itself so the manager can tell which registered callback failed.
        this.manager.handleMacAddrScanFailure(errorCode, this.macAddr, this);
    }

    @Override
    public void onScanResult(int callbackType, ScanResult scanResult) {
        super.onScanResult(callbackType, scanResult);
        // Null results are dropped rather than forwarded.
        if (scanResult != null) {
            this.manager.handleMacAddrScanResult(scanResult, this.macAddr);
        }
    }
}
