/*
 * Routes proxied HTTP requests for device sessions through a fixed chain of handlers, and holds
 * the parsing helpers they share. handle tries each handler in turn and returns the first non-null
 * result; if none answers, the request bypasses them. The companion pulls a serial number from a
 * URL path, classifies file extensions and rewrites headers for m3u8 bodies. It also turns query
 * parameters plus the server config into the camera, hub and service set that a request targets.
 */
package com.a4x.devicesessionmanagerserver

import android.net.Uri
import com.a4x.devicesessionmanager.DeviceInfoModel
import com.a4x.devicesessionmanager.DeviceSessionManager
import com.a4x.devicesessionmanager.models.DeviceSessionServerConfig
import com.a4x.devicesessionmanager.models.ServiceName
import com.a4x.localserver.HTTPHeaders
import com.a4x.localserver.HTTPProxyRequest
import com.a4x.localserver.ProxyResult
import java.util.EnumSet
import kotlinx.coroutines.runBlocking

class DeviceSessionHttpHandler : ProxyResult.Handler {

    /**
     * All three handlers share DeviceSessionServerConfig.default, and list order is priority
     * order: a result from an earlier handler hides the later ones.
     */
    private val handlers = DeviceSessionServerConfig.default.let { config ->
        listOf(
            HeartbeatProxyHandler(config),
            StaticResourceHandler(config),
            LiveStreamProxyHandler(config),
        )
    }

    /**
     * runBlocking lets the handlers' suspend calls run inside this blocking callback, so the
     * calling thread waits until a handler answers.
     */
    override fun handle(request: HTTPProxyRequest): ProxyResult = runBlocking {
        for (handler in handlers) {
            handler.handle(request)?.let { return@runBlocking it }
        }
        ProxyResult.bypass()
    }

