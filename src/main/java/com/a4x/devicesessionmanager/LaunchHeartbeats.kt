/*
 * Launches heartbeat coroutines in the receiver scope, one per FRP session, all sharing one
 * manager and user id.
 */
package com.a4x.devicesessionmanager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 为每个 FRP 会话启动独立心跳协程。
 */
internal fun CoroutineScope.launchHeartbeats(
    devices: List<FRPSessionInfo>,
    manager: FRPSessionManager,
    userId: Long
): List<Job> {
    // Jobs come back in input order; an empty list launches nothing.
    return devices.map { device ->
        launch { sendHeartbeat(manager, device, userId) }
    }
}
