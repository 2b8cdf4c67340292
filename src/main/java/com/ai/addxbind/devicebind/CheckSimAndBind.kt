package com.ai.addxbind.devicebind

import app.ble.info.ApnInfoBean
import com.a4x.ble.A4xBluetoothManager

internal suspend fun checkSimAndBind(
    core: BindCore,
    apn: ApnInfoBean,
    listener: BindStepListener,
    onTransferComplete: () -> Unit,
    onBindSuccess: () -> Unit
) {
    val bleToken = A4xBluetoothManager.getInstance().bleToken
    // Nothing to check while the BLE token is empty; the bind ends with an error to the listener
    if (bleToken.equals("")) {
        core.notifyBindError(listener, -404, "ble token is null")
        return
    }
    // Transfer counts as complete only once the SIM network check passes. A failed check skips
    // both callbacks.
    if (core.checkSimNetworkStatus(apn, listener)) {
        onTransferComplete.invoke()
        core.checkBindStatusOverA4xBle(listener, onBindSuccess)
    }
}
