/*
 * Forwards live-stream requests to the device's current endpoint. The serial number is parsed from
 * the request path, and the resolved endpoint is swapped in as the base URL.
 */
package com.a4x.devicesessionmanagerserver

import com.a4x.devicesessionmanager.DeviceSessionManager
import com.a4x.devicesessionmanager.models.DeviceSessionServerConfig
import com.a4x.localserver.HTTPProxyRequest
import com.a4x.localserver.ProxyResult

/**
 * 直播流代理处理器。
 */
class LiveStreamProxyHandler(private val config: DeviceSessionServerConfig) : DeviceSessionProxy {
    override fun getConfig(): DeviceSessionServerConfig = config

    override suspend fun handle(request: HTTPProxyRequest): ProxyResult? {
        val path = request.path
        // Unlike the heartbeat handler, an unparsable path and an unresolvable serial both return
        // null rather than a bypass result.
        val serialNumber = DeviceSessionHttpHandler.RequestParser.extractSerialNumber(path) ?: return null
        val endpoint = DeviceSessionManager.instance.getValidEndpoint(serialNumber) ?: return null

        val newRequest = request.copy(baseURL = endpoint)
        return ProxyResult.forward(request, newRequest)
    }
}
