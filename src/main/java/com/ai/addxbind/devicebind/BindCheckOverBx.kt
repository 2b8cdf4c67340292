package com.ai.addxbind.devicebind

import com.ai.addx.model.BindApResponse
import com.ai.addxbind.devicebind.base.BindCheckManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Checks the bind status over BLE in [scope] while the server-side bind check runs;
 * both paths set [bindSuccess] once the device is bound.
 */
suspend fun BindCore.bindCheckOverBx(
    scope: CoroutineScope,
    result: BindApResponse.DataBean,
    bxSsid: String,
    bxPassword: String,
    listener: BindStepListener,
    bindSuccess: Ref.BooleanRef
) {
    // Launched rather than called, so the BLE check runs alongside the server-side check instead
    // of before it.
    scope.launch {
        checkBindStatusOverA4xBle(listener) {
            bindSuccess.element = true
        }
    }
    BindCheckManager.get().startBindCheck(
        result.operationId,
        bxSsid,
        bxPassword
    )
    // Both paths write the same flag, so whichever detects the bind first sets it.
    listenerBindCheckLooper(listener) {
        bindSuccess.element = true
    }
}
