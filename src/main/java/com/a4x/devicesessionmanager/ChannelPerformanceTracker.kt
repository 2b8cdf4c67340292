/*
 * Keeps recent RequestMetric entries for each SN and channel pair, trimmed by age and by count,
 * and also keeps running per-session totals for FRP and RTC that only reset() clears. record()
 * updates both under the mutex. Every logInterval-th record then triggers a summary for that
 * metric's SN. The summary logs the sliding-window stats and passes them to performanceDelegate.
 * Every read and write of the shared state goes through the one non-reentrant mutex.
 */
package com.a4x.devicesessionmanager

import android.util.Log
import kotlin.math.abs
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * FRP / RTC 通道性能跟踪器。
 *
 * 以滑动时间窗口（默认 5 分钟）为边界，收集每次请求的 RequestMetric，
 * 计算吞吐量、延迟和成功率，并输出通道性能对比结论。
 *
 * **线程安全**：内部使用 [Mutex] 保护所有共享可变状态，可在多协程环境下安全调用。
 *
 * ## 使用方式
 * ```kotlin
 * val tracker = ChannelPerformanceTracker()
 * tracker.record(metric)
 * val comparison = tracker.getComparison(sn)
 * val allSNs = tracker.allTrackedSNs()
 * ```
 *
 * @param windowDurationMs  滑动窗口时长（毫秒），默认 5×60×1000 = 5 分钟
 * @param logInterval       每隔多少条记录自动输出一次汇总日志，默认 20
 * @param maxRecordsPerKey  每个 (SN, channel) 最大保留记录数，默认 1000
 * @param logger            日志输出函数，默认为 Android Log.i
 */
