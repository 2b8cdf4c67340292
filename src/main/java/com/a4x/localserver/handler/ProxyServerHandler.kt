/*
 * Netty inbound handler that turns each incoming HTTP request head into an HTTPProxyRequest and
 * asks A4xLocalHttpServer.instance.resolve for a routing decision. It then answers with a
 * forwarded response, an error or a 404. Forwarding runs in a coroutine on this handler's scope:
 * performRequest sends the target request through one of two shared OkHttp clients, an optional
 * modifier may rewrite the result, and the bytes are written back as one full response before the
 * channel closes. performRequest catches the exceptions of its own call, maps them to 499, 502 or
 * 504 bodies, and reports each outcome to onRequestComplete. Per-call timing comes from an OkHttp
 * event listener handed over through a thread-local.
 */
package com.a4x.localserver.handler

import com.a4x.localserver.A4xHTTPMethod
import com.a4x.localserver.A4xLocalHttpServer
import com.a4x.localserver.HTTPHeaders
import com.a4x.localserver.HTTPProxyRequest
import com.a4x.localserver.HTTPProxyResponse
import com.a4x.localserver.HTTPRequestPerformer
import com.a4x.localserver.Log
import com.a4x.localserver.ProxyResult
import com.a4x.localserver.RequestCompleteInfo

import io.netty.buffer.Unpooled
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.HttpContent
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpObject
import io.netty.handler.codec.http.HttpRequest
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.codec.http.QueryStringDecoder

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URI
import java.net.URLEncoder
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Also implements HTTPRequestPerformer, so the instance itself is passed to response modifiers,
 * and they can issue further requests through the same performRequest path.
 */
class ProxyServerHandler : SimpleChannelInboundHandler<HttpObject>(), HTTPRequestPerformer {

