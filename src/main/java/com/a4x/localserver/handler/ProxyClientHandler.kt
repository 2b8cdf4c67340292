/*
 * Relays the upstream reply for one proxied request back to the client over the server-side
 * channel held in serverContext. On success, channelRead0 copies the upstream status, headers and
 * body into an HTTPProxyResponse and may pass it through the suspend modifier. It then writes a
 * rebuilt full response and closes the client connection. On failure, exceptionCaught maps the
 * exception to a status code and phase tag, sends a plain-text error if the client channel is
 * still open, and closes both channels. Both paths report a RequestCompleteInfo to the server's
 * onRequestComplete callback, with time measured from startTime.
 */
package com.a4x.localserver.handler

import com.a4x.localserver.A4xLocalHttpServer
import com.a4x.localserver.HTTPHeaders
import com.a4x.localserver.HTTPProxyRequest
import com.a4x.localserver.HTTPProxyResponse
import com.a4x.localserver.HTTPRequestPerformer
import com.a4x.localserver.Log
import com.a4x.localserver.RequestCompleteInfo
import io.netty.buffer.Unpooled
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.FullHttpResponse
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.timeout.ReadTimeoutException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking

/**
 * 代理客户端处理器
 */
class ProxyClientHandler(
    private val serverContext: ChannelHandlerContext,
    private val originalRequest: HTTPProxyRequest,
    private val targetRequest: HTTPProxyRequest,  // 目标请求，用于日志标签与完成回调
    private val performer: HTTPRequestPerformer,
    private val modifier: (suspend (HTTPProxyRequest, HTTPProxyResponse, HTTPRequestPerformer) -> HTTPProxyResponse)? = null,
    private val startTime: Long = System.currentTimeMillis()
) : SimpleChannelInboundHandler<FullHttpResponse>() {
    
    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun exceptionCaught(ctx: ChannelHandlerContext, cause: Throwable) {
        // Takes the last path segment, so "/api/v1/status" gives "status". A path ending in '/'
        // gives an empty string, and then no prefix is used here.
        val shortPath = originalRequest.path.substringAfterLast('/')
        val logPrefix = if (shortPath.isNotEmpty()) "[$shortPath] " else ""
        // startTime defaults to when this handler was built, so the elapsed time includes
        // connecting to the upstream, not only waiting for the reply.
        val elapsedMs = System.currentTimeMillis() - startTime
        
        val tag = targetRequest.tag ?: "Proxy"
        
        // Picks the phase, status and message by exception type. ReadTimeoutException gives 504
        // and includes the elapsed time, cancellation gives 499, and connect or DNS failures give
        // 502. Any other exception also becomes 502 under the same "[localConnect]" phase.
        val (phase, statusCode, errMsg) = when (cause) {
            is ReadTimeoutException ->
                Triple("[localTimeout]", 504,
                    "Gateway Timeout: 远端服务器 ${elapsedMs}ms 内未返回响应")
            is CancellationException ->
                Triple("[localCancel]", 499, cause.message ?: "Cancelled")
            is SocketTimeoutException ->
                Triple("[localTimeout]", 504, cause.message ?: "Socket timeout")
            is ConnectException, is UnknownHostException ->
                Triple("[localConnect]", 502, cause.message ?: "Connect failed")
            else ->
                Triple("[localConnect]", 502, cause.message ?: "Unknown error")
        }
        
        Log.e("${logPrefix}ProxyClientHandler error (耗时: ${elapsedMs}ms) - $tag -> $statusCode $phase $errMsg")
        
        // The callback is optional. On failure responseBytes is always 0, and errorMsg joins the
        // phase and the message.
        A4xLocalHttpServer.instance.onRequestComplete?.invoke(
            RequestCompleteInfo(
                sn = targetRequest.sn,
                hubSn = targetRequest.hubSn,
                routeType = targetRequest.routeType,
                tag = targetRequest.tag,
                requestPath = targetRequest.path,
                requestBytes = targetRequest.body?.size ?: 0,
                responseBytes = 0,
                durationMs = elapsedMs,
                statusCode = statusCode,
                errorMsg = "$phase $errMsg"
            )
        )
        
        // An error reply is written only while the client connection is still open; otherwise that
        // connection is just closed.
        if (serverContext.channel().isActive) {
            val errorBytes = "$phase $errMsg".toByteArray()
            val response = DefaultFullHttpResponse(
                HttpVersion.HTTP_1_1,
                HttpResponseStatus.valueOf(statusCode),
                Unpooled.wrappedBuffer(errorBytes)
            )
            response.headers().set(HttpHeaderNames.CONTENT_TYPE, "text/plain; charset=UTF-8")
            // Content-Length is the UTF-8 byte count from toByteArray, which can exceed the
            // character count for non-ASCII messages.
            response.headers().set(HttpHeaderNames.CONTENT_LENGTH, errorBytes.size)
            serverContext.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE)
        } else {
            serverContext.close()
        }
        // The upstream channel is closed on every error, whatever happened to the client side.
        ctx.close()
    }
    
    @Throws(InterruptedException::class)
    override fun channelRead0(ctx: ChannelHandlerContext, msg: FullHttpResponse) {
        val shortPath = originalRequest.path.substringAfterLast('/')
        // Unlike exceptionCaught, a path with an empty last segment falls back to the full path as
        // its prefix.
        val logPrefix = if (shortPath.isNotEmpty()) "[$shortPath] " else "[${originalRequest.path}] "
        val elapsedMs = System.currentTimeMillis() - startTime
        
        val tag = targetRequest.tag ?: "Proxy"
        
        Log.i("${logPrefix}请求耗时: ${elapsedMs}ms - $tag -> ${msg.status().code()} ${msg.status().reasonPhrase()}")
        Log.d("${logPrefix}响应头: ${msg.headers().entries().joinToString(", ") { "${it.key}: ${it.value}" }}")
        
        val statusCode = msg.status().code()
        val responseContent = msg.content()
        
        A4xLocalHttpServer.instance.onRequestComplete?.invoke(
            RequestCompleteInfo(
                sn = targetRequest.sn,
                hubSn = targetRequest.hubSn,
                routeType = targetRequest.routeType,
                tag = targetRequest.tag,
                requestPath = targetRequest.path,
                requestBytes = targetRequest.body?.size ?: 0,
                responseBytes = responseContent.readableBytes(),
                durationMs = elapsedMs,
                statusCode = statusCode,
                errorMsg = null
            )
        )
        
        // 构建响应头
        val headers = HTTPHeaders()
        // The framing headers are dropped because the body is sent as one buffer and
        // Content-Length is set again at the end. Lowercasing lets any casing match.
        msg.headers().forEach { header ->
            if (header.key.lowercase() !in listOf("transfer-encoding", "content-length")) {
                headers.add(header.key, header.value)
            }
        }
        
        // 创建原始响应对象
        val bodyBytes = ByteArray(responseContent.readableBytes())
        // Copies the body into a plain array so it stays usable after SimpleChannelInboundHandler
        // releases msg when this method returns.
        responseContent.readBytes(bodyBytes)
        
        val originalResponse = HTTPProxyResponse(
            statusCode = statusCode,
            headers = headers,
            data = bodyBytes
        )
        
        // 应用响应修改器
        val finalResponse = if (modifier != null) {
            // runBlocking runs the suspend modifier to completion on the current thread. The
            // modifier gets performer, so it may issue further requests before returning.
            runBlocking {
                try {
                    val modifiedResponse = modifier.invoke(originalRequest, originalResponse, performer)
                    Log.d("${logPrefix}Response modifier executed: ${originalRequest.path} $statusCode -> ${modifiedResponse.statusCode}, ${bodyBytes.size} bytes -> ${modifiedResponse.data.size} bytes")
                    modifiedResponse
                } catch (e: Exception) {
                    Log.e("${logPrefix}Response modifier failed: ${e.message}")
                    // Any Exception from the modifier is logged, and the unmodified upstream reply
                    // is sent instead.
                    originalResponse // 修改失败时使用原始响应
                }
            }
        } else {
            originalResponse
        }
        
        // 构建最终响应
        val finalContent = Unpooled.wrappedBuffer(finalResponse.data)
        // The upstream protocol version is kept, but the status comes from the possibly modified
        // response.
        val response = DefaultFullHttpResponse(
            msg.protocolVersion(),
            HttpResponseStatus.valueOf(finalResponse.statusCode),
            finalContent
        )
        
        // add rather than set keeps repeated header names, such as several Set-Cookie values.
        finalResponse.headers.getAll().forEach { (key, value) ->
            response.headers().add(key, value)
        }
        
        // Content-Length matches the final body even when the modifier changed it, e.g. an
        // upstream body of 1200 bytes rewritten to 300 is sent with 300.
        response.headers().set(HttpHeaderNames.CONTENT_LENGTH, finalResponse.data.size)
        
        // Closing after the write ends the client connection, so each proxied request is served on
        // its own connection.
        serverContext.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE)
    }
}
