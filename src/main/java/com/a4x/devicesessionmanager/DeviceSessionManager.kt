/*
 * Coordinates device connection sessions through one process-wide instance. It builds the node,
 * RTC and FRP managers and the deletion coordinator around one shared config, starts the node
 * bootstrap in the background, and routes wakeup, sleep and endpoint requests using each device's
 * capability flags from deviceInfoProvider. beginSession opens the wakeup gate and starts a
 * session id; endSession reports tracker statistics and resets them; sleepAll closes the gate and
 * puts every channel to sleep. The callback overloads launch on the main-thread scope and call
 * their suspend counterparts. initialize must run before instance is read.
 */
package com.a4x.devicesessionmanager

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The constructor is private, so instances come only from initialize. It implements the delegate
 * interface so the FRP manager's events pass through here and on to the outer delegate.
 */
class DeviceSessionManager private constructor(context: Context, api: DeviceSessionAPI) : DeviceSessionManagerDelegate {

    /**
     * Property initializers and the init block run in source order, so config must stay declared
     * above init, which hands it to every sub-manager.
     */
    val config: DeviceSessionConfig = DeviceSessionConfig()

    private val nodeManager: FRPDdpsNodeManager
    private val rtcManager: RTCSessionManager
    private val frpManager: FRPSessionManager
    private val deletionCoordinator: DeviceDeletionCoordinator

    /**
     * True only between beginSession and sleepAll; wakeup(sn) refuses every device while it is
     * false.
     */
    @Volatile
    var isWakeupAllowed : Boolean = false
        private set

    @Volatile
    var isRequestActive : Boolean = false
        private set

    /**
     * Non-null while a session is open; beginSession does nothing while it is set, and both
     * endSession and sleepAll clear it.
     */
    @Volatile
    var sessionId: String? = null
        private set
    private var sessionStartTime: Long = 0
    /**
     * Holds the serials passed to wakeup during the current session; beginSession empties it.
     */
    private val sessionWokenDevices: MutableSet<String> = mutableSetOf()

    /**
     * The SupervisorJob keeps one failed fire-and-forget task from cancelling the scope or the
     * other tasks launched on it.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val performanceTracker = ChannelPerformanceTracker()

    var delegate: DeviceSessionManagerDelegate? = null
        set(value) {
            field = value
            frpManager.delegate = this
        }

    var deviceInfoProvider: DeviceInfoProviding? = null
        set(value) {
            // Pushes the provider to the RTC manager so both layers read the same device info.
            field = value
            rtcManager.deviceInfoProvider = value
        }

    /**
     * Construction order follows the dependencies: FRP takes the node and RTC managers, and
     * deletion takes FRP. The bootstrap is launched on IO and not awaited, so the constructor
     * returns before it finishes.
     */
    init {
        nodeManager = FRPDdpsNodeManager(api, config, context)
        rtcManager = RTCSessionManager(api, config)
        frpManager = FRPSessionManager(api, nodeManager, rtcManager, config)
        deletionCoordinator = DeviceDeletionCoordinator(api, frpManager)

        mainScope.launch(Dispatchers.IO) {
            nodeManager.bootstrap()
        }
        frpManager.delegate = this
    }

    override fun deviceSessionEventTrack(event: String, params: Map<String, Any>) {
        // Events are dropped while no delegate is set.
        delegate?.deviceSessionEventTrack(event, params)
    }

    override fun deviceSessionUserId(): Long? {
        return delegate?.deviceSessionUserId()
    }

    fun beginSession() {
        if (sessionId != null) {
            config.logger.logInfo("beginSession skipped, session already active: $sessionId")
            return
        }
        isWakeupAllowed = true
        isRequestActive = true
        sessionId = UUID.randomUUID().toString()
        sessionStartTime = System.currentTimeMillis()
        sessionWokenDevices.clear()
        config.logger.logInfo("DeviceSessionManager beginSession, sessionId: $sessionId")
        delegate?.deviceSessionEventTrack("frp_session_begin", mapOf("session_id" to sessionId!!))
    }

