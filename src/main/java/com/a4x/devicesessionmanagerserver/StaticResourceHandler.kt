/*
 * Serves static-resource requests in a chain of proxy handlers, picking them out by file extension
 * and returning null for anything else. An m3u8 playlist is forwarded to the host named in its
 * X-Origin-Host query parameter, retried once on a 502, and then has its .ts segment lines
 * rewritten. Any other resource is routed by the service name parsed from the request to a hub
 * endpoint, a camera endpoint, or the hub with fallback to the camera. Routing reads shared state
 * from DeviceSessionManager.instance: whether the session is active, whether a hub is marked for
 * HTTP fallback, and each device's endpoint.
 */
package com.a4x.devicesessionmanagerserver

import com.a4x.devicesessionmanager.DeviceInfoModel
import com.a4x.devicesessionmanager.DeviceSessionManager
import com.a4x.devicesessionmanager.URLRewriteHelper
import com.a4x.devicesessionmanager.models.DeviceSessionServerConfig
import com.a4x.devicesessionmanager.models.ProxyHeaderKeys
import com.a4x.devicesessionmanager.models.ServiceName
import com.a4x.localserver.HTTPProxyRequest
import com.a4x.localserver.HTTPProxyResponse
import com.a4x.localserver.Log
import com.a4x.localserver.ProxyResult
import kotlinx.coroutines.delay

