package com.a4x.devicesessionmanager

/**
 * 请求指标：记录单个请求的执行信息
 *
 * @property sn 目标设备序列号
 * @property hubSn 集线器序列号
 * @property channelType 通道类型
 * @property requestSize 请求大小（字节）
 * @property responseSize 响应大小（字节）
 * @property durationMs 请求耗时（毫秒）
 * @property statusCode HTTP 状态码
 * @property errorMessage 错误消息
 */
data class RequestMetric(
    val sn: String,
    val hubSn: String? = null,
    val routeType: String? = null,
    val channelType: String,
    val path: String? = null,
    val requestSize: Int,
    val responseSize: Int,
    val durationMs: Double,
    val statusCode: Int,
    val errorMessage: String? = null,
    val timestamp: Long = System.currentTimeMillis()
) {
    /**
     * Redirects (3xx) also count as success. Both bounds are inclusive, so 200 and 399 pass, while
     * 199, 400 and a status of 0 fail.
     */
    fun isSuccess(): Boolean = statusCode in 200..399
}
