/*
 * Reads a BLE result with the manager's own bleToken, which must be non-null.
 */
package com.a4x.ble

import com.ai.addxbase.ApiResult

/**
 * 获取设备扫描到的wi-fi列表
 */

internal suspend fun A4xBluetoothManager.getCxScanedWifiListOverA4xBleReadResult(): ApiResult<app.ble.info.BleDataBean> {

    return readDataByA4xBleAsync(bleToken!!)
}
