/*
 * Runs two bind checks for one device at once: a launched BLE status check and a bind check
 * started by operation id and watched through a looper. Either one success sets the shared
 * bindSuccess flag to true.
 */
package com.ai.addxbind.devicebind

import com.ai.addx.model.BindApResponse
import com.ai.addxbind.devicebind.base.BindCheckManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.awaitBindCheck(
    result: BindApResponse.DataBean,
    ssid: String,
    ssidPassword: String,
    core: BindCore,
    listener: BindStepListener,
    bindSuccess: Ref.BooleanRef
) {
    // Launched in this scope so it runs alongside the looper below instead of blocking it. It only
    // ever sets the flag and never clears it.
    launch { core.checkBindStatusOverA4xBle(listener) { bindSuccess.element = true } }
    BindCheckManager.get().startBindCheck(result.operationId, ssid, ssidPassword)
    val checkCallback = AwaitBindCheckCallback(bindSuccess)
    core.listenerBindCheckLooper(listener) { checkCallback.onBindSuccess() }
}

internal class AwaitBindCheckCallback(
    private val bindSuccess: Ref.BooleanRef
) : BindCheckCallback {
    override fun onBindSuccess() { bindSuccess.element = true }
    /**
     * Status updates and errors are ignored, so only success reaches the flag.
     */
    override fun onBindStatusUpdate(stage: String, message: String) {}
    override fun onBindError(code: Int, message: String) {}
}
