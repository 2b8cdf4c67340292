package com.ai.addxbind.devicebind

import kotlin.jvm.internal.Ref

/**
 * Checks the bind status over BLE and sets [bindSuccess] once the device is bound.
 */
suspend fun BindCore.awaitWifiBindStatus(
    listener: BindStepListener,
    bindSuccess: Ref.BooleanRef
) {
    // Only the BLE path sets the flag here; no server-side check is started.
    checkBindStatusOverA4xBle(listener) {
        bindSuccess.element = true
    }
}
