/*
 * Reads a BLE result using the manager's bleToken; a null token throws.
 */
package com.a4x.ble

import com.ai.addxbase.ApiResult

internal suspend fun A4xBluetoothManager.getInfoOverA4xBleReadResult(): ApiResult<app.ble.info.BleDataBean> {
    return readDataByA4xBleAsync(bleToken!!)
}
