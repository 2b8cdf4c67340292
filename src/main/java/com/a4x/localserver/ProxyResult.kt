package com.a4x.localserver

/**
 * What a handler decides for a request: forward it (with an optional response modifier), answer
 * with an error, or let the next handler try (bypass).
 */
class ProxyResult private constructor(
    val type: Type,
    val from: HTTPProxyRequest? = null,
    val to: HTTPProxyRequest? = null,
    val modifier: (suspend (HTTPProxyRequest, HTTPProxyResponse, HTTPRequestPerformer) -> HTTPProxyResponse)? = null,
    val statusCode: Int = 0,
    val errorMessage: String? = null,
) {
    enum class Type { FORWARD, ERROR, BYPASS }

    fun interface Handler {
        fun handle(request: HTTPProxyRequest): ProxyResult
    }

    companion object {
        fun bypass(): ProxyResult = ProxyResult(Type.BYPASS)

        fun error(statusCode: Int, message: String?): ProxyResult =
            ProxyResult(Type.ERROR, statusCode = statusCode, errorMessage = message)

        fun forward(
            from: HTTPProxyRequest,
            to: HTTPProxyRequest,
            modifier: (suspend (HTTPProxyRequest, HTTPProxyResponse, HTTPRequestPerformer) -> HTTPProxyResponse)? = null,
        ): ProxyResult = ProxyResult(Type.FORWARD, from, to, modifier)
    }
}
