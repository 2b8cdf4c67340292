package com.a4x.devicesessionmanager

/**
 * Channel performance comparison result.
 *
 * Provides side-by-side comparison of FRP and RTC channels
 * for a specific device.
 *
 * @property sn Device serial number
 * @property frp FRP channel performance stats, may be null
 * @property rtc RTC channel performance stats, may be null
 */
data class ChannelComparison(
    val sn: String,
    val frp: ChannelPerformanceStats?,
    val rtc: ChannelPerformanceStats?
) {
    /**
     * Latency difference percentage: (rtc.avgLatencyMs - frp.avgLatencyMs) / rtc.avgLatencyMs * 100.
     * Positive value means FRP is faster (lower latency).
     * Returns null if either channel has no data or RTC avgLatencyMs is not positive.
     */
    val latencyDiffPercent: Double?
        get() {
            val frpData = frp ?: return null
            val rtcData = rtc ?: return null
            // avgLatencyMs is 0.0 when RTC has no requests. Returning null here avoids dividing by
            // zero.
            if (rtcData.avgLatencyMs <= 0) return null
            // Example: RTC 200 ms and FRP 150 ms give (200 - 150) / 200 * 100 = 25.0.
            return (rtcData.avgLatencyMs - frpData.avgLatencyMs) / rtcData.avgLatencyMs * 100
        }

    /**
     * Throughput difference percentage: (frp.avgThroughputKBps - rtc.avgThroughputKBps) / rtc.avgThroughputKBps * 100.
     * Positive value means FRP has higher throughput.
     * Returns null if either channel has no data or RTC avgThroughputKBps is not positive.
     */
    val throughputDiffPercent: Double?
        get() {
            val frpData = frp ?: return null
            val rtcData = rtc ?: return null
            // avgThroughputKBps is 0.0 when RTC recorded no duration. Returning null avoids
            // dividing by zero.
            if (rtcData.avgThroughputKBps <= 0) return null
            // Example: FRP 3.0 and RTC 2.0 give (3.0 - 2.0) / 2.0 * 100 = 50.0. The result is a
            // ratio, so the throughput unit cancels out.
            return (frpData.avgThroughputKBps - rtcData.avgThroughputKBps) / rtcData.avgThroughputKBps * 100
        }
}
