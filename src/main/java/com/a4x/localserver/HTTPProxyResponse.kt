package com.a4x.localserver

/**
 * A response to hand back to the local server's client.
 */
class HTTPProxyResponse(
    val statusCode: Int,
    val headers: HTTPHeaders = HTTPHeaders(),
    val data: ByteArray = ByteArray(0),
)
