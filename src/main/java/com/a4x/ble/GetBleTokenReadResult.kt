package com.a4x.ble

import com.ai.addxbase.ApiResult

internal suspend fun A4xBluetoothManager.getBleTokenReadResult(a4xBlueDataBean:A4xBleData.BleDataBean): ApiResult<A4xBleData.BleDataBean> {
    // Throws NullPointerException before any read when the bean has no bleToken.
    return readDataByA4xBleAsync(a4xBlueDataBean.bleToken!!)
}