    /**
     * The duration is computed and sessionId cleared right away, so a beginSession called just
     * after starts a new session. Statistics are read and reset later on Main. For example, a
     * start at 1000 ms and an end at 4500 ms gives duration_ms 3500. The wakeup gate is left open.
     */
    fun endSession(endReason: String = "user_action") {
        val sid = sessionId
        if (sid == null) {
            config.logger.logInfo("endSession skipped, no active session")
            return
        }
        val duration = System.currentTimeMillis() - sessionStartTime
        config.logger.logInfo("DeviceSessionManager endSession, sessionId: $sid")
        sessionId = null
        mainScope.launch {
            val stats = performanceTracker.getSessionStats()
            // Failure counts are totals minus successes; for example, frpTotal 5 and frpSuccess 3
            // report frp_fail_requests 2.
            delegate?.deviceSessionEventTrack("frp_session_end", mapOf(
                "session_id" to sid,
                "duration_ms" to duration,
                "device_count" to stats.deviceCount,
                "frp_count" to if (stats.frpTotal > 0) stats.deviceCount else 0,
                "rtc_count" to if (stats.rtcTotal > 0) stats.deviceCount else 0,
                "frp_avg_ts_ms" to stats.frpAvgDurationMs,
                "rtc_avg_ts_ms" to stats.rtcAvgDurationMs,
                "frp_total_requests" to stats.frpTotal,
                "frp_success_requests" to stats.frpSuccess,
                "frp_fail_requests" to stats.frpTotal - stats.frpSuccess,
                "rtc_total_requests" to stats.rtcTotal,
                "rtc_success_requests" to stats.rtcSuccess,
                "rtc_fail_requests" to stats.rtcTotal - stats.rtcSuccess,
                "end_reason" to endReason
            ))
            // Resetting after the report means the next session's statistics start from zero.
            performanceTracker.reset()
        }
    }

    /**
     * Returns null without a provider, without device info, or when FRP is unsupported. Wakeable
     * devices ask the FRP manager, with needsWakeup defaulting to false; the others read the node
     * manager's cache.
     */
    suspend fun getCachedNode(sn: String, needsWakeup: Boolean? = null): DdpsNode? {
        val deviceInfo = deviceInfoProvider?.getDeviceInfo(sn) ?: return null
        if (!deviceInfo.isFRPSupported) return null
        return if (deviceInfo.canWakeUp) {
            frpManager.getSdStartDdpsNode(sn, needsWakeup ?: false)
        } else {
            nodeManager.getCachedNode(sn)
        }
    }

    /**
     * Blocks the calling thread and reads the node cache directly, skipping the capability checks
     * made by getCachedNode.
     */
    fun getCachedNodeBlocking(sn: String): DdpsNode? = runBlocking {
        nodeManager.getCachedNode(sn)
    }

    suspend fun getValidEndpoint(sn: String?, needsWakeup: Boolean? = null): String? {
        if (sn == null) {
            return null
        }
        return getCachedNode(sn, needsWakeup)?.validEndpoint()
    }

    /**
     * Runs asynchronously and returns before the reset finishes; it does not touch session state
     * or the wakeup gate.
     */
    fun resetAll() {
        mainScope.launch {
            frpManager.reset()
            rtcManager.reset()
            nodeManager.cleanCache()
            deviceInfoProvider?.reset()
        }
    }

    fun onAppEnterBackground() {
        mainScope.launch { frpManager.onAppEnterBackground() }
    }

    fun onAppEnterForeground() {
        mainScope.launch { frpManager.onAppEnterForeground() }
    }

    fun isHubHttpFallback(hubSn: String): Boolean {
        return frpManager.isHubHttpFallback(hubSn)
    }

    suspend fun reportHubHttpFailure(sn: String) {
        frpManager.reportHubHttpFailure(sn)
    }

    fun sleep(sn: String) {
        mainScope.launch {
            sleepSuspend(sn)
        }
    }

