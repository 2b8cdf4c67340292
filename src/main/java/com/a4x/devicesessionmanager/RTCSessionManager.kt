/*
 * Tracks which (serial number, hub) pairs have an open RTC session, and reports Open or Close to
 * the API only when that set actually changes. wakeup adds pairs and reports Open, and removes
 * them again if the result fails. sleep removes pairs and reports Close, and sleepAll empties the
 * whole set one hub group at a time. sleepAllRTCDevices reads devices from the provider and passes
 * each parent group through sleep. The set changes under one Mutex, while API calls and logging
 * run after the lock is released.
 */
package com.a4x.devicesessionmanager

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 负责 RTC/TCP Idle 的请求报告，仅关心“唤醒”(Open) 和“休眠”(Close) 的状态切换。
 * 会话以 (sn, hubSn) 记录，所有对活跃会话集合的修改都在本类自己的 Mutex 内串行执行。
 */
class RTCSessionManager(
    private val api: DeviceSessionAPI,
    private val config: DeviceSessionConfig,
) {

    /** 设备信息提供者（用于批量休眠 RTC 设备） */
    var deviceInfoProvider: DeviceInfoProviding? = null
    
    // 当前活跃的 RTC 会话信息
    private val activeRtcSessions = mutableSetOf<RTCSessionInfo>()

    /**
     * Kotlin's Mutex is not reentrant, so code holding it must not call sleep or wakeup.
     */
    private val mutex = Mutex()

    /**
     * Clears local state only; no Close is reported for the cleared sessions.
     */
    suspend fun reset() {
        mutex.withLock {
            activeRtcSessions.clear()
        }
    }
    
    /**
     * 休眠连接（上报 RTC Close）
     * @param hubSn 设备所属的 hub 序列号，可为空
     */
    suspend fun sleep(serialNumbers: List<String>, hubSn: String? = null) {
        if (serialNumbers.isEmpty()) return

        val snsToClose = mutableListOf<String>()

        mutex.withLock {
            serialNumbers.forEach { sn ->
                val info = RTCSessionInfo(sn, hubSn)
                // 只有当会话存在时才执行 Close 上报
                if (activeRtcSessions.remove(info)) {
                    // remove is true only for a present pair, so duplicates report once: input
                    // ["A","A"] with (A,h) active gives ["A"].
                    snsToClose.add(sn)
                }
            }
        }

        // The API is called after the lock is released, so other callers can change the set
        // meanwhile.
        if (snsToClose.isNotEmpty()) {
            // 传入 hubSn 给 API
            api.requestRtcConnectionClose(snsToClose, hubSn)
            config.logger.logInfo("Reported RTC Close for: $snsToClose")
        }
    }
    
    /**
     * 休眠所有 RTC 连接（批量上报）
     * 清空所有活跃会话，并按 hubSn 分组逐组上报 RTC Close
     */
    suspend fun sleepAll() {
        // Keys are nullable, so sessions opened without a hub are closed together with hubSn null.
        val hubSnToSns = mutableMapOf<String?, MutableList<String>>()
        
        mutex.withLock {
            // 按 hubSn 分组
            activeRtcSessions.groupBy { it.hubSn }.forEach { (key, sessions) ->
                val sns = sessions.map { it.sn }
                hubSnToSns.getOrPut(key) { mutableListOf() }.addAll(sns)
            }
            
            // Sessions are dropped before any Close is sent.
            activeRtcSessions.clear()
        }

        if (hubSnToSns.isNotEmpty()) {
            // For example, {h1:[A,B], null:[C]} gives 3.
            val totalCount = hubSnToSns.values.sumOf { it.size }
            config.logger.logInfo("RTCSessionManager sleepAll for $totalCount sessions")
            hubSnToSns.forEach { (hubSn, sns) ->
                api.requestRtcConnectionClose(sns, hubSn)
                config.logger.logInfo("Reported RTC Close in sleepAll for: $sns, hubSn: $hubSn")
            }
        }
    }

    /**
     * 遍历所有设备，按 parentSn 分组向具备 RTC/TCP Idle 功能的设备发送休眠指令
     * 判断条件：device.canWakeUp == true && device.isRTCSupported == true
     */
    suspend fun sleepAllRTCDevices() {
        // Returns silently if no provider is set or it yields null.
        val provider = deviceInfoProvider ?: return
        val allDevices = provider.getAllDevices() ?: return

        // 过滤出同时满足两个条件的设备
        val rtcDevices = allDevices.filter { it.isRTCSupported && it.canWakeUp }

        if (rtcDevices.isEmpty()) {
            config.logger.logInfo("sleepAllRTCDevices: 无符合条件的 RTC 低功耗设备")
            return
        }

        // 汇总日志：所有待休眠的 SN（在分组前输出）
        val allSns = rtcDevices.map { it.serialNumber }
        config.logger.logInfo("sleepAllRTCDevices: 准备休眠 ${allSns.size} 个 RTC 低功耗设备: $allSns")

        // Only pairs opened under the same parentSn are closed. A device opened as (A, null) but
        // with parentSn h1 sends nothing.
        rtcDevices.groupBy { it.parentSn }.forEach { (parentSn, devices) ->
            sleep(devices.map { it.serialNumber }, parentSn)
        }
    }

    /**
     * 唤醒连接（上报 RTC Open）
     * @param hubSn 设备所属的 hub 序列号，可为空，原样传给接口
     */
    suspend fun wakeup(serialNumbers: List<String>, hubSn: String? = null) {
        if (serialNumbers.isEmpty()) return
        val snsToOpen = mutableListOf<String>()

        mutex.withLock {
            serialNumbers.forEach { sn ->
                val info = RTCSessionInfo(sn, hubSn)
                // 只有当会话不存在时才执行 Open 上报
                if (activeRtcSessions.add(info)) {
                    // A pair that is already active adds nothing, but the same sn under another
                    // hubSn counts as a separate session.
                    snsToOpen.add(sn)
                }
            }
        }

        if (snsToOpen.isNotEmpty()) {
            val result = api.requestRtcConnectionOpen(snsToOpen, hubSn)
            
            if (result.isSuccess) {
                config.logger.logInfo("Reported RTC Open for: $snsToOpen, hubSn: $hubSn")
            } else {
                config.logger.logError("Failed to report RTC Open: ${result.exceptionOrNull()}")
                // Rolls back only the pairs this call added.
                mutex.withLock {
                    snsToOpen.forEach { sn -> activeRtcSessions.remove(RTCSessionInfo(sn, hubSn)) }
                }
            }
        }
    }
}
