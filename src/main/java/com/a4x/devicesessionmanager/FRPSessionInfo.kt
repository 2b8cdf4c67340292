package com.a4x.devicesessionmanager

/**
 * frp 연결에 사용되는 핵심 세션 정보
 */
data class FRPSessionInfo(
    val sn: String,
    val hubSn: String?,
)