    /**
     * Ends FRP and puts RTC to sleep no matter which channels the device supports.
     */
    suspend fun sleepSuspend(sn: String) {
        val hubSn = resolveHubSn(sn)
        frpManager.sdEnd(sn, hubSn)
        rtcManager.sleep(listOf(sn), hubSn)
    }

    fun wakeup(sn: String, completion: (Boolean) -> Unit) {
        mainScope.launch {
            completion(wakeup(sn))
        }
    }

    /**
     * Checks run in order: session gate, then device info and canWakeUp. For example, with the
     * gate open, canWakeUp true and isFRPSupported false, the RTC wakeup is sent and true is
     * returned without waiting for any RTC result.
     */
    suspend fun wakeup(sn: String): Boolean {
        if (!isWakeupAllowed) {
            config.logger.logInfo("Wakeup rejected for $sn: isWakeupAllowed is false")
            return false
        }
        val deviceInfo = deviceInfoProvider?.getDeviceInfo(sn)
        if (deviceInfo == null || !deviceInfo.canWakeUp) {
            config.logger.logInfo("Wakeup skipped for $sn: canWakeUp is false")
            return false
        }
        val hubSn = resolveHubSn(sn)
        config.logger.logInfo("Wakeup requested for $sn, hubSn: ${hubSn ?: "nil"}, isFRP: ${deviceInfo.isFRPSupported}")
        // Recorded before the attempt, so a failed sdStart is still counted.
        sessionWokenDevices.add(sn)
        return if (deviceInfo.isFRPSupported) {
            frpManager.sdStart(sn, hubSn)
        } else {
            rtcManager.wakeup(listOf(sn), hubSn)
            true
        }
    }

    fun wakeup(sns: List<String>, completion: (Map<String, Boolean>) -> Unit) {
        mainScope.launch {
            completion(wakeup(sns))
        }
    }

    /**
     * Wakes devices concurrently, and coroutineScope waits for all of them. If one throws, its
     * siblings are cancelled and the error is rethrown. For a repeated serial, toMap keeps the
     * last result.
     */
    suspend fun wakeup(sns: List<String>): Map<String, Boolean> {
        if (sns.isEmpty()) return emptyMap()
        config.logger.logInfo("Batch wakeup requested for ${sns.size} devices")
        return coroutineScope {
            sns.map { sn ->
                async { sn to wakeup(sn) }
            }.awaitAll().toMap()
        }
    }

    /**
     * The session id is captured before clearing. The gate is closed before any channel call, so
     * wakeups arriving during sleepAll are rejected. No frp_session_end event is sent and the
     * tracker is not reset.
     */
    suspend fun sleepAll() {
        val currentSessionId = sessionId
        isWakeupAllowed = false
        isRequestActive = false
        config.logger.logInfo("DeviceSessionManager sleepAll, isWakeupAllowed: false, isRequestActive: false")
        sessionId = null
        frpManager.sleepAll(currentSessionId ?: "")
        rtcManager.sleepAll()
        rtcManager.sleepAllRTCDevices()
    }

    suspend fun getDdpsNode(
        frpSessionDeviceIds: List<String>,
        resetCache: Boolean = false,
        extraDic: Map<String, String>? = null,
        fromWakeup: FRPDdpsNodeFetchSource? = null
    ): Pair<Map<String, DdpsNode>?, Throwable?> {
        // This is a pass-through, but the argument order differs: extraDic comes before
        // resetCache.
        return frpManager.getDdpsNode(frpSessionDeviceIds, extraDic, resetCache, fromWakeup)
    }

    fun deleteLibrary(traceIds: List<String>, sn: String, service: String, completion: (Boolean) -> Unit) {
        mainScope.launch {
            completion(deleteLibrary(traceIds, sn, service))
        }
    }

    suspend fun deleteLibrary(traceIds: List<String>, sn: String, service: String): Boolean {
        return deletionCoordinator.deleteLibrary(traceIds, sn, service)
    }

    suspend fun getChannelStats(sn: String): Pair<ChannelPerformanceStats?, ChannelPerformanceStats?> {
        return performanceTracker.getStats(sn)
    }

