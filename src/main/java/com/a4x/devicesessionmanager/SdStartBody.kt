package com.a4x.devicesessionmanager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

/**
 * sdStart entry point. Checks the wakeup switch, the active session and the
 * SafeRTC fallback list, then uses a lazily started [Deferred] keyed by
 * [serialNumber] in [FRPSessionManager.pendingSdStartJobs] so concurrent
 * callers for the same device share a single result.
 */
internal suspend fun CoroutineScope.sdStartBody(
    manager: FRPSessionManager,
    hubSn: String?,
    serialNumber: String
): Boolean {
    // Resolved before the checks so the heartbeat lookup and the job use the same hub serial.
    val resolvedHubSn = hubSn ?: manager.resolveHubSnProvider(serialNumber)

    // 0. Global switch: when isWakeupAllowed is false, reject sdStart.
    if (!manager.isWakeupAllowedProvider()) {
        manager.config.getLogger().logInfo(
            "sdStart rejected for $serialNumber: isWakeupAllowed is false"
        )
        return false
    }

    manager.cancelPendingSleep(serialNumber)

    // 1. 已存在活动会话且在心跳中时，跳过 sdStart。
    val isActiveAndOnline = manager.mutex.withLock {
        manager.activeNodeCache.containsKey(serialNumber) &&
            manager.heartbeatDevices.contains(FRPSessionInfo(serialNumber, resolvedHubSn))
    }
    if (isActiveAndOnline) {
        manager.config.getLogger().logInfo(
            "Device $serialNumber 已唤醒且在心跳中，跳过 sdStart。"
        )
        return true
    }

    // 2. SafeRTC 降级名单：拒绝显式 sdStart 需求，让外部明确知道设备不可唤醒
    val isInFallback = manager.mutex.withLock { serialNumber in manager.fallbackDevices }
    if (isInFallback) {
        manager.config.getLogger().logInfo(
            "Device $serialNumber 在 SafeRTC 降级名单中，拒绝 sdStart。"
        )
        return false
    }
    manager.cancelPendingSleep(serialNumber)

    var createdNewJob = false
    val job: Deferred<Boolean>? = manager.mutex.withLock {
        // 设备已激活且已有同序列号的心跳时，无需新任务。
        val isActiveWithHeartbeat = manager.activeNodeCache.containsKey(serialNumber) &&
            manager.heartbeatDevices.any { it.sn == serialNumber }
        if (isActiveWithHeartbeat) {
            null
        } else {
            // 3. 复用挂起中的任务或新建 Deferred
            val existing = manager.pendingSdStartJobs[serialNumber]
            if (existing != null) existing else {
                // LAZY so the job is stored in the map under the lock before it runs; only this
                // caller starts it.
                val newJob = async(start = CoroutineStart.LAZY) {
                    sdStartJobBody(manager, serialNumber, resolvedHubSn)
                }
                manager.pendingSdStartJobs[serialNumber] = newJob
                createdNewJob = true
                newJob
            }
        }
    } ?: return true   // 跳过（已唤醒且在心跳中）。
    if (!createdNewJob) {
        manager.config.getLogger().logInfo("Device $serialNumber sdStart 正在进行，等待已有任务。")
        // Waiters never remove the entry; only the caller that created the job does, after it
        // completes.
        return job.await()
    }

    job.start()
    return try {
        job.await()
    } finally {
        // Two-argument remove drops the entry only while it still maps to this job, and runs even
        // if await throws.
        manager.mutex.withLock { manager.pendingSdStartJobs.remove(serialNumber, job) }
    }
}
