/*
 * Starts the 4G SIM check for a device. It registers the disconnect listener, connects by user
 * serial, and then passes callbacks that set flags to the core check.
 */
package com.ai.addxbind.devicebind

import app.ble.info.ApnInfoBean
import com.a4x.ble.A4xBluetoothManager
import kotlin.jvm.internal.Ref

internal suspend fun startCheckSim4GNet(
    userSn: String,
    core: BindCore,
    listener: BindStepListener,
    apn: ApnInfoBean,
    bindSuccess: Ref.BooleanRef,
    dataTransferComplete: Ref.BooleanRef
) {
    val bleManager = A4xBluetoothManager.getInstance()
    // Registered before connecting, so a drop before bind success is reported.
    bleManager.setConnectionStateCallback(ConnectionStateListener(bindSuccess, core, listener))
    // If the connection fails, the listener gets the error and the SIM check never starts.
    if (!bleManager.autoConnectA4xGattByUser(userSn)) {
        core.notifyBindError(listener, -404, "scan and auto select device error"); return
    }
    core.startCheckSim4GNetInternal(apn, listener,
        DataTransferCompleteSetter(dataTransferComplete),
        BindSuccessSetter(bindSuccess)
    )
}
