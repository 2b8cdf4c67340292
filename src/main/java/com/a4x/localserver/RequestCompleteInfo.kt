package com.a4x.localserver

/**
 * What the local server reports through onRequestComplete once a forwarded request ends.
 */
data class RequestCompleteInfo(
    val sn: String?,
    val hubSn: String?,
    val routeType: String?,
    val tag: String?,
    val requestPath: String?,
    val requestBytes: Int,
    val responseBytes: Int,
    val durationMs: Long,
    val statusCode: Int,
    val errorMsg: String?,
) {
    val path: String? get() = requestPath
    val requestSize: Int get() = requestBytes
    val responseSize: Int get() = responseBytes
    val errorMessage: String? get() = errorMsg
}
