/*
 * Scan callback with no target address that forwards each non-null result and each failure code to
 * its manager.
 */
package com.a4x.ble;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

public final class AudioDataListener
extends ScanCallback {
    final A4xBluetoothManager manager;

    AudioDataListener(A4xBluetoothManager a4xBluetoothManager) {
        this.manager = a4xBluetoothManager;
    }

    @Override
    public void onScanFailed(int errorCode) {
        // Passes itself so the manager knows which callback the failure came from.
        this.manager.handleScanFailure(errorCode, this);
    }

    @Override
    public void onScanResult(int callbackType, ScanResult scanResult) {
        super.onScanResult(callbackType, scanResult);
        if (scanResult != null) {
            this.manager.handleScanResult(scanResult);
        }
    }
}
