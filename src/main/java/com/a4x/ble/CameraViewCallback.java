package com.a4x.ble;

import android.bluetooth.le.ScanResult;

public interface CameraViewCallback {
    /**
     * Delivers each raw ScanResult together with its ScanData form.
     */
    public void onScanResult(A4xBleMessage.ScanData scanData, ScanResult scanResult);
}
