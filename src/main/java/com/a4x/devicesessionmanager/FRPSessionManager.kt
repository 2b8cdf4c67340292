/*
 * Keeps FRP channels to devices alive: sdStart asks the backend to wake a device, waits until a
 * readiness heartbeat succeeds, and then records the returned node in activeNodeCache and the
 * device in heartbeatDevices. A single periodic loop heartbeats every device found in both
 * collections. handleHeartbeatResult and performSdStart count failures per device, and past the
 * configured thresholds they fall back to rtcManager or re-wake the device. sdEnd clears local
 * state at once and sends the remote close only after config.sleepDelay; a new sdStart for the
 * same device cancels that pending close. Most shared maps and sets are changed under one
 * non-reentrant Mutex, and all background work runs in an IO scope with a SupervisorJob.
 */
package com.a4x.devicesessionmanager

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * FRP 通道会话管理器，负责唤醒、心跳以及本地会话状态的统一管理。
 */
class FRPSessionManager(
    private val api: DeviceSessionAPI,
    private val nodeManager: FRPDdpsNodeManager,
    private val rtcManager: RTCSessionManager,
    private val config: DeviceSessionConfig,
    private val isWakeupAllowedProvider: () -> Boolean,
    private val resolveHubSnProvider: (String) -> String?,
    private val sessionIdProvider: () -> String?
) {

    /**
     * Defaults: wakeup is always allowed, a device's hub serial resolves to the device serial
     * itself, and there is no session id. As a result, sdStart without an explicit hubSn still
     * passes a non-null hubSn.
     */
    constructor(
        api: DeviceSessionAPI,
        nodeManager: FRPDdpsNodeManager,
        rtcManager: RTCSessionManager,
        config: DeviceSessionConfig
    ) : this(api, nodeManager, rtcManager, config, { true }, { sn -> sn }, { null })

    /**
     * When null, no events are tracked and heartbeat requests use user id -1.
     */
    var delegate: DeviceSessionManagerDelegate? = null

    /**
     * Holds one in-flight wake per serial so that sleepAll can cancel it; entries are removed by
     * sdStart when its own job ends.
     */
    private val pendingSdStartJobs = ConcurrentHashMap<String, Deferred<Boolean>>()

    /**
     * Node per serial. It is written before the readiness wait and dropped on heartbeat failure,
     * sdEnd, foreground return and reset; cachedNodeFor treats a device as live only when it also
     * appears in heartbeatDevices.
     */
    private val activeNodeCache = ConcurrentHashMap<String, DdpsNode>()

    /**
     * Devices the loop sends heartbeats to. Entries are always removed by matching sn, not by
     * equality of the whole FRPSessionInfo.
     */
    private val heartbeatDevices = mutableSetOf<FRPSessionInfo>()
    private var heartbeatJob: Job? = null

    /**
     * Consecutive failed wakes per serial. Every successful wake or heartbeat sets it back to 0;
     * reaching config.wakeFailThreshold adds the serial to fallbackDevices.
     */
    private val wakeFailCounts = mutableMapOf<String, Int>()

    /**
     * Consecutive heartbeat failures per serial, compared against config.heartbeatFailThreshold in
     * handleHeartbeatResult.
     */
    private val heartbeatFailCounts = mutableMapOf<String, Int>()

    private val fallbackDevices = mutableSetOf<String>()

    /**
     * Epoch millis at which a device's channel became active. It is removed when the channel
     * closes so that duration_ms can be computed; for example, active at 1000 and closed at 4000
     * gives 3000.
     */
    private val channelActiveTimes = mutableMapOf<String, Long>()

    /**
     * Both are keyed by hub serial and filled by reportHubHttpFailure; the set receives a hub once
     * its count reaches config.hubHttpFailThreshold.
     */
    private val hubHttpFailCounts = mutableMapOf<String, Int>()
    private val hubHttpFallbackSns = mutableSetOf<String>()

    /**
     * Delayed remote-close jobs from sdEnd, one per device serial.
     */
    private val pendingSleepJobs = ConcurrentHashMap<String, Job>()

    /**
     * Non-reentrant, so helpers run while it is held (cachedNodeFor, stopHeartbeatForDevice,
     * clearFailState) must not lock it again.
     */
    private val mutex = Mutex()

    /**
     * Because of the SupervisorJob, a failing child coroutine does not cancel its siblings.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * The loop runs even with no devices; sendHeartbeats simply returns early on an empty list.
     */
    init {
        // 启动心跳任务
        startHeartbeatLoop()
    }

    /**
     * 立即取消指定设备的延迟休眠任务。
     */
    private fun cancelPendingSleep(serialNumber: String) {
        // Removing before cancelling keeps a cancelled job out of the map.
        pendingSleepJobs.remove(serialNumber)?.cancel()
    }

    /**
     * 重置设备的失败状态。
     */
    private fun clearFailState(sn: String) {
        // Caller must hold the mutex. Hub HTTP state shares the same key space, so passing a hub
        // serial also clears that hub's HTTP fallback.
        fallbackDevices.remove(sn)
        wakeFailCounts.remove(sn)
        heartbeatFailCounts.remove(sn)
        hubHttpFailCounts.remove(sn)
        hubHttpFallbackSns.remove(sn)
    }

    /**
     * 立即清理本地会话状态，并延迟调用后端关闭 FRP 通道。
     */
    fun sdEnd(
        serialNumber: String,
        hubSn: String? = null,
        sessionId: String? = null,
        activeTime: Long? = null
    ) {
        // Cancels an earlier scheduled close, so only the most recent sdEnd delay counts.
        cancelPendingSleep(serialNumber)
        // sdEnd is not suspend, so the local cleanup takes the lock in its own coroutine; right
        // after sdEnd returns, the cache may still hold the node for a short time.
        scope.launch {
            config.logger.logInfo("Clearing local session state for $serialNumber")
            mutex.withLock {
                stopHeartbeatForDevice(serialNumber)
                activeNodeCache.remove(serialNumber)
            }
        }

        // The session id is fixed now, not when the delayed close runs.
        val sid = sessionId ?: sessionIdProvider() ?: ""
        // Removing the entry here means a later close event for the same channel cannot reuse this
        // start time.
        val activeTime = activeTime ?: channelActiveTimes.remove(serialNumber)

        config.logger.logInfo("将在 ${config.sleepDelay}s 后执行 sdEnd: $serialNumber")

        // sleepDelay is in seconds; for example, 5 becomes a 5000 ms delay. If sdStart runs for
        // this serial before the delay ends, it cancels this job and the remote close is never
        // sent.
        val job = scope.launch {
            delay(config.sleepDelay * 1000L)
            finalizeSdEnd(serialNumber, hubSn, sid, activeTime)
        }
        pendingSleepJobs[serialNumber] = job
    }

    private suspend fun finalizeSdEnd(
        serialNumber: String,
        hubSn: String?,
        sessionId: String,
        activeTime: Long?
    ) {
        config.logger.logInfo("执行延迟 sdEnd: $serialNumber")
        // Drops the job's own map entry once it starts to run.
        pendingSleepJobs.remove(serialNumber)

        // Reports 0 when no activation time was recorded.
        val durationMs = if (activeTime != null) (System.currentTimeMillis() - activeTime) else 0L
        delegate?.deviceSessionEventTrack(
            "frp_channel_close",
            mapOf(
                "session_id" to sessionId,
                "sn" to serialNumber,
                "channel_type" to "FRP",
                "close_reason" to ChannelCloseReason.UserSleep.value,
                "duration_ms" to durationMs
            )
        )

        config.logger.logInfo("发送远端 sdEnd: $serialNumber")
        // A failed remote close is only logged; local state is already cleared and there is no
        // retry.
        val result = api.requestSdEnd(serialNumber, hubSn)
        if (result.isSuccess) {
            config.logger.logInfo("远端 sdEnd 成功: $serialNumber")
        } else {
            config.logger.logError("远端 sdEnd 失败: $serialNumber, ${result.exceptionOrNull()?.message}")
        }
    }


    /**
     * 唤醒流程中，发送 sdStart 给 Hub 或设备。
     */
    suspend fun sdStart(serialNumber: String, hubSn: String? = null): Boolean = coroutineScope {
        // A wake that arrives during the sleep delay keeps the channel open by cancelling the
        // pending remote close.
        cancelPendingSleep(serialNumber)
        val resolvedHubSn = hubSn ?: resolveHubSnProvider(serialNumber)

        // 记录进行中的唤醒任务，便于 sleepAll 取消
        val job = async { performSdStart(serialNumber, resolvedHubSn) }
        pendingSdStartJobs[serialNumber] = job
        try {
            job.await()
        } finally {
            // The two-argument remove only deletes this call's own job, so a newer sdStart for the
            // same serial keeps its entry.
            pendingSdStartJobs.remove(serialNumber, job)
        }
    }

    /**
     * 拉取设备的 DDPS 节点，并记录有效与无效的节点。
     */
    suspend fun getDdpsNode(
        serialNumbers: List<String>,
        linkTokenMap: Map<String, String>? = null,
        force: Boolean = false,
        from: FRPDdpsNodeFetchSource? = null
    ): Pair<Map<String, DdpsNode>?, Throwable?> {
        // 拉取前先重置失败状态
        resetFailCount(serialNumbers)

        // Fail state is reset before fetching, for these serials and for the sub-devices of any
        // hub among them. On error the map half of the pair is null; otherwise every returned node
        // is passed back, including those without a valid endpoint, which are only logged.
        val (nodesResult, error) = nodeManager.getCachedOrFetchDdpsNodes(
            serialNumbers,
            linkTokenMap,
            force,
            from
        )

        if (error != null) {
            config.logger.logError("getDdpsNode failed for $serialNumbers: ${error.message}")
            return null to error
        } else if (nodesResult != null) {
            // Sorting keeps the logged serial lists in a stable order.
            val successNodes = nodesResult.filterValues { it.validEndpoint() != null }.keys.sorted()
            val failNodes = nodesResult.filterValues { it.validEndpoint() == null }.keys.sorted()

            if (successNodes.isNotEmpty()) {
                config.logger.logInfo("getDdpsNode success for $successNodes")
            }

            failNodes.forEach { sn ->
                val dNode = nodesResult[sn]
                val reasonStr = dNode?.getInvalidReason()?.description ?: "unknown"
                config.logger.logError("getDdpsNode no valid endpoint for $sn, reason: $reasonStr")
            }

            return nodesResult to null
        }

        // Reached only when the node manager returns neither nodes nor an error; this gives an
        // empty map with no error.
        return emptyMap<String, DdpsNode>() to null
    }

    /**
     * 获取下发接口唤醒所需要的节点，如果没有符合条件的节点则按需发起唤醒。
     */
    suspend fun getSdStartDdpsNode(sn: String, shouldAwake: Boolean = false): DdpsNode? {
        // 锁内快速判断（mutex 不可重入）
        mutex.withLock {
            // A non-null result returns at once through the early return inside let.
            cachedNodeFor(sn)
        }?.let { return it }

        // 锁外执行耗时的唤醒（避免长时间持锁）
        if (shouldAwake) {
            // The wake runs outside the lock because performSdStart takes the same non-reentrant
            // mutex.
            sdStart(sn)
            // 锁内读取
            return mutex.withLock {
                // Still null if the wake failed, or if a heartbeat failure removed the device in
                // the meantime.
                cachedNodeFor(sn)
            }
        } else {
            return null
        }
    }

    /** 锁内调用。返回活跃且心跳中的缓存节点；否则返回 null。*/
    private fun cachedNodeFor(serialNumber: String): DdpsNode? {
        // The caller must hold the mutex. A node counts only while the device is also being
        // heartbeated, so a cached node whose device has left heartbeatDevices yields null.
        val node = activeNodeCache[serialNumber] ?: return null
        val isHeartbeating = heartbeatDevices.any { it.sn == serialNumber }
        return if (isHeartbeating) node else null
    }

    /** 执行 sdStart 并处理结果。正常情况返回 true。 */
    private suspend fun performSdStart(serialNumber: String, hubSn: String?): Boolean {
        config.logger.logInfo("请求 sdStart: $serialNumber, hubSn: $hubSn")

        // The measured duration includes the readiness wait.
        val startTime = System.currentTimeMillis()
        // 节点有效时还需等待 FRP 就绪心跳，就绪失败按 sdStart 失败处理
        val result: Result<DdpsNode> = api.requestSdStart(serialNumber, hubSn).let { apiResult ->
            val node = apiResult.getOrNull()
            // The readiness wait runs only when the request itself returned a node with a valid
            // endpoint.
            if (apiResult.isSuccess && node?.validEndpoint() != null) {
                config.logger.logInfo("sdStart 已返回有效节点，等待 FRP 就绪心跳: $serialNumber")
                // The readiness heartbeat goes through the local proxy, which finds the endpoint
                // through cachedNodeFor, so the node is held before the wait; failure drops it.
                mutex.withLock {
                    // While both collections hold the device, the periodic loop can also send it
                    // heartbeats during the readiness wait.
                    activeNodeCache[serialNumber] = node
                    heartbeatDevices.add(FRPSessionInfo(serialNumber, hubSn))
                }
                // On readiness success, mapCatching swaps the Boolean for the node. A readiness
                // failure passes through unchanged, so the code below takes the request-failure
                // branch with the readiness error code.
                waitUntilActivationReady(serialNumber, hubSn).mapCatching { apiResult.getOrThrow() }
            } else {
                apiResult
            }
        }
        val durationMs = System.currentTimeMillis() - startTime

        // False when sleepAll cancelled this wake; the counters and events below are then skipped.
        if (!coroutineContext.isActive) {
            config.logger.logInfo("sdStart result for $serialNumber discarded (task cancelled by sleepAll)")
            return false
        }

        if (!isWakeupAllowedProvider()) {
            config.logger.logInfo("sdStart result for $serialNumber discarded (isWakeupAllowed is false)")
            return false
        }

        // 需要加锁保护修改状态集合
        var isSuccess = false
        var shouldRtcFallback = false

        // Three outcomes: a valid node; a request that succeeded but gave a null or invalid node;
        // and a failure from the request or from readiness.
        mutex.withLock {
            val node = result.getOrNull()
            if (result.isSuccess && node?.validEndpoint() != null) {
                // 唤醒成功，加入心跳列表
                wakeFailCounts[serialNumber] = 0
                heartbeatFailCounts[serialNumber] = 0
                fallbackDevices.remove(serialNumber)

                activeNodeCache[serialNumber] = node

                heartbeatDevices.add(FRPSessionInfo(serialNumber, hubSn))

                config.logger.logInfo(
                    "sdStart 成功: $serialNumber, endpoint: ${node.validEndpoint()}, 耗时: ${durationMs}ms"
                )

                val sessionId = sessionIdProvider() ?: ""
                delegate?.deviceSessionEventTrack("frp_sdstart", mapOf<String, Any>(
                    "session_id" to sessionId,
                    "sn" to serialNumber,
                    "hub_sn" to (hubSn ?: ""),
                    "success" to true,
                    "duration_ms" to durationMs,
                    "endpoint" to (node.getBestEndpoint() ?: ""),
                    "error_code" to 0,
                    "fail_count" to 0
                ))
                // Start time used later to compute duration_ms when the channel closes.
                channelActiveTimes[serialNumber] = System.currentTimeMillis()
                delegate?.deviceSessionEventTrack("frp_channel_active", mapOf<String, Any>(
                    "session_id" to sessionId,
                    "sn" to serialNumber,
                    "channel_type" to "FRP",
                    "endpoint" to (node.getBestEndpoint() ?: "")
                ))

                isSuccess = true
            } else if (result.isSuccess) {
                config.logger.logError(
                    "sdStart 失败: $serialNumber, 节点无效: ${node?.getInvalidReason()?.name ?: "node is null"}, 耗时: ${durationMs}ms"
                )
                activeNodeCache.remove(serialNumber)
                heartbeatDevices.removeAll { it.sn == serialNumber }
                // With a threshold of 3, the first two failures only count and the third marks
                // fallback. The counter is not reset at that point, so a fourth failure also sends
                // frp_fallback.
                val failCount = (wakeFailCounts[serialNumber] ?: 0) + 1
                wakeFailCounts[serialNumber] = failCount
                val sessionId = sessionIdProvider() ?: ""
                if (failCount >= config.wakeFailThreshold) {
                    config.logger.logInfo("Device $serialNumber 达到唤醒失败阈值，降级至 SafeRTC。")
                    fallbackDevices.add(serialNumber)
                    delegate?.deviceSessionEventTrack("frp_fallback", mapOf(
                        "session_id" to sessionId,
                        "sn" to serialNumber,
                        "reason" to FallbackReason.SdstartFail.value,
                        "fail_count" to failCount
                    ))
                }
                delegate?.deviceSessionEventTrack("frp_sdstart", mapOf(
                    "session_id" to sessionId,
                    "sn" to serialNumber,
                    "hub_sn" to (hubSn ?: ""),
                    "success" to false,
                    "duration_ms" to durationMs,
                    "endpoint" to "",
                    "error_code" to 0,
                    "fail_count" to failCount
                ))
                // RTC wakeup is requested after every failed wake, not only once the threshold is
                // reached.
                shouldRtcFallback = true
            } else {
                // Either a backend code or a code parsed from a readiness error; 0 when neither is
                // available.
                val errorCode = parseErrorCode(result.exceptionOrNull())
                config.logger.logError(
                    "sdStart 失败: $serialNumber, errorCode: $errorCode, error: ${result.exceptionOrNull()?.message}, 耗时: ${durationMs}ms"
                )
                activeNodeCache.remove(serialNumber)
                heartbeatDevices.removeAll { it.sn == serialNumber }
                val failCount = (wakeFailCounts[serialNumber] ?: 0) + 1
                wakeFailCounts[serialNumber] = failCount
                val sessionId = sessionIdProvider() ?: ""
                if (failCount >= config.wakeFailThreshold) {
                    config.logger.logInfo("Device $serialNumber 达到唤醒失败阈值，降级至 SafeRTC。")
                    fallbackDevices.add(serialNumber)
                    delegate?.deviceSessionEventTrack("frp_fallback", mapOf(
                        "session_id" to sessionId,
                        "sn" to serialNumber,
                        "reason" to FallbackReason.SdstartFail.value,
                        "fail_count" to failCount
                    ))
                }
                delegate?.deviceSessionEventTrack("frp_sdstart", mapOf(
                    "session_id" to sessionId,
                    "sn" to serialNumber,
                    "hub_sn" to (hubSn ?: ""),
                    "success" to false,
                    "duration_ms" to durationMs,
                    "endpoint" to "",
                    "error_code" to errorCode,
                    "fail_count" to failCount
                ))
                shouldRtcFallback = true
            }
        }

        // Launched outside the lock, and the wakeup permission is checked again when the coroutine
        // runs.
        if (shouldRtcFallback) {
            scope.launch {
                if (isWakeupAllowedProvider()) {
                    rtcManager.wakeup(listOf(serialNumber), hubSn)
                }
            }
        }

        if (isSuccess) {
            // Restarts the loop if it was stopped, for example by going to the background or by
            // the last device leaving the list.
            startHeartbeatLoop()
        }
        return isSuccess
    }

    /** 解析后端错误码。支持 DeviceSessionException.code 和纯数字字符串形式。 */
    private fun parseErrorCode(cause: Throwable?): Int {
        // Example: a message of " -40004 " gives -40004, "timeout" gives 0, and a null cause gives
        // 0.
        if (cause is DeviceSessionException) return cause.code
        return cause?.message?.trim()?.toIntOrNull() ?: 0
    }

    /**
     * 定时心跳逻辑。
     */
    private fun startHeartbeatLoop() {
        // Ensures only one loop runs at a time.
        if (heartbeatJob?.isActive == true) {
            return
        }

        heartbeatJob = scope.launch {
            while (isActive) {
                // The delay comes before each send; with an interval of 10 s, the first heartbeat
                // goes out 10 s after the loop starts.
                delay(config.heartbeatInterval * 1000L)
                sendHeartbeats()
            }
        }
    }

    /**
     * Caller must hold the mutex. The loop stops once no device is left to heartbeat.
     */
    private fun stopHeartbeatForDevice(serialNumber: String) {
        heartbeatDevices.removeAll { it.sn == serialNumber }
        heartbeatFailCounts.remove(serialNumber)

        if (heartbeatDevices.isEmpty()) {
            stopHeartbeatLoop()
        }
    }

    /**
     * Setting the job to null lets the next startHeartbeatLoop launch a new loop.
     */
    private fun stopHeartbeatLoop() {
        heartbeatJob?.cancel()
        heartbeatJob = null
    }

    private suspend fun waitUntilActivationReady(
        serialNumber: String,
        hubSn: String?
    ): Result<Boolean> {
        // A negative timeout becomes 0, meaning a single attempt. The interval is at least 1 ms so
        // the loop cannot spin.
        val timeoutMillis = config.activationReadyTimeoutMillis.coerceAtLeast(0L)
        val intervalMillis = config.activationReadyCheckIntervalMillis.coerceAtLeast(1L)
        // nanoTime is monotonic, so changes to the wall clock do not shift the deadline.
        val deadlineNanos = System.nanoTime() + (timeoutMillis * 1_000_000L)
        val userId = delegate?.deviceSessionUserId() ?: -1L
        var attempt = 0
        var lastError: Throwable? = null

        while (true) {
            // Inactivity leaves the loop and ends in the timeout failure below.
            if (!coroutineContext.isActive) {
                break
            }
            if (!isWakeupAllowedProvider()) {
                // A disallowed wakeup is returned as a failure, not thrown.
                return Result.failure(CancellationException("FRP activation cancelled"))
            }

            attempt += 1
            val result = api.requestHeartbeat(serialNumber, hubSn, userId)
            // A successful call that returns false counts as not ready, and gets a made-up -40004
            // error below.
            if (result.isSuccess && result.getOrNull() == true) {
                config.logger.logInfo("FRP 就绪心跳成功: $serialNumber, attempt: $attempt")
                return Result.success(true)
            }

            val failure = result.exceptionOrNull()
                ?: DeviceSessionException(-40004, "FRP activation heartbeat is not ready")
            lastError = failure
            val errorCode = parseErrorCode(failure)
            // Only -40004, which the code treats as client not online, is retried; any other code
            // fails at once.
            if (errorCode != -40004) {
                // 非“客户端未在线”错误，直接失败
                config.logger.logError("FRP 就绪心跳失败: $serialNumber, attempt: $attempt, errorCode: $errorCode")
                return Result.failure(failure)
            }

            val remainingNanos = deadlineNanos - System.nanoTime()
            if (remainingNanos <= 0L) {
                break
            }

            config.logger.logInfo("FRP 尚未就绪: $serialNumber, attempt: $attempt, ${intervalMillis}ms 后重试")
            // The sleep never passes the deadline. With a 500 ms interval and 200 ms left it
            // sleeps 200 ms, and under 1 ms left becomes 1 ms.
            val sleepMillis = minOf(
                intervalMillis,
                (remainingNanos / 1_000_000L).coerceAtLeast(1L)
            )
            delay(sleepMillis)
        }

        // 超时或协程已不再活跃
        val details = lastError?.message ?: "client not online"
        val exception = DeviceSessionException(
            -40004,
            "FRP activation readiness timeout after ${timeoutMillis}ms: $details"
        )
        config.logger.logError("FRP 就绪探测超时: $serialNumber, attempt: $attempt")
        return Result.failure(exception)
    }

    private suspend fun sendHeartbeats() {
        // Stops the whole loop; it restarts only through startHeartbeatLoop, after a successful
        // wake or a reset.
        if (!isWakeupAllowedProvider()) {
            config.logger.logInfo("Heartbeat suppressed: isWakeupAllowed is false")
            stopHeartbeatLoop()
            return
        }

        // Takes a snapshot under the lock, so the network calls run without holding it.
        var devicesToHeartbeat = mutex.withLock {
            heartbeatDevices.filter { activeNodeCache.containsKey(it.sn) }
        }

        // Returns without stopping the loop, which keeps ticking.
        if (devicesToHeartbeat.isEmpty()) {
            return
        }

        val userId = delegate?.deviceSessionUserId() ?: -1L

        // Heartbeats run in parallel, but the next delay starts only after all of them finish, so
        // one slow request delays the next cycle.
        coroutineScope {
            val fs = devicesToHeartbeat.map { deviceInfo ->
                async {
                    val result = api.requestHeartbeat(deviceInfo.sn, deviceInfo.hubSn, userId)
                    handleHeartbeatResult(deviceInfo.sn, deviceInfo.hubSn, result)
                }
            }
            fs.awaitAll()
        }
    }

    /**
     * Any successful Result counts as success here, whatever its Boolean value, unlike the
     * readiness check.
     */
    internal suspend fun handleHeartbeatResult(sn: String, hubSn: String?, result: Result<Boolean>) {
        var shouldReWakeup = false
        var shouldRtcFallback = false

        mutex.withLock {
            if (result.isSuccess) {
                config.logger.logDebug("心跳成功: $sn")
                heartbeatFailCounts[sn] = 0
                wakeFailCounts[sn] = 0
                fallbackDevices.remove(sn)
            } else {
                val errorCode = parseErrorCode(result.exceptionOrNull())
                config.logger.logError("Heartbeat failed for $sn: ${result.exceptionOrNull()?.message} (code: $errorCode)")
                // Any failure drops the cached node at once, so cachedNodeFor returns null even
                // before the threshold is reached.
                activeNodeCache.remove(sn)

                // 客户端不在线：关闭通道并重新唤醒
                if (errorCode == -40004) {
                    config.logger.logInfo("Client not online for $sn, stopping heartbeat and re-wakeup")
                    shouldReWakeup = true
                    val sessionId = sessionIdProvider() ?: ""
                    // Consuming the start time here means the threshold branch below reports a
                    // duration of 0 for the same failure.
                    val activeTime = channelActiveTimes.remove(sn)
                    val durationMs = if (activeTime != null) (System.currentTimeMillis() - activeTime) else 0L
                    delegate?.deviceSessionEventTrack(
                        "frp_channel_close",
                        mapOf(
                            "session_id" to sessionId,
                            "sn" to sn,
                            "channel_type" to "FRP",
                            "close_reason" to ChannelCloseReason.ClientOffline.value,
                            "duration_ms" to durationMs
                        )
                    )
                }

                val failCount = (heartbeatFailCounts[sn] ?: 0) + 1
                heartbeatFailCounts[sn] = failCount
                // After any failure the device stops being heartbeated until a successful sdStart
                // adds it again.
                heartbeatDevices.removeAll { it.sn == sn }

                config.logger.logError("心跳失败: $sn (失败次数: $failCount/${config.heartbeatFailThreshold})")
                val sessionId = sessionIdProvider() ?: ""
                delegate?.deviceSessionEventTrack("frp_heartbeat_fail", mapOf<String, Any>(
                    "session_id" to sessionId,
                    "sn" to sn,
                    "fail_count" to failCount,
                    "error_code" to errorCode
                ))

                // Example: with a threshold of 1, the first failure already triggers fallback.
                if (failCount >= config.heartbeatFailThreshold) {
                    config.logger.logError("心跳失败达到阈值 ($failCount/${config.heartbeatFailThreshold}): $sn，从心跳列表移除并降级 RTC。")
                    // This also removes the device's heartbeatFailCounts entry, so a later failure
                    // counts from 1 again; if no device is left, the loop stops.
                    stopHeartbeatForDevice(sn)
                    fallbackDevices.add(sn)
                    val activeTime = channelActiveTimes.remove(sn)
                    val durationMs = if (activeTime != null) (System.currentTimeMillis() - activeTime) else 0L
                    delegate?.deviceSessionEventTrack("frp_channel_close", mapOf(
                        "session_id" to sessionId,
                        "sn" to sn,
                        "channel_type" to "FRP",
                        "close_reason" to ChannelCloseReason.HeartbeatFail.value,
                        "duration_ms" to durationMs
                    ))
                    delegate?.deviceSessionEventTrack("frp_fallback", mapOf(
                        "session_id" to sessionId,
                        "sn" to sn,
                        "reason" to FallbackReason.HeartbeatFail.value,
                        "fail_count" to failCount
                    ))
                    shouldRtcFallback = true
                }
            }
        }

        // Launched outside the lock because sdStart ends up taking the same mutex.
        if (shouldReWakeup) {
            scope.launch {
                sdStart(sn, hubSn)
            }
        }

        // In the client-offline case, RTC wakeup runs alongside the re-wake rather than waiting
        // for it.
        if (shouldReWakeup || shouldRtcFallback) {
            scope.launch {
                if (isWakeupAllowedProvider()) {
                    rtcManager.wakeup(listOf(sn), hubSn)
                }
            }
        }
    }

    /**
     * Hub HTTP 请求失败次数是否已达阈值（后续直接走 Camera）。
     */
    fun isHubHttpFallback(hubSn: String): Boolean {
        // Read without the mutex. The set is cleared only by clearFailState and reset.
        return hubHttpFallbackSns.contains(hubSn)
    }

    suspend fun reportHubHttpFailure(hubSn: String) {
        mutex.withLock {
            // With a threshold of 3, the third failure marks the hub; later failures keep
            // counting.
            val currentCount = (hubHttpFailCounts[hubSn] ?: 0) + 1
            hubHttpFailCounts[hubSn] = currentCount
            config.logger.logError("Hub HTTP 请求失败: $hubSn (失败次数: $currentCount/${config.hubHttpFailThreshold})")

            if (currentCount >= config.hubHttpFailThreshold) {
                hubHttpFallbackSns.add(hubSn)
                config.logger.logError("Hub HTTP 失败达到阈值，后续直接走 Camera: $hubSn")
            }
        }
    }

    /**
     * App 进入后台时暂停心跳。
     */
    suspend fun onAppEnterBackground() {
        config.logger.logInfo("App 进入后台，暂停 FRP 心跳")
        // Devices and cached nodes stay as they are; only the periodic sending stops.
        stopHeartbeatLoop()
    }

    /**
     * App 回到前台时撤销旧端点，并重新唤醒心跳列表中的设备。
     */
    suspend fun onAppEnterForeground() {
        config.logger.logInfo("App 进入前台，恢复 FRP 心跳并重新唤醒设备")

        // Dropping the old nodes under the lock makes cachedNodeFor return null until each device
        // has been woken again.
        val devices = mutex.withLock {
            val currentDevices = heartbeatDevices.toList()
            currentDevices.forEach {
                activeNodeCache.remove(it.sn)
            }
            currentDevices
        }

        if (devices.isEmpty()) return

        config.logger.logInfo("前台恢复已撤销 ${devices.size} 个旧 FRP 端点，开始重新激活")

        coroutineScope {
            val fs = devices.map { deviceInfo ->
                async {
                    val isWakeupAllowed = isWakeupAllowedProvider()

                    if (!isWakeupAllowed) {
                        config.logger.logInfo("前台恢复时 isWakeupAllowed 为 false，跳过 sdStart: ${deviceInfo.sn}")
                    } else {
                        // No hubSn is passed, so resolveHubSnProvider supplies it instead of the
                        // stored hubSn.
                        sdStart(deviceInfo.sn)
                    }
                }
            }
            // Returns only after every device has been woken or skipped.
            fs.awaitAll()
        }
    }

    /**
     * 清空全部会话状态，取消延迟休眠任务并重启心跳循环。
     */
    suspend fun reset() {
        mutex.withLock {
            pendingSdStartJobs.clear()
            activeNodeCache.clear()
            heartbeatDevices.clear()
            wakeFailCounts.clear()
            heartbeatFailCounts.clear()
            fallbackDevices.clear()
            hubHttpFailCounts.clear()
            hubHttpFallbackSns.clear()
        }
        // Cancels pending delayed closes, so none of them reach the backend.
        pendingSleepJobs.values.forEach { it.cancel() }
        pendingSleepJobs.clear()
        stopHeartbeatLoop()
        // Stopping and then starting gives a fresh loop even if one was already running.
        startHeartbeatLoop()
    }

    /** 清除设备的失败状态；Hub 设备连同其子设备一并清除 */
    suspend fun resetFailCount(serialNumbers: List<String>) {
        mutex.withLock {
            for (sn in serialNumbers) {
                clearFailState(sn)
                // When the provider is null or the serial is not a hub, only that serial is
                // cleared.
                val deviceInfo = DeviceSessionManager.instance.deviceInfoProvider?.getDeviceInfo(sn)
                if (deviceInfo?.deviceType == DeviceSessionType.Hub) {
                    val subDevices = DeviceSessionManager.instance.deviceInfoProvider?.getSubDevices(sn) ?: emptyList()
                    for (sub in subDevices) {
                        clearFailState(sub.serialNumber)
                    }
                }
            }
        }
    }

    /**
     * Cancels in-flight wakes, drops every device from heartbeating, stops the loop and schedules
     * a delayed sdEnd for each device that was being heartbeated.
     */
    fun sleepAll(parentSessionId: String = "") {
        // 取消所有进行中的 sdStart 任务
        if (pendingSdStartJobs.isNotEmpty()) {
            config.logger.logInfo("Cancelling ${pendingSdStartJobs.size} pending wakeup tasks")
            pendingSdStartJobs.values.forEach { it.cancel() }
            pendingSdStartJobs.clear()
        }

        val devicesToSleep = heartbeatDevices.toList()
        // An empty parentSessionId falls back to the session id provider.
        val finalSessionId = parentSessionId.ifEmpty { sessionIdProvider() ?: "" }
        // The copy is needed because channelActiveTimes is cleared below, before sdEnd would read
        // it.
        val activeTimesCopy = channelActiveTimes.toMap()
        
        heartbeatDevices.clear()
        heartbeatFailCounts.clear()
        channelActiveTimes.clear()
        stopHeartbeatLoop()
        
        if (devicesToSleep.isNotEmpty()) {
            config.logger.logInfo("FRPSessionManager sleepAll: ${devicesToSleep.size} 个设备")
            for (deviceInfo in devicesToSleep) {
                // Each call schedules its own delayed remote close, which a later sdStart for that
                // device cancels.
                sdEnd(deviceInfo.sn, deviceInfo.hubSn, finalSessionId, activeTimesCopy[deviceInfo.sn])
            }
        }
    }
}
