/*
 * Runs a 4G bind: it needs a BLE token, pushes the bind info through BindCore, then starts status
 * checking for the operation with the given success callback.
 */
package com.ai.addxbind.devicebind

import com.a4x.ble.A4xBluetoothManager
import com.ai.addx.model.response.BindCableResponse
import com.ai.addxbind.devicebind.model.BindDeviceModel

internal suspend fun bindOver4gInternal(
    core: BindCore,
    deviceInfo: BindDeviceModel,
    bindInfo: BindCableResponse.BindCableData,
    listener: BindStepListener,
    onBindSuccess: () -> Unit
) {
    val bleToken = A4xBluetoothManager.getInstance().bleToken
    // An empty BLE token ends the bind with an error to the listener.
    if (bleToken.equals("")) {
        core.notifyBindError(listener, -404, "ble token is null")
        return
    }
    val canA4xBle = core.updateBindInfo(deviceInfo, bindInfo, listener)
    // A false result from updateBindInfo stops here, before any status check starts.
    if (!canA4xBle) {
        return
    }
    val operationId = bindInfo.operationId.toString()
    core.startBindStatusCheck(operationId, listener, onBindSuccess)

}