class StaticResourceHandler(
    private val serverConfig: DeviceSessionServerConfig?
) : DeviceSessionProxy {

    override fun getConfig(): DeviceSessionServerConfig? = serverConfig

    override suspend fun handle(request: HTTPProxyRequest): ProxyResult? {
        // Only the path part of the URI is used, so the query string cannot supply the extension;
        // a null path becomes empty and is passed on.
        val path = android.net.Uri.parse(request.path).path ?: ""
        // A dot at index 0 yields no extension; for example "/live/seg_001.ts" gives "ts".
        val ext = path.lastIndexOf('.').let { if (it > 0) path.substring(it + 1) else "" }

        // Only extensions that RequestParser.isStaticResource accepts are handled here.
        if (ext.isEmpty() || !DeviceSessionHttpHandler.RequestParser.isStaticResource(ext)) {
            return null  // 交给下一个 handler
        }

        // m3u8: 特殊处理
        if (ext.lowercase() == "m3u8") {
            // The extension is compared case-insensitively, and playlists skip serial-number
            // parsing because their target comes from the query.
            return handleM3u8(request)
        }

        // 普通静态资源
        val parsed = DeviceSessionHttpHandler.RequestParser.parseSerialNumber(request, config)
        if (parsed == null) {
            Log.e("请求缺少设备序列号: ${request.path}")
            return ProxyResult.error(400, "Missing serial number in headers")
        }

        val cameraDevice = parsed.cameraDevice
        val hubDevice = parsed.hubDevice

        val serviceName = parsed.serviceName
        if (serviceName == null) {
            Log.e("无效的服务名称: ${request.path}, sn: ${cameraDevice?.serialNumber ?: "nil"}")
            return ProxyResult.error(400, "Invalid service name")
        }

        // The exact hubCamera match is tested before the substring checks, and HUB before CAMERA,
        // so a name containing both goes to the hub.
        val targetRequest = when {
            serviceName == ServiceName.hubCamera -> forwardToHubWithFallback(hubDevice, cameraDevice, request)
            serviceName.contains(ServiceName.HUB) -> forwardToHub(hubDevice, request, cameraDevice?.serialNumber)
            serviceName.contains(ServiceName.CAMERA) -> forwardToCamera(cameraDevice, request)
            else -> {
                Log.e("无法匹配的服务名称: $serviceName, path: ${request.path}")
                return ProxyResult.error(400, "Invalid service name")
            }
        }

        return targetRequest
    }

    // MARK: - M3U8

    private fun handleM3u8(request: HTTPProxyRequest): ProxyResult {
        // Only the first X-Origin-Host value is used; a missing key or an empty value list is
        // answered with 400.
        val originHostParams = request.queryParams["X-Origin-Host"]
        val originHost = originHostParams?.firstOrNull()
        if (originHost == null) {
            return ProxyResult.error(400, "Missing X-Origin-Host in query")
        }

        val baseRealUrl = if (originHost.startsWith("http://") || originHost.startsWith("https://")) {
            originHost
        } else {
            "https://$originHost"
        }

        // 清理 queryParams：移除 X-Origin-Host
        val cleanedQuery = request.queryParams.toMutableMap().apply {
            remove("X-Origin-Host")
        }
        // If java.net.URI throws, the host is taken by stripping the scheme and keeping the text
        // before the first slash, which keeps any port.
        val host = try {
            java.net.URI(baseRealUrl).host
        } catch (_: Exception) {
            baseRealUrl.replace("https://", "").replace("http://", "").split("/").first()
        }
        val sn = host ?: baseRealUrl.replace("https://", "").replace("http://", "").split("/").first()
        // Each key keeps only its first value and keys with no values are dropped, so
        // appendServiceNameIfNeeded works on a flat string map.
        val flattenedQuery = cleanedQuery.filterValues { it.isNotEmpty() }.mapValues { it.value[0] }.toMutableMap()
        URLRewriteHelper.appendServiceNameIfNeeded(sn, flattenedQuery, config ?: DeviceSessionServerConfig.fallback)
        // Every flattened key is written back as a one-element list, so a parameter that had
        // several values keeps only its first.
        flattenedQuery.forEach { (key, value) -> cleanedQuery[key] = listOf(value) }

        // The path is kept and only the base URL and query change, so the playlist is fetched from
        // the origin host.
        val cleanedRequest = request.copy(
            baseURL = baseRealUrl,
            queryParams = cleanedQuery
        )

        // 获取 preferServiceName
        val preferServiceName = flattenedQuery["X-Prefer-ServiceName"]
            ?: flattenedQuery["X-Prefer-ServiceName".lowercase()]

        // The hook retries once, 200 ms after a 502, reusing cleanedRequest; the retry's response
        // is processed whatever its status, otherwise the first response is.
        return ProxyResult.forward(request, cleanedRequest) { originalRequest, response, performer ->
            val finalResponse = if (response.statusCode == 502) {
                // 首次失败，重试
                Log.w("[m3u8] 首次请求失败 (${response.statusCode})，200ms 后重试")
                delay(200)
                performer.performRequest(cleanedRequest)
            } else {
                null
            }

            finalResponse?.let {
                handleM3u8Response(it, preferServiceName)
            } ?: handleM3u8Response(response, preferServiceName)
        }
    }

    /**
     * Only 200 responses are rewritten; any other status passes through unchanged.
     */
    private suspend fun handleM3u8Response(response: HTTPProxyResponse, preferServiceName: String?): HTTPProxyResponse {
        if (response.statusCode != 200) return response

        val content = try {
            String(response.data, Charsets.UTF_8)
        } catch (_: Exception) {
            return response
        }

        // Splitting on "\n" leaves a trailing "\r" on CRLF lines; the checks use the trimmed text,
        // and untouched lines are re-added with their original bytes.
        val lines = content.split("\n")
        val rewrittenLines = mutableListOf<String>()

        val effectiveConfig = config ?: DeviceSessionServerConfig.fallback

        for (line in lines) {
            val trimmed = line.trim()
            // Blank lines and tag lines such as "#EXTINF" are copied unchanged.
            if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                rewrittenLines.add(line)
                continue
            }

            // Segment lines are detected by ".ts" at the end or before a query, as in
            // "seg_001.ts?token=x"; nested playlists and other URIs are left as they are.
            if (trimmed.endsWith(".ts") || trimmed.contains(".ts?")) {
                // If the virtual-URL rewrite returns null, the original untrimmed line is kept.
                val rewritten = URLRewriteHelper.rewriteVirtualURL(trimmed, effectiveConfig) ?: line
                val withPreferServiceName = if (preferServiceName != null) {
                    // A null result from appendPreferServiceNameRaw falls back to the rewritten
                    // line, and an unchanged result gives that same line.
                    URLRewriteHelper.appendPreferServiceNameRaw(rewritten, preferServiceName)?.takeIf { it != rewritten }
                        ?: rewritten
                } else {
                    rewritten
                }
                rewrittenLines.add(withPreferServiceName)
            } else {
                rewrittenLines.add(line)
            }
        }

        val modifiedData = rewrittenLines.joinToString("\n").toByteArray(Charsets.UTF_8)
        // Rewriting changes the body length, so the headers are rebuilt with the new byte count.
        val modifiedHeaders = DeviceSessionHttpHandler.RequestParser.modifyHeadersForM3u8(response.headers, modifiedData.size)

        return HTTPProxyResponse(response.statusCode, modifiedHeaders, modifiedData)
    }

    // MARK: - 转发

    private fun buildTargetRequest(
        request: HTTPProxyRequest,
        baseUrl: String,
        requestType: String,
        sn: String,
        hubSn: String?
    ): HTTPProxyRequest {
        // For RTC requests the target serial goes into the query and every proxy header key is
        // removed from it; other types keep the query as it is.
        val queryDict = if (requestType == "RTC") {
            // RTC：query 中写入 sn，并移除代理头相关的 key
            val updatedQuery = request.queryParams.toMutableMap()
            updatedQuery["sn"] = listOf(sn)
            ProxyHeaderKeys.INSTANCE.allKeys.forEach { key ->
                updatedQuery.remove(key)
            }
            updatedQuery
        } else {
            null
        }

        val updatedRequest = if (requestType == "RTC") {
            // queryDict is non-null under the same RTC condition that built it.
            request.copy(baseURL = baseUrl, queryParams = queryDict!!, requestType = requestType).also {
                Log.i("[RTC] buildTargetRequest: baseURL=${it.baseURL}, path=${it.path}, uri=${it.uri}, queryParams=${it.queryParams.keys}")
            }
        } else {
            request.copy(baseURL = baseUrl, requestType = requestType)
        }

        // With a hubSn, the two serials are swapped into the fields: forwardToHub(hub "H1", camera
        // "C1") gives sn "C1", hubSn "H1" and route "hub"; with no camera serial, sn is "H1" and
        // the route is "camera".
        updatedRequest.sn = hubSn ?: sn
        if (hubSn != null) {
            updatedRequest.hubSn = sn
            updatedRequest.routeType = "hub"
        } else {
            updatedRequest.routeType = "camera"
        }

        return updatedRequest
    }

    /**
     * Checks run in order: missing device gives 404, inactive session gives 499, then the endpoint
     * is looked up with wake-up requested.
     */
    private suspend fun forwardToCamera(cameraDevice: DeviceInfoModel?, request: HTTPProxyRequest): ProxyResult {
        val filename = request.path.substringAfterLast('/')
        // The log prefix is the last path segment, or the whole path when the path ends with a
        // slash.
        val logPrefix = if (filename.isNotEmpty()) "[$filename] " else "[${request.path}] "

        if (cameraDevice == null) {
            return ProxyResult.error(404, "Camera device not found")
        }
        if (!DeviceSessionManager.instance.isRequestActive) {
            Log.i("${logPrefix}Session inactive, skip forward to Camera ${cameraDevice.serialNumber}")
            return ProxyResult.error(499, "Session expired")
        }

        // The endpoint pair holds the request type first and the base URL second, and both are
        // passed to buildTargetRequest.
        val endpoint = DeviceSessionManager.instance.getResourceEndpointWithType(cameraDevice.serialNumber, needsWakeup = true, logPrefix = filename)
        if (endpoint == null) {
            return ProxyResult.error(404, "Camera endpoint not found")
        }

        Log.i("${logPrefix}播放方式: Camera Only - ${cameraDevice.serialNumber} -> ${endpoint.second}")

        val targetRequest = buildTargetRequest(
            request = request,
            baseUrl = endpoint.second,
            requestType = endpoint.first,
            sn = cameraDevice.serialNumber,
            hubSn = null
        )
        return ProxyResult.forward(request, targetRequest)
    }

    /**
     * No fallback here: hub failures go back to the client, and the camera serial rides along as
     * hubSn.
     */
    private suspend fun forwardToHub(hubDevice: DeviceInfoModel?, request: HTTPProxyRequest, cameraSN: String?): ProxyResult {
        val filename = request.path.substringAfterLast('/')
        val logPrefix = if (filename.isNotEmpty()) "[$filename] " else "[${request.path}] "

        if (hubDevice == null) {
            return ProxyResult.error(404, "Hub device not found")
        }

        // The session-active check comes after this lookup, whereas forwardToCamera checks before
        // it.
        val endpoint = DeviceSessionManager.instance.getResourceEndpointWithType(hubDevice.serialNumber, logPrefix = filename)
        if (endpoint == null) {
            return ProxyResult.error(404, "Hub endpoint not found")
        }
        if (!DeviceSessionManager.instance.isRequestActive) {
            Log.i("${logPrefix}Session inactive, skip forward to Hub ${hubDevice.serialNumber}")
            return ProxyResult.error(499, "Session expired")
        }

        Log.i("${logPrefix}播放方式: Hub Only - ${hubDevice.serialNumber} -> ${endpoint.second}")

        val targetRequest = buildTargetRequest(
            request = request,
            baseUrl = endpoint.second,
            requestType = endpoint.first,
            sn = hubDevice.serialNumber,
            hubSn = cameraSN
        )
        return ProxyResult.forward(request, targetRequest)
    }

    /**
     * A missing hub, a hub already marked for HTTP fallback, or a hub with no endpoint goes
     * straight to the camera; an inactive session after a hub endpoint is found gives 499.
     */
    private suspend fun forwardToHubWithFallback(
        hubDevice: DeviceInfoModel?,
        cameraDevice: DeviceInfoModel?,
        request: HTTPProxyRequest
    ): ProxyResult {
        val filename = request.path.substringAfterLast('/')
        val logPrefix = if (filename.isNotEmpty()) "[$filename] " else "[${request.path}] "

        if (hubDevice == null) {
            return forwardToCamera(cameraDevice, request)
        }
        if (DeviceSessionManager.instance.isHubHttpFallback(hubDevice.serialNumber)) {
            Log.i(
                "${logPrefix}Hub ${hubDevice.serialNumber} 已触发 Hub 降级，直接走 Camera"
            )
            return forwardToCamera(cameraDevice, request)
        }

        val endpoint = DeviceSessionManager.instance.getResourceEndpointWithType(hubDevice.serialNumber, logPrefix = filename)
        if (endpoint == null) {
            return forwardToCamera(cameraDevice, request)
        }
        if (!DeviceSessionManager.instance.isRequestActive) {
            Log.i("${logPrefix}Session inactive, skip forward to Hub ${hubDevice.serialNumber}")
            return ProxyResult.error(499, "Session expired")
        }

        Log.i("${logPrefix}播放方式: Hub with fallback to Camera - Hub: ${hubDevice.serialNumber} -> ${endpoint.second}")

        val targetRequest = buildTargetRequest(
            request = request,
            baseUrl = endpoint.second,
            requestType = endpoint.first,
            sn = hubDevice.serialNumber,
            hubSn = cameraDevice?.serialNumber
        )

        // Only a hub status of 404 or 400 triggers fallback; any other status, an inactive
        // session, or a missing camera device or endpoint returns the hub response unchanged.
        return ProxyResult.forward(request, targetRequest) { originalRequest, hubResponse, performer ->
            if (!DeviceSessionManager.instance.isRequestActive) {
                Log.i("${logPrefix}Session inactive, skip Hub fallback")
                hubResponse
            } else if (hubResponse.statusCode == 404 || hubResponse.statusCode == 400) {
                Log.i("${logPrefix}Hub returned ${hubResponse.statusCode}, falling back to camera endpoint")
                // The hub failure is reported before any camera attempt, even if the camera
                // request is later skipped.
                DeviceSessionManager.instance.reportHubHttpFailure(hubDevice.serialNumber)

                if (cameraDevice == null) {
                    Log.w("${logPrefix}No camera device available for fallback")
                    hubResponse
                } else {
                    // The session is checked again here because reporting the hub failure and
                    // looking up the endpoint may suspend.
                    if (!DeviceSessionManager.instance.isRequestActive) {
                        Log.i("${logPrefix}Session inactive, skip camera fallback request")
                        hubResponse
                    } else {
                        val cameraEndpoint = DeviceSessionManager.instance.getResourceEndpointWithType(cameraDevice.serialNumber, needsWakeup = true, logPrefix = filename)
                        if (cameraEndpoint == null) {
                            Log.e("${logPrefix}Camera endpoint not available")
                            hubResponse
                        } else {
                            // The camera request is built from originalRequest, not from the
                            // hub-targeted copy, so it carries no hub routing fields.
                            val cameraRequest = buildTargetRequest(
                                request = originalRequest,
                                baseUrl = cameraEndpoint.second,
                                requestType = cameraEndpoint.first,
                                sn = cameraDevice.serialNumber,
                                hubSn = null
                            )
                            // The camera response is returned as it is, with no further fallback
                            // or retry.
                            performer.performRequest(cameraRequest)
                        }
                    }
                }
            } else {
                hubResponse
            }
        }
    }
}
