/*
 * Rewrites any request whose path contains "weather" to a fixed external weather endpoint,
 * replacing both base URL and path. Every other request bypasses.
 */
package com.a4x.devicesessionmanagerserver

import com.a4x.localserver.HTTPProxyRequest
import com.a4x.localserver.ProxyResult

/**
 * 处理天气数据请求的映射。
 */
class WeatherProxyHandler : ProxyResult.Handler {
    override fun handle(request: HTTPProxyRequest): ProxyResult {
        val path = request.path
        // The substring match is case-sensitive and can occur anywhere in the path, so
        // /api/getweather matches but /Weather does not.
        if (path.contains("weather")) {
            val newBase = "http://t.weather.itboy.net"
            val newPath = "/api/weather/city/101010100"
            val fullUrl = "$newBase$newPath"
            val newRequest = request.copy(baseURL = newBase, path = newPath)
            println("[A4xWeatherHandler] 匹配到天气请求，正在转发至: $fullUrl")
            return ProxyResult.forward(request, newRequest)
        }
        return ProxyResult.bypass()
    }
}
