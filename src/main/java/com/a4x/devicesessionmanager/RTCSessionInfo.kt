package com.a4x.devicesessionmanager

/**
 * RTC 会话信息
 */
data class RTCSessionInfo(
    val sn: String,
    val hubSn: String?
)
