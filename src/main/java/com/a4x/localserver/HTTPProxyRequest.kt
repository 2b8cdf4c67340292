package com.a4x.localserver

/**
 * A request received by the local server, or the request a handler forwards it as.
 *
 * requestType names the route ("FRP", "RTC"); the performer reads it as tag.
 */
data class HTTPProxyRequest(
    val uri: String,
    val path: String,
    val method: A4xHTTPMethod,
    val headers: Map<String, String> = emptyMap(),
    val queryParams: Map<String, List<String>> = emptyMap(),
    val body: ByteArray? = null,
    val baseURL: String? = null,
    val requestType: String? = null,
) {
    var sn: String? = null
    var hubSn: String? = null
    var routeType: String? = null

    val tag: String?
        get() = requestType
}