    companion object RequestParser {
        /**
         * Returns the first path segment of at least ten letters or digits, or null if none
         * qualifies or the path is missing. For example, "/live/AB12CD34EF/index.m3u8" yields
         * "AB12CD34EF". The empty segment before the leading slash is too short to match, and the
         * query string never takes part.
         */
        fun extractSerialNumber(pathStr: String): String? {
            val path = Uri.parse(pathStr).path ?: return null
            return path.split("/")
                .firstOrNull { segment ->
                    segment.length >= 10 && segment.all { it.isLetterOrDigit() }
                }
        }

        /**
         * Matching ignores case but expects the bare extension: "MP4" matches, ".mp4" does not.
         */
        fun isStaticResource(pathExtension: String): Boolean {
            val typeNames = listOf("mp4", "m3u8", "ts", "png", "jpg", "jpeg", "gif")
            return pathExtension.lowercase() in typeNames
        }

        fun modifyHeadersForM3u8(originalHeaders: HTTPHeaders, contentLength: Int): HTTPHeaders {
            val modifiedHeaders = HTTPHeaders()
            // These headers are dropped whatever their case. So Content-Type and Content-Length
            // carry only the values added below, and Transfer-Encoding and Accept-Ranges are not
            // sent at all.
            val headersToExclude =
                listOf("Content-Length", "Transfer-Encoding", "Accept-Ranges", "Content-Type")

            for ((name, value) in originalHeaders.getAll()) {
                if (headersToExclude.none { it.equals(name, ignoreCase = true) }) {
                    modifiedHeaders.add(name, value)
                }
            }

            modifiedHeaders.add("Content-Type", "application/vnd.apple.mpegurl")
            modifiedHeaders.add("Content-Length", contentLength.toString())

            return modifiedHeaders
        }

        data class ParsedDeviceInfo(
            val cameraDevice: DeviceInfoModel?,
            val hubDevice: DeviceInfoModel?,
            val serviceName: EnumSet<ServiceName>?,
        )

        /**
         * Returns null unless the camera or hub serial resolves to device info through the
         * provider.
         */
        fun parseSerialNumber(
            request: HTTPProxyRequest,
            config: DeviceSessionServerConfig?,
        ): ParsedDeviceInfo? {
            val queryParams = request.queryParams
            /**
             * Each serial key is read exactly as configured first, then in lower case. The lazy
             * delegate reads it only when a later step needs it.
             */
            val hubSerialNumber by lazy {
                config?.queryKey?.hubSerialNumber?.let { key ->
                    queryParams[key]?.firstOrNull() ?: queryParams[key.lowercase()]?.firstOrNull()
                }
            }
            val cameraSerialNumber by lazy {
                config?.queryKey?.cameraSerialNumber?.let { key ->
                    queryParams[key]?.firstOrNull() ?: queryParams[key.lowercase()]?.firstOrNull()
                }
            }

            val serviceName = run(fun(): EnumSet<ServiceName>? {
                if (config == null) return null
                val services = EnumSet.noneOf(ServiceName::class.java)
                // 获取serviceName, 有可能是一种标志不同位置的一种标志值.

                // 先基于这个新标志判断 (查是否有boolean标志)
                config.queryKey.serviceNameFlags?.let {
                    // Boolean flag keys are compared only in their configured case, with "1" as
                    // the true value when none is set.
                    val value = it.trueValue ?: "1"
                    it.hub?.let { key ->
                        if (queryParams[key]?.firstOrNull() == value) {
                            services.add(ServiceName.HUB)
                        }
                    }
                    it.camera?.let { key ->
                        if (queryParams[key]?.firstOrNull() == value) {
                            services.add(ServiceName.CAMERA)
                        }
                    }
                }

                if (services.isEmpty()) {
                    // 如果没有使用boolean标志, 那么从一个指定位置获取.
                    val key = config.queryKey.serviceName
                    if (key != null) {
                        (queryParams[key]?.firstOrNull() ?: queryParams[key.lowercase()]?.firstOrNull())?.let {
                            services.addAll(ServiceName.from(it, config))
                        }
                    }
                }

                // 根据值做过滤
                (queryParams["X-Prefer-ServiceName"]?.firstOrNull()
                    ?: queryParams["X-Prefer-ServiceName".lowercase()]?.firstOrNull())?.let { preferService ->
                    val serviceNames = ServiceName.from(preferService, config)
                    // A preference header that parses to no services leaves the set unchanged;
                    // otherwise only the intersection is kept. let yields Unit here, so the
                    // visibility filter below runs only when the header is absent.
                    if (serviceNames.isNotEmpty()) {
                        // 取交集
                        services.retainAll(serviceNames)
                    }
                } ?: {
                    // 未指定时, 移除不可见设备对应的服务
                    DeviceSessionManager.instance.deviceInfoProvider.let { deviceInfoProvider ->
                        if (services.contains(ServiceName.HUB) && hubSerialNumber != null) {
                            // With no device info provider the device counts as not visible, so
                            // its service is dropped.
                            if (!(deviceInfoProvider?.isDeviceVisible(hubSerialNumber!!) ?: false)) {
                                services.remove(ServiceName.HUB)
                            }
                        }
                        if (services.contains(ServiceName.CAMERA) && cameraSerialNumber != null) {
                            if (!(deviceInfoProvider?.isDeviceVisible(cameraSerialNumber!!) ?: false)) {
                                services.remove(ServiceName.CAMERA)
                            }
                        }
                    }
                }()

                // An empty set becomes null, so callers see either a non-empty set or null.
                return services.takeIf { !it.isEmpty() }
            })

            val cameraDevice by lazy(fun(): DeviceInfoModel? {
                return cameraSerialNumber?.let {
                    DeviceSessionManager.instance.deviceInfoProvider?.getDeviceInfo(it)
                }
            })

            val hubDevice by lazy(fun(): DeviceInfoModel? {
                return hubSerialNumber?.let {
                    DeviceSessionManager.instance.deviceInfoProvider?.getDeviceInfo(it)
                }
            })

            /**
             * The check evaluates hubDevice only when cameraDevice is null, but the constructor
             * forces both lookups.
             */
            return if (cameraDevice == null && hubDevice == null) null
            else ParsedDeviceInfo(
                cameraDevice = cameraDevice,
                hubDevice = hubDevice,
                serviceName = serviceName
            )
        }

    }
}
