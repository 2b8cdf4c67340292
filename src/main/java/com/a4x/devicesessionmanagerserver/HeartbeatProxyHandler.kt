/*
 * Routes heartbeat requests to a device endpoint. Only the /heartbeat path matches, compared
 * case-insensitively. The target base URL comes from X-Forwarded-For or, failing that, from the
 * session manager's endpoint for X-SerialNumber. The request is then forwarded with that base URL.
 */
package com.a4x.devicesessionmanagerserver

import com.a4x.devicesessionmanager.DeviceSessionManager
import com.a4x.devicesessionmanager.models.DeviceSessionServerConfig
import com.a4x.localserver.HTTPProxyRequest
import com.a4x.localserver.ProxyResult

/**
 * 心跳代理处理器。
 */
class HeartbeatProxyHandler(private val config: DeviceSessionServerConfig) : DeviceSessionProxy {
    override fun getConfig(): DeviceSessionServerConfig = config

    override suspend fun handle(request: HTTPProxyRequest): ProxyResult? {
        // Null signals "not matched". This differs from the bypass result returned below for a
        // matched heartbeat whose target cannot be resolved.
        if (request.path.lowercase() != "/heartbeat") return null

        val xForwardedFor = request.headers["X-Forwarded-For"]
        val xSerialNumber = request.headers["X-SerialNumber"]

        var targetEndpoint: String? = null

        // Empty headers count as absent. A non-empty X-Forwarded-For wins even when a serial is
        // present, and its value is used verbatim as the base URL.
        if (!xForwardedFor.isNullOrEmpty()) {
            // 如果提供了 X-Forwarded-For，优先使用
            targetEndpoint = xForwardedFor
        } else if (!xSerialNumber.isNullOrEmpty()) {
            // 尝试通过管理器解析端点
            targetEndpoint = DeviceSessionManager.instance.getValidEndpoint(xSerialNumber)
        }

        if (targetEndpoint == null) return ProxyResult.bypass()

        // Only baseURL is replaced; the other fields keep the request's values.
        val newRequest = request.copy(baseURL = targetEndpoint)
        return ProxyResult.forward(request, newRequest)
    }
}