class ChannelPerformanceTracker(
    private val windowDurationMs: Long = 5 * 60 * 1000L,
    private val logInterval: Int = 20,
    private val maxRecordsPerKey: Int = 1_000,
    private val logger: (String) -> Unit = { msg -> Log.i("ChannelPerformanceTracker", msg) }
) {
    // 互斥锁——保护 metrics、recordCount 及会话级统计的并发修改
    private val mutex = Mutex()

    // key = "$sn\u0000$channelType"，使用 NUL 作为分隔符
    private val metrics = mutableMapOf<String, MutableList<RequestMetric>>()

    // Counts records from all devices together, so the summary fires every logInterval records no
    // matter which SN sent them, and it reports only the SN of the triggering record.
    private var recordCount = 0

    /** 性能统计回调接口；设置后汇总日志输出时会回调 */
    var performanceDelegate: DeviceSessionPerformanceDelegate? = null

    // 会话级统计（不受滑动窗口限制）
    private var sessionFrpTotal = 0
    private var sessionFrpSuccess = 0
    private var sessionFrpDurationMs = 0.0
    private var sessionRtcTotal = 0
    private var sessionRtcSuccess = 0
    private var sessionRtcDurationMs = 0.0
    private val sessionDeviceSns = mutableSetOf<String>()

    /** 所有已跟踪的 SN */
    suspend fun allTrackedSNs(): Set<String> = mutex.withLock {
        // Keys are never removed when their lists empty, so an SN whose records have all aged out
        // still appears here until reset().
        metrics.keys.mapNotNull { it.split("\u0000").firstOrNull() }.toSet()
    }

    /** 获取指定设备的双通道对比数据 */
    suspend fun getComparison(sn: String): ChannelComparison = mutex.withLock {
        ChannelComparison(
            sn = sn,
            frp = computeStats(sn, "FRP"),
            rtc = computeStats(sn, "RTC")
        )
    }

    /** 记录一条请求指标，达到 [logInterval] 后自动输出汇总日志 */
    suspend fun record(metric: RequestMetric) {
        // The lock block only decides whether to log. logSummaryOutsideLock takes the same
        // non-reentrant Mutex itself, so calling it inside this block would suspend forever.
        val shouldLog = mutex.withLock {
            val key = "${metric.sn}\u0000${metric.channelType}"
            metrics.getOrPut(key) { mutableListOf() }.add(metric)
            sessionDeviceSns.add(metric.sn)
            // Channel types other than "FRP" and "RTC" are still stored in metrics but are left
            // out of the session totals.
            if (metric.channelType == "FRP") {
                sessionFrpTotal++
                if (metric.isSuccess()) sessionFrpSuccess++
                sessionFrpDurationMs += metric.durationMs.toDouble()
            } else if (metric.channelType == "RTC") {
                sessionRtcTotal++
                if (metric.isSuccess()) sessionRtcSuccess++
                sessionRtcDurationMs += metric.durationMs.toDouble()
            }
            // Only this key's list is pruned here. Lists for other keys keep stale entries until
            // they receive a record, which is why computeStats filters by time again.
            val cutoff = System.currentTimeMillis() - windowDurationMs
            metrics[key]!!.removeAll { it.timestamp <= cutoff }
            if (metrics[key]!!.size > maxRecordsPerKey) {
                // Drops the oldest entries from the front of the list. With maxRecordsPerKey 1000
                // and size 1003, indices 0–2 are cleared and the newest 1000 are kept.
                metrics[key]!!.subList(0, metrics[key]!!.size - maxRecordsPerKey).clear()
            }
            recordCount++
            if (recordCount >= logInterval) {
                // With the default of 20, the 20th record returns true and restarts the count, so
                // records 21–39 return false.
                recordCount = 0
                true
            } else false
        }
        // 锁外输出日志
        if (shouldLog) logSummaryOutsideLock(metric.sn)
    }

    /** 清除所有指标和计数器，回到初始状态 */
    suspend fun reset() = mutex.withLock {
        metrics.clear()
        recordCount = 0
        sessionFrpTotal = 0
        sessionFrpSuccess = 0
        sessionFrpDurationMs = 0.0
        sessionRtcTotal = 0
        sessionRtcSuccess = 0
        sessionRtcDurationMs = 0.0
        sessionDeviceSns.clear()
    }

    /**
     * 计算指定 (sn, channelType) 在滑动窗口内的统计快照。
     *
     * **调用方须已持有 [mutex]，或确保当前为单协程环境下调用。**
     *
     * @param sn          设备序列号
     * @param channelType 通道类型字符串（"FRP" / "RTC"）
     * @return 统计快照；无匹配数据时返回 null
     */
    private fun computeStats(sn: String, channelType: String): ChannelPerformanceStats? {
        val key = "$sn\u0000$channelType"
        // Returns null both when the key was never seen and, on the next check, when every entry
        // is older than the window.
        val all = metrics[key] ?: return null
        val cutoff = System.currentTimeMillis() - windowDurationMs
        val filtered = all.filter { it.timestamp > cutoff }
        if (filtered.isEmpty()) return null

        val totalRequests = filtered.size
        val successCount = filtered.count { it.isSuccess() }
        // requestSize is widened to Long before responseSize is added, so each per-record sum and
        // the total are Long.
        val totalBytes = filtered.sumOf { it.requestSize.toLong() + it.responseSize }
        val totalDuration = filtered.sumOf { it.durationMs.toDouble() }
        // Passes the full window length in seconds (300.0 for the default) rather than the time
        // between the first and last record.
        val durationSec = windowDurationMs / 1000.0

        return ChannelPerformanceStats(
            sn,
            channelType,
            totalRequests,
            successCount,
            totalBytes,
            totalDuration,
            durationSec
        )
    }

    /** 供外部调用的公开版本，内部获取锁后委托给 [computeStats] */
    suspend fun getStats(sn: String): Pair<ChannelPerformanceStats?, ChannelPerformanceStats?> =
        mutex.withLock {
            Pair(
                computeStats(sn, "FRP"),
                computeStats(sn, "RTC")
            )
        }

    /**
     * 会话级请求统计；不受滑动窗口限制，基于 [reset] 后的累计值。
     */
    suspend fun getSessionStats(): SessionRequestStats = mutex.withLock {
        // Integer truncation applies here: 3 requests totalling 1000 ms give an average of 333.
        val frpAvg = if (sessionFrpTotal > 0) (sessionFrpDurationMs / sessionFrpTotal).toLong() else 0L
        val rtcAvg = if (sessionRtcTotal > 0) (sessionRtcDurationMs / sessionRtcTotal).toLong() else 0L
        SessionRequestStats(
            deviceCount = sessionDeviceSns.size,
            frpTotal = sessionFrpTotal,
            frpSuccess = sessionFrpSuccess,
            frpAvgDurationMs = frpAvg,
            rtcTotal = sessionRtcTotal,
            rtcSuccess = sessionRtcSuccess,
            rtcAvgDurationMs = rtcAvg
        )
    }

    /** 在**锁外**执行格式化和输出 */
    private suspend fun logSummaryOutsideLock(sn: String) {
        // The lock is retaken only to take a snapshot, so records added after record() released
        // the lock may be included. Formatting and callbacks then run unlocked.
        val comparison = mutex.withLock {
            ChannelComparison(
                sn = sn,
                frp = computeStats(sn, "FRP"),
                rtc = computeStats(sn, "RTC")
            )
        }
        val lines = mutableListOf<String>()
        lines.add("[PerformanceTracker] SN=$sn 通道对比 (窗口: ${windowDurationMs / 1000}s):")
        comparison.frp?.let { s ->
            lines.add("  FRP: 请求 ${s.totalRequests} 次, 吞吐 ${"%.1f".format(s.avgThroughputKBps)} KB/s, 延迟 ${"%.0f".format(s.avgLatencyMs)}ms, 成功率 ${"%.0f".format(s.successRate * 100)}%")
        }
        comparison.rtc?.let { s ->
            lines.add("  RTC: 请求 ${s.totalRequests} 次, 吞吐 ${"%.1f".format(s.avgThroughputKBps)} KB/s, 延迟 ${"%.0f".format(s.avgLatencyMs)}ms, 成功率 ${"%.0f".format(s.successRate * 100)}%")
        }
        // A conclusion line is written only when both diff values are non-null.
        comparison.throughputDiffPercent?.let { diff ->
            comparison.latencyDiffPercent?.let { latDiff ->
                val winner = if (diff > 0) "FRP" else "RTC"
                lines.add("  结论: $winner 吞吐量高 ${"%.0f".format(abs(diff))}%, 延迟低 ${"%.0f".format(abs(latDiff))}%")
            }
        }
        logger(lines.joinToString("\n"))
        // 分发 delegate（锁外回调）
        performanceDelegate?.let { d ->
            comparison.frp?.let { d.onPerformanceStats(it) }
            comparison.rtc?.let { d.onPerformanceStats(it) }
            // The comparison callback fires only if at least one channel has data in the window.
            if (comparison.frp != null || comparison.rtc != null) {
                d.onChannelComparison(comparison)
            }
        }
    }
}
