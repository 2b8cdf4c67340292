/*
 * Receives a parsed scan bean together with the raw scan result.
 */
package com.a4x.ble;

import android.bluetooth.le.ScanResult;
import app.ble.info.ScanedBean;

public interface CameraViewCallback {
    public void onScanResult(ScanedBean scanData, ScanResult scanResult);
}