    suspend fun getChannelComparison(sn: String): ChannelComparison {
        return performanceTracker.getComparison(sn)
    }

    /**
     * Also empties the statistics that the next endSession would report.
     */
    suspend fun resetPerformanceStats() {
        performanceTracker.reset()
    }

    /** 资源路由，返回 Pair<"FRP"|"RTC", endpoint>，所有通道均不可用时返回 null */
    suspend fun getResourceEndpointWithType(
        sn: String?,
        needsWakeup: Boolean? = null,
        logPrefix: String? = null
    ): Pair<String, String>? {
        if (sn.isNullOrEmpty()) {
            config.logger.logError("资源路由失败: sn 为空")
            return null
        }
        val deviceInfo = deviceInfoProvider?.getDeviceInfo(sn) ?: run {
            config.logger.logError("资源路由失败: 未找到设备信息 (sn: $sn)")
            return null
        }
        // For example, a logPrefix of "img" gives "[img] "; a null or empty prefix gives no tag.
        val logTag = logPrefix?.takeIf { it.isNotEmpty() }?.let { "[$it] " } ?: ""
        // Any device type other than Hub is labelled Camera.
        val deviceTypeLabel = if (deviceInfo.deviceType == DeviceSessionType.Hub) "Hub" else "Camera"

        // FRP is tried first; a null endpoint falls through to RTC instead of returning.
        if (deviceInfo.isFRPSupported) {
            val endpoint = getValidEndpoint(sn, needsWakeup)
            if (endpoint != null) {
                config.logger.logInfo("${logTag}资源路由 ($sn/$deviceTypeLabel): -> FRP ($endpoint)")
                return "FRP" to endpoint
            }
            config.logger.logError("${logTag}资源路由 ($sn/$deviceTypeLabel): FRP 支持但端点获取失败，尝试降级")
        }
        if (deviceInfo.isRTCSupported) {
            // This RTC wakeup does not check isWakeupAllowed, unlike wakeup(sn).
            if (needsWakeup == true) {
                val hubSn = resolveHubSn(sn)
                rtcManager.wakeup(listOf(sn), hubSn)
            }
            // The RTC endpoint comes from the host-supplied provider and does not depend on sn. If
            // no provider is set, or it returns null, routing ends in null.
            val localEndpoint = localServiceEndpointProvider?.invoke()
            config.logger.logInfo("${logTag}资源路由 ($sn/$deviceTypeLabel): -> RTC (${localEndpoint ?: "nil"})")
            if (localEndpoint != null) {
                return "RTC" to localEndpoint
            }
        }
        config.logger.logError("${logTag}资源路由 ($sn/$deviceTypeLabel): 所有通道均不可用 (FRP: ${deviceInfo.isFRPSupported}, RTC: ${deviceInfo.isRTCSupported})")
        return null
    }

    /** 只返回 endpoint */
    suspend fun getResourceEndpoint(
        sn: String?,
        needsWakeup: Boolean? = null,
        logPrefix: String? = null
    ): String? {
        return getResourceEndpointWithType(sn, needsWakeup, logPrefix)?.second
    }

    /**
     * Used only by the RTC branch of resource routing.
     */
    var localServiceEndpointProvider: (() -> String?)? = null

    // Resolves the hub SN for a device SN; currently always null.
    internal fun resolveHubSn(sn: String): String? = null

    /**
     * Double-checked locking on a volatile field creates the instance once. Later initialize calls
     * are ignored, even with a different api. Keeping applicationContext avoids holding a
     * shorter-lived context.
     */
    companion object {
        @Volatile
        private var INSTANCE: DeviceSessionManager? = null

        /**
         * Throws until initialize has run.
         */
        val instance: DeviceSessionManager
            get() = INSTANCE ?: throw IllegalStateException("DeviceSessionManager must be initialized first!")

        fun initialize(context: Context, api: DeviceSessionAPI) {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = DeviceSessionManager(context.applicationContext, api)
                    }
                }
            }
        }
    }
}
