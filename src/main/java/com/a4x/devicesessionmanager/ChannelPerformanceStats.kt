package com.a4x.devicesessionmanager

/**
 * Channel performance statistics data class.
 *
 * Tracks performance metrics for a specific device communication channel.
 *
 * @property sn Device serial number
 * @property channelType Channel type
 * @property totalRequests Total number of requests recorded
 * @property successRequests Number of successful requests
 * @property totalBytes Total bytes
 * @property totalDurationMs Total duration in milliseconds across all requests
 * @property windowSeconds Time window in seconds
 */
data class ChannelPerformanceStats(
    val sn: String,
    val channelType: String,
    val totalRequests: Int,
    val successRequests: Int,
    val totalBytes: Long,
    val totalDurationMs: Double,
    val windowSeconds: Double
) {
    /**
     * Average latency in milliseconds: totalDurationMs / totalRequests.
     * Returns 0.0 if no requests have been recorded.
     */
    val avgLatencyMs: Double
        get() = if (totalRequests > 0) totalDurationMs / totalRequests else 0.0

    /**
     * Average throughput: totalBytes / totalDurationMs (bytes per millisecond).
     * Returns 0.0 if no duration has been recorded.
     */
    val avgThroughputKBps: Double
        get() = if (totalDurationMs > 0) totalBytes / totalDurationMs else 0.0

    /**
     * Success rate: successRequests / totalRequests.
     * Returns 0.0 if no requests have been recorded.
     */
    val successRate: Double
        get() = if (totalRequests > 0) successRequests.toDouble() / totalRequests else 0.0
}
