package com.ai.addxbind.devicebind

import com.ai.addxbind.devicebind.base.BindCheckManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.bindStatusCheckLoop(operationId: String, core: BindCore, listener: BindStepListener, onBindSuccess: () -> Unit) {
    // Checks the bind status over BLE while the bind check looper runs
    launch {
        bindStatusCheckLaunch(core, listener, onBindSuccess)
    }

    BindCheckManager.get().startBindCheck(operationId)

    // Both this looper listener and the BLE check get onBindSuccess, so either path may report
    // success.
    core.listenerBindCheckLooper(listener, onBindSuccess)

}