    /**
     * SupervisorJob keeps one failed forward from cancelling the other forwards launched here. The
     * scope is cancelled in channelInactive, and any launch on it after that starts already
     * cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun channelRead0(ctx: ChannelHandlerContext, msg: HttpObject) {
        // Only the request head is acted on. Bodies arriving as HttpContent are ignored, so the
        // HTTPProxyRequest is built with no client body.
        if (msg is HttpRequest) {
            val reqHeaders = mutableMapOf<String, String>()
            for (entry in msg.headers()) {
                // Repeated header names are folded into one comma-joined value, e.g. "Accept: a"
                // then "Accept: b" gives "a, b". Keys are compared as received, so "Accept" and
                // "accept" stay separate entries.
                reqHeaders[entry.key] = reqHeaders[entry.key]?.let { "$it, ${entry.value}" } ?: entry.value
            }

            val uri = QueryStringDecoder(msg.uri())
            val request = HTTPProxyRequest(
                uri = msg.uri(),
                path = uri.path(),
                method = A4xHTTPMethod.fromString(msg.method().name()),
                headers = reqHeaders,
                queryParams = uri.parameters()
            )

            val name = request.path.substringAfterLast('/')
            // The tag is the last path segment, e.g. "/api/v1/status" gives "[status] ". A path
            // ending in '/', such as "/api/", has an empty last segment and falls back to the
            // whole path.
            val logTag = if (name.isNotEmpty()) "[$name] " else "[${request.path}] "
            Log.i("${logTag}收到请求: ${msg.method()} ${msg.uri()}")
            Log.d("${logTag}请求头: ${reqHeaders.entries.joinToString(", ") { "${it.key}: ${it.value}" }}")

            // resolve runs synchronously on the channel's event loop thread; only the FORWARD
            // branch moves work elsewhere.
            val result = A4xLocalHttpServer.instance.resolve(request)

            when (result.type) {
                ProxyResult.Type.FORWARD -> {
                    // FORWARD results must carry both requests. If either is null, the assertion
                    // throws, Netty routes the exception to exceptionCaught, and the channel is
                    // closed.
                    val requestToPerform = result.to!!
                    val from = result.from!!
                    Log.i("${logTag}Forwarding ${from.method.rawValue} ${from.path} -> ${requestToPerform.baseURL}${requestToPerform.path}")
                    handleForward(ctx, from, requestToPerform, result.modifier)
                }

                ProxyResult.Type.ERROR -> {
                    Log.e("${logTag}Handler returned error: ${result.statusCode} - ${result.errorMessage}")
                    handleError(ctx, result.statusCode, result.errorMessage)
                }

                ProxyResult.Type.BYPASS -> {
                    Log.d("${logTag}No handler matched, returning 404")
                    handleNotFound(ctx)
                }
            }
        } else if (msg is HttpContent) {
            // 请求体分片在此不做处理
        }
    }

    /**
     * 执行转发请求，返回响应
     */
    private fun handleForward(
        ctx: ChannelHandlerContext,
        from: HTTPProxyRequest,
        to: HTTPProxyRequest,
        modifier: (suspend (HTTPProxyRequest, HTTPProxyResponse, HTTPRequestPerformer) -> HTTPProxyResponse)?
    ) {
        // The blocking OkHttp call runs on an IO thread so it cannot stall the event loop. Netty
        // accepts the later writeAndFlush from that thread and schedules it onto the channel's
        // loop.
        scope.launch {
            val name = from.path.substringAfterLast('/')
            val tag = if (name.isNotEmpty()) "[$name] " else ""
            try {
                var response = performRequest(to)

                // 响应拦截/修改
                if (modifier != null) {
                    try {
                        val originalStatusCode = response.statusCode
                        val originalDataSize = response.data.size
                        // The modifier receives the original inbound request, the upstream
                        // response and this handler. If it throws, response still holds the
                        // upstream value and is sent as is.
                        response = modifier.invoke(from, response, this@ProxyServerHandler)
                        Log.d("${tag}Response modifier executed: ${from.path} ${originalStatusCode} -> ${response.statusCode}, ${originalDataSize} bytes -> ${response.data.size} bytes")
                    } catch (e: Exception) {
                        Log.e("${tag}Response modifier failed: ${e.message}")
                        // 修改失败时保持原响应
                    }
                }

                // The client may have disconnected while the upstream call ran; in that case
                // nothing is written.
                if (ctx.channel().isActive) {
                    val fullResponse = DefaultFullHttpResponse(
                        HttpVersion.HTTP_1_1,
                        HttpResponseStatus.valueOf(response.statusCode),
                        Unpooled.wrappedBuffer(response.data)
                    )

                    // Copy headers
                    for (header in response.headers.getAll()) {
                        fullResponse.headers().add(header.first, header.second)
                    }
                    // Set after the header copy so it matches the bytes actually sent.
                    // performRequest has already dropped the upstream Content-Length and
                    // Content-Encoding.
                    fullResponse.headers().set(HttpHeaderNames.CONTENT_LENGTH, response.data.size)

                    // Every path in this handler closes the connection after writing, so client
                    // keep-alive is never kept.
                    ctx.writeAndFlush(fullResponse).addListener(ChannelFutureListener.CLOSE)
                }
            } catch (e: Exception) {
                // Reached mostly by failures while building or writing the Netty response, since
                // performRequest turns errors from its own call into responses.
                Log.e("${tag}handleForward error: ${e.message}")
                if (ctx.channel().isActive) {
                    handleError(ctx, 502, e.message)
                }
            }
        }
    }

