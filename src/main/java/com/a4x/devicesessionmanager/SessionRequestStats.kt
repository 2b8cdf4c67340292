package com.a4x.devicesessionmanager

/**
 * Session 级别的统一请求统计
 *
 * 汇总 FRP 通道与 RTC 通道的请求数、成功数、平均耗时。
 */
data class SessionRequestStats(
    val deviceCount: Int,
    val frpTotal: Int,
    val frpSuccess: Int,
    val frpAvgDurationMs: Long,
    val rtcTotal: Int,
    val rtcSuccess: Int,
    val rtcAvgDurationMs: Long
)
