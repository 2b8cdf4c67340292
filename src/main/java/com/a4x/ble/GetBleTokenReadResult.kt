/*
 * Reads BLE data using the token held in the passed bean; a null bleToken throws.
 */
package com.a4x.ble

import com.ai.addxbase.ApiResult

internal suspend fun A4xBluetoothManager.getBleTokenReadResult(a4xBlueDataBean:app.ble.info.BleDataBean): ApiResult<app.ble.info.BleDataBean> {
    return readDataByA4xBleAsync(a4xBlueDataBean.bleToken!!)
}