    /**
     * 返回404 Not Found
     */
    private fun handleNotFound(ctx: ChannelHandlerContext) {
        val response = DefaultFullHttpResponse(
            HttpVersion.HTTP_1_1,
            HttpResponseStatus.NOT_FOUND
        )
        response.headers().set(HttpHeaderNames.CONTENT_TYPE, "text/plain; charset=UTF-8")
        response.content().writeBytes("404 Not Found By A4xLocalHttpServer".toByteArray())
        ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE)
    }

    /**
     * Uses the same write-then-close pattern as handleNotFound. A null message gives an empty
     * body, and valueOf also accepts nonstandard codes such as 499 from performRequest.
     */
    private fun handleError(ctx: ChannelHandlerContext, statusCode: Int, message: String?) {
        val response = DefaultFullHttpResponse(
            HttpVersion.HTTP_1_1,
            HttpResponseStatus.valueOf(statusCode)
        )
        response.headers().set(HttpHeaderNames.CONTENT_TYPE, "text/plain; charset=UTF-8")
        if (message != null) {
            response.content().writeBytes(message.toByteArray())
        }
        ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE)
    }

    override fun channelInactive(ctx: ChannelHandlerContext) {
        // The child count is read before cancel, so it reports how many forwards were still
        // running when the client left.
        Log.w("channelInactive: ${ctx.channel().remoteAddress()} 连接关闭，取消 ${scope.coroutineContext[Job]?.children?.count() ?: 0} 个协程")
        scope.cancel()
        super.channelInactive(ctx)
    }

    override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
        Log.e("ProxyServerHandler error: ${cause.message}")
        // Closing the channel leads to channelInactive, which cancels any forwards still pending
        // on the scope.
        ctx.close()
    }

    /**
     * Exceptions from the call are returned as responses instead of thrown, so callers, modifiers
     * included, get a status code and body back.
     */
    override suspend fun performRequest(request: HTTPProxyRequest): HTTPProxyResponse =
        withContext(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            val name = request.path.substringAfterLast('/')
            val tag = if (name.isNotEmpty()) "[$name] " else "[${request.path}] "
            val destName = request.tag ?: "Proxy"

            try {
                // Construct URL
                val fullUrl = buildFullURL(request)
                Log.i("${tag}请求开始: ${request.method.rawValue} ($destName) $fullUrl")

                val requestBuilder = Request.Builder()
                    .url(fullUrl)

                val isFRP = request.tag == "FRP"
                val isRTC = request.tag == "RTC"

                // Headers
                for (header in request.headers) {
                    // Host is dropped so OkHttp derives it from the target URL. Accept-Encoding is
                    // dropped so OkHttp negotiates compression itself and hands back decoded
                    // bytes. FRP routes also drop Connection, and RTC routes drop Range. Names are
                    // lowercased only for the comparison; the original casing is sent.
                    val key = header.key.lowercase()
                    if (key != "host" && key != "accept-encoding" &&
                        (!isFRP || key != "connection") &&
                        (!isRTC || key != "range")
                    ) {
                        requestBuilder.addHeader(header.key, header.value)
                    }
                }

                // Method & Body
                val body = request.body
                when (request.method.rawValue) {
                    "GET" -> requestBuilder.get()
                    "HEAD" -> requestBuilder.head()
                    "DELETE" -> {
                        if (body != null) {
                            // A DELETE with a body is sent with it; without one, OkHttp sends a
                            // bodyless DELETE.
                            requestBuilder.delete(body.toRequestBody())
                        } else {
                            requestBuilder.delete(null)
                        }
                    }
                    else -> {
                        val requestBody = body?.toRequestBody()
                            ?: ByteArray(0).toRequestBody()
                        // OkHttp rejects methods such as POST and PUT without a body, so a missing
                        // body becomes an empty byte array.
                        requestBuilder.method(request.method.rawValue, requestBody)
                    }
                }

                // The RTC tag selects the client built with no proxy and no idle pooling; every
                // other tag shares httpClient.
                val currentClient = if (request.tag == "RTC") rtcHttpClient else httpClient
                val call = currentClient.newCall(requestBuilder.build())

                call.execute().use { response ->
                    val statusCode = response.code
                    // The whole body is read into memory; use closes the response once this block
                    // returns.
                    val responseData = response.body?.bytes() ?: ByteArray(0)

                    // Headers
                    val responseHeaders = HTTPHeaders()
                    for ((name, value) in response.headers) {
                        val lowerName = name.lowercase()
                        // Both are dropped because the bytes here are already decoded and
                        // handleForward recomputes the length from them.
                        if (lowerName != "content-encoding" && lowerName != "content-length") {
                            responseHeaders.add(name, value)
                        }
                    }

                    val costMs = System.currentTimeMillis() - startTime
                    Log.i("${tag}请求耗时: ${costMs}ms - $destName -> $statusCode")

                    if (A4xLocalHttpServer.instance.enableTimingDetail) {
                        // The listener was stored on this thread when newCall created the call,
                        // and execute ran on the same thread, so it belongs to this call.
                        val timing = currentTiming.get()
                        if (timing != null) {
                            Log.d("${tag}耗时分解: ${timing.toLogString()}")
                        }
                    }
                    // Cleared so a later call on this pooled thread cannot read this call's
                    // listener.
                    currentTiming.remove()

                    // 触发 onRequestComplete 监控回调
                    A4xLocalHttpServer.instance.onRequestComplete?.invoke(
                        RequestCompleteInfo(
                            sn = request.sn,
                            hubSn = request.hubSn,
                            routeType = request.routeType,
                            tag = request.tag,
                            requestPath = request.path,
                            requestBytes = body?.size ?: 0,
                            responseBytes = responseData.size,
                            durationMs = costMs,
                            statusCode = statusCode,
                            errorMsg = null
                        )
                    )

                    HTTPProxyResponse(statusCode, responseHeaders, responseData)
                }
            } catch (e: Exception) {
                val costMs = System.currentTimeMillis() - startTime
                // Cancellation maps to 499 and a socket timeout, including the 30-second client
                // limits, to 504. Every other exception gets 502 with the "[localConnect]" prefix;
                // for example, a refused connection returns "[localConnect] " plus the exception
                // message.
                val (prefix, statusCode) = when {
                    // On the JVM, coroutine cancellation throws this type, so a forward cancelled
                    // from channelInactive reports 499.
                    e is CancellationException -> "[localCancel]" to 499
                    e is java.net.SocketTimeoutException -> "[localTimeout]" to 504
                    e is java.net.ConnectException || e is java.net.UnknownHostException -> "[localConnect]" to 502
                    else -> "[localConnect]" to 502
                }
                val errorBody = "$prefix ${e.message ?: "Unknown error"}"
                Log.e("${tag}请求失败 (耗时: ${costMs}ms) - $destName -> $statusCode $errorBody")

                // 触发 onRequestComplete 监控回调
                A4xLocalHttpServer.instance.onRequestComplete?.invoke(
                    RequestCompleteInfo(
                        sn = request.sn,
                        hubSn = request.hubSn,
                        routeType = request.routeType,
                        tag = request.tag,
                        requestPath = request.path,
                        requestBytes = request.body?.size ?: 0,
                        responseBytes = 0,
                        durationMs = costMs,
                        statusCode = statusCode,
                        errorMsg = errorBody
                    )
                )

                // Return a generic error response
                HTTPProxyResponse(
                    statusCode = statusCode,
                    headers = HTTPHeaders(),
                    data = errorBody.toByteArray()
                )
            }
        }

    // Builds the target URL from baseURL/path (or the original uri) and merges the query parameters
    private fun buildFullURL(request: HTTPProxyRequest): String {
        var baseURL = request.baseURL ?: ""
        val path = request.path
        
        // Remove trailing slash from baseURL if present
        if (baseURL.endsWith("/")) {
            baseURL = baseURL.dropLast(1)
        }
        // Ensure path starts with slash
        val pathStr = if (!path.startsWith("/")) "/$path" else path
        
        val urlString = if (baseURL.isEmpty()) {
            request.uri
        } else {
            "$baseURL$pathStr"
        }

        val uri = URI(urlString)
        val query = QueryStringDecoder(uri)

        val params = mutableMapOf<String, MutableList<String>>()
        // Decoded params
        for (entry in query.parameters()) {
            // Values already in the URL come first and appended ones after, and duplicates are
            // both kept: b=2 in the URL plus b=[3] gives "b=2&b=3".
            params.computeIfAbsent(entry.key) { mutableListOf() }.addAll(entry.value)
        }
        // Appended params
        for (entry in request.queryParams) {
            params.computeIfAbsent(entry.key) { mutableListOf() }.addAll(entry.value)
        }

        // Rebuild
        val scheme = uri.scheme + "://"
        // Only scheme, host, port and raw path carry over into the rebuilt URL; user-info and any
        // fragment are left out.
        val authority = uri.host + (if (uri.port != -1) ":${uri.port}" else "")
        // rawPath stays percent-encoded as given, while query keys and values are re-encoded with
        // URLEncoder, which writes spaces as '+'.
        var finalPath = uri.rawPath ?: "/"
        
        if (params.isNotEmpty()) {
            val queryString = params.entries.flatMap { (k, vs) ->
                vs.map { v -> "${URLEncoder.encode(k, "UTF-8")}=${URLEncoder.encode(v, "UTF-8")}" }
            }.joinToString("&")
            finalPath += "?$queryString"
        }
        
        return "$scheme$authority$finalPath"
    }

    companion object {
        // Client for trusting all certificates
        private val trustAllManager = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }

        // 跟随当前线程的 HTTP 耗时分解（EventListener 写入，performRequest 读取后清除）
        private val currentTiming = ThreadLocal<TimingEventListener>()

        /**
         * Records wall-clock marks for one call. A field left at 0 means that event never fired,
         * and toLogString then reports that phase as 0.
         */
        class TimingEventListener : EventListener() {
            var callStartMs = 0L
            var dnsStartMs = 0L
            var dnsEndMs = 0L
            var connectStartMs = 0L
            var connectEndMs = 0L
            var secureConnectStartMs = 0L
            var secureConnectEndMs = 0L
            var responseHeaderStartMs = 0L
            var responseHeaderEndMs = 0L
            var responseBodyEndMs = 0L
            var connectionReused = false

            override fun callStart(call: Call) { callStartMs = System.currentTimeMillis() }
            override fun dnsStart(call: Call, domainName: String) { dnsStartMs = System.currentTimeMillis() }
            override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) { dnsEndMs = System.currentTimeMillis() }
            override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) { connectStartMs = System.currentTimeMillis() }
            override fun secureConnectStart(call: Call) { secureConnectStartMs = System.currentTimeMillis() }
            override fun secureConnectEnd(call: Call, handshake: Handshake?) { secureConnectEndMs = System.currentTimeMillis() }
            override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) { connectEndMs = System.currentTimeMillis() }
            override fun connectionAcquired(call: Call, connection: Connection) {
                // 未触发 connectStart 说明复用了已有连接
                connectionReused = connectStartMs == 0L
            }
            // responseHeaderStartMs is marked when the request headers finish sending, so the
            // "first byte" figure spans from request sent to response headers received.
            override fun requestHeadersEnd(call: Call, request: Request) { responseHeaderStartMs = System.currentTimeMillis() }
            override fun responseHeadersEnd(call: Call, response: Response) { responseHeaderEndMs = System.currentTimeMillis() }
            override fun responseBodyEnd(call: Call, byteCount: Long) { responseBodyEndMs = System.currentTimeMillis() }

            fun toLogString(): String {
                val dns = if (dnsEndMs > 0 && dnsStartMs > 0) dnsEndMs - dnsStartMs else 0
                val tcp = when {
                    // With TLS, the TCP phase ends where the handshake starts: connectStart 100,
                    // secureConnectStart 130 and connectEnd 200 give TCP 30, and the handshake is
                    // counted under SSL. Without TLS, it is connectEnd minus connectStart.
                    connectEndMs > 0 && connectStartMs > 0 -> if (secureConnectStartMs > 0) secureConnectStartMs - connectStartMs else connectEndMs - connectStartMs
                    else -> 0
                }
                val ssl = if (secureConnectEndMs > 0 && secureConnectStartMs > 0) secureConnectEndMs - secureConnectStartMs else 0
                val header = if (responseHeaderEndMs > 0 && responseHeaderStartMs > 0) responseHeaderEndMs - responseHeaderStartMs else 0
                // Transfer time runs from the end of the response headers to the end of the body.
                val body = if (responseBodyEndMs > 0 && responseHeaderEndMs > 0) responseBodyEndMs - responseHeaderEndMs else 0
                val reuse = if (connectionReused) " (连接复用)" else ""
                return "DNS:${dns}ms TCP:${tcp}ms SSL:${ssl}ms 等待首字节:${header}ms 传输:${body}ms$reuse"
            }
        }

        // HTTP Client (shared)
        val httpClient: OkHttpClient by lazy { buildClient() }

        /**
         * Both clients are built lazily on first use and live in the companion, so every handler
         * instance shares them.
         */
        val rtcHttpClient: OkHttpClient by lazy { buildClient(true, true) }

        private fun buildClient(rtc: Boolean = false, disableConnPool: Boolean = false): OkHttpClient {
            val builder = OkHttpClient.Builder()
            if (rtc) {
                builder.proxy(Proxy.NO_PROXY)
                // The RTC route only reaches the local peer-fetch agent on 127.0.0.1, whose
                // certificate is self-signed; the other routes keep the platform's certificate and
                // host name checks.
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, arrayOf<TrustManager>(trustAllManager), SecureRandom())
                builder.sslSocketFactory(sslContext.socketFactory, trustAllManager)
                    .hostnameVerifier { _, _ -> true }
            }

            if (disableConnPool) {
                // RTC calls keep zero idle connections, evicted after one second, so sockets are
                // not kept between calls. The shared client keeps up to 10 idle connections for
                // five minutes.
                builder.connectionPool(okhttp3.ConnectionPool(0, 1, TimeUnit.SECONDS))
            } else {
                builder.connectionPool(okhttp3.ConnectionPool(10, 5, TimeUnit.MINUTES))
            }

            // The 30-second limits apply separately to connect, read and write. Redirects are not
            // followed, so 3xx responses pass back to the client unchanged. Each call gets a fresh
            // TimingEventListener, stored in the thread-local of the thread that creates the call.
            return builder
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .followRedirects(false)
                .eventListenerFactory { _ -> TimingEventListener().also { currentTiming.set(it) } }
                .build()
        }
    }
}
