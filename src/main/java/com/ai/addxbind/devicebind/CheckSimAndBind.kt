package com.ai.addxbind.devicebind

import com.a4x.ble.A4xBluetoothManager

internal suspend fun checkSimAndBind(
    core: BindCore,
    apn: BindApi.BindRequest,
    listener: BindStepListener,
    onTransferComplete: () -> Unit,
    onBindSuccess: () -> Unit
) {
    val bleToken = A4xBluetoothManager.getInstance().getBleToken()
    // Nothing to check while the BLE token is empty
    if (bleToken.equals("")) return
    // Transfer counts as complete only once the SIM network check passes. A failed check skips
    // both callbacks.
    if (core.checkSimNetworkStatus(apn, listener)) {
        onTransferComplete.invoke()
        core.checkBindStatusOverA4xBle(listener, onBindSuccess)
    }
}
