/*
 * Rewrites device-service URLs so requests go to a local proxy on the loopback address, and tags
 * URLs with service-name query parameters. rewriteURL first tries rewriteVirtualURL, which needs
 * the host to contain a configured camera or hub asset name and adds X-ServiceName. Failing that,
 * only .m3u8 paths go to rewriteURLDirect, which records the original origin in X-Origin-Host.
 * Both paths use parseURL to split the query into an insertion-ordered map and buildLocalURL to
 * rebuild it against the port from localServerPortProvider. rewriteJSONField applies rewriteURL to
 * named top-level string fields of any object through a Gson map round trip.
 */
package com.a4x.devicesessionmanager

import com.a4x.devicesessionmanager.models.DeviceSessionServerConfig
import com.a4x.devicesessionmanager.models.ProxyScheme
import com.a4x.devicesessionmanager.models.ServiceName
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.URI
import java.util.EnumSet

/**
 * URL 改写工具类
 * 支持虚拟域名识别和本地代理URL生成
 *
 * 功能：
 * 1. 识别虚拟域名并自动添加服务名查询参数
 * 2. 兼容 .m3u8 流地址特殊处理
 */
object URLRewriteHelper {

    private val gson = Gson()

    // 本地代理服务器端口提供方（未设置时使用默认端口 25000）
    @Volatile
    var localServerPortProvider: (() -> Int)? = null

    private fun getLocalPort(): Int {
        // The provider is read on every rewrite rather than cached, so a provider set later
        // applies to the next call.
        return localServerPortProvider?.invoke() ?: 25000
    }

    // 为 URL 追加 X-Prefer-ServiceName 参数（直接使用给定值）
    @JvmStatic
    fun appendPreferServiceNameRaw(originalURL: String, preferValue: String): String?{
        val uri = try {
            URI(originalURL)
        } catch (_: Exception) {
            return null
        }

        val queryParams = mutableMapOf<String, String>()
        // Splits the raw, still-encoded query. A pair with no '=', or with '=' first, is kept
        // whole as a key with an empty value. A later duplicate key overwrites the earlier one but
        // keeps its first position.
        uri.rawQuery?.split("&")?.forEach { param ->
            val separatorIndex = param.indexOf("=")
            if (separatorIndex > 0) {
                queryParams[param.substring(0, separatorIndex)] = param.substring(separatorIndex + 1)
            } else {
                queryParams[param] = ""
            }
        }
        // Replaces any existing X-Prefer-ServiceName in place; a new key goes last.
        queryParams["X-Prefer-ServiceName"] = preferValue

        val baseUrl = StringBuilder().apply {
            append(uri.scheme ?: "https")
            append("://")
            // A URL with no host makes the whole call return null through the elvis after let.
            uri.host?.let {
                append(it)
                // URI.getPort is -1 when no port is written, so only an explicit port is kept.
                if (uri.port > 0) {
                    append(":")
                    append(uri.port)
                }
                append(uri.rawPath ?: "/")
                // Keys with empty values are written bare, so 'a=' comes out as 'a'.
                val queryString = queryParams.entries.joinToString("&") { (key, value) ->
                    if (value.isEmpty()) key else "$key=$value"
                }
                append("?")
                append(queryString)
            } ?: return null
        }.toString()
        return baseUrl
    }

    /**
     * 添加服务名查询参数到 URL
     *
     * 逻辑：
     * - 如果已存在 X-ServiceName 参数，直接返回
     * - 如果 URL 包含相机资产域名，添加 X-ServiceName=cam
     * - 如果 URL 包含主机资产域名，添加 X-ServiceName=hub
     *
     * @param host 原始主机名
     * @param queryParams 查询参数 Map（会被修改）
     * @param config 服务器配置
     * @return 是否带有服务名
     */
    fun appendServiceNameIfNeeded(host: String, queryParams: MutableMap<String, String>, config: DeviceSessionServerConfig = DeviceSessionServerConfig.default): Boolean {
        // 如果已经包含参数，直接返回
        if (queryParams.containsKey("X-ServiceName")) return true

        // 获取资产域名配置（带默认值）
        val cameraAsset = config.virtualDomain.cameraAsset ?: "api-cam"
        val hubAsset = config.virtualDomain.hubAsset ?: "api-hub"

        // Matching is by substring, and the camera name is checked first, so a host containing
        // both asset names is tagged as camera. With defaults, a host containing api-hub but not
        // api-cam gets X-ServiceName=hub.
        return when {
            // 相机资产域名
            host.contains(cameraAsset) -> {
                queryParams["X-ServiceName"] = config.serviceNameEnum.camera ?: "cam"
                true
            }
            // 主机资产域名
            host.contains(hubAsset) -> {
                queryParams["X-ServiceName"] = config.serviceNameEnum.hub ?: "hub"
                true
            }
            else -> false
        }
    }

    /**
     * 构建本地代理 URL (带指定协议和端口)
     *
     * @param uri 原始 URI
     * @param queryParams 查询参数
     * @param port 本地服务器端口
     * @param scheme 协议
     * @return 本地代理 URL
     */
    private fun buildLocalURL(uri: URI, queryParams: MutableMap<String, String>, port: Int, scheme: ProxyScheme): String {
        // The original scheme, host and port are dropped; only the raw path and query survive.
        // Callers that need the origin must put it in the query first, as rewriteURLDirect does.
        val path = uri.rawPath ?: "/"
        val queryString = queryParams.entries.joinToString("&") { (key, value) ->
            if (value.isEmpty()) key else "$key=$value"
        }

        return buildString {
            append("${scheme.value}://127.0.0.1:")
            append(port)
            append(path)
            // With no parameters the '?' is left out.
            if (queryParams.isNotEmpty()) {
                append("?")
                append(queryString)
            }
        }
    }

    /**
     * URL 改写 - 优先虚拟域名，回退兼容逻辑
     * @param url 原始 URL
     * @return 改写后的 URL，如果无法改写则返回原 URL
     */
    @JvmOverloads
    fun rewriteURL(url: String?, config: DeviceSessionServerConfig = DeviceSessionServerConfig.default, scheme: ProxyScheme = ProxyScheme.HTTPS): String? {
        // Null or empty input gives null; any other URL that cannot be rewritten comes back
        // unchanged.
        if (url.isNullOrEmpty()) return null

        // 优先走虚拟域名逻辑
        val virtualResult = rewriteVirtualURL(url, config, scheme)
        // Null here covers both parse failures and non-virtual hosts, and both fall through to the
        // .m3u8 check.
        if (virtualResult != null) return virtualResult

        // 提取路径用于后续判断
        val path = try {
            // A parse failure gives an empty path, which never ends in .m3u8, so the URL is
            // returned as is.
            URI(url).rawPath ?: ""
        } catch (_: Exception) {
            ""
        }

        // 仅对 .m3u8 流地址做直连改写；其他资源保持原样
        return if (path.endsWith(".m3u8", ignoreCase = true)) {
            // The check ignores case, so .M3U8 also matches; the config is not used on this path.
            rewriteURLDirect(url, scheme)
        } else {
            url
        }
    }

    /**
     * Carries the pieces both rewrite paths need. originHostValue is scheme plus host, followed by
     * the port when the URL gives one explicitly.
     */
    private data class ParsedURL(
        val uri: URI,
        val originalHost: String,
        val originHostValue: String,
        val queryParams: MutableMap<String, String>,
    )

    /**
     * Returns null for null, empty, unparsable or host-less input. For host h with explicit port
     * 8443, originHostValue is the scheme, '://', h and ':8443'.
     */
    private fun parseURL(url: String?): ParsedURL? {
        if (url.isNullOrEmpty()) return null
        val uri = try {
            URI(url)
        } catch (_: Exception) {
            return null
        }
        val originalHost = uri.host ?: return null
        val originHostValue = (uri.scheme ?: "https") + "://" + originalHost +
            (if (uri.port > 0) ":" + uri.port else "")
        val queryParams = mutableMapOf<String, String>()
        uri.rawQuery?.split("&")?.forEach { param ->
            val separatorIndex = param.indexOf("=")
            if (separatorIndex > 0) queryParams[param.substring(0, separatorIndex)] = param.substring(separatorIndex + 1)
            else queryParams[param] = ""
        }
        return ParsedURL(uri, originalHost, originHostValue, queryParams)
    }

    @JvmOverloads
    fun appendPreferServiceName(
        url: String?,
        preferServiceName: EnumSet<ServiceName>,
        config: DeviceSessionServerConfig = DeviceSessionServerConfig.default,
    ): String? {
        if (url.isNullOrEmpty()) return null
        // Selection is by exact set equality. Any other set, including an empty one, returns the
        // URL untouched before parsing.
        val preferValue = when {
            preferServiceName == EnumSet.of(ServiceName.CAMERA) -> config.serviceNameEnum.camera ?: "cam"
            preferServiceName == EnumSet.of(ServiceName.HUB) -> config.serviceNameEnum.hub ?: "hub"
            preferServiceName == ServiceName.hubCamera -> config.serviceNameEnum.hubCamera ?: "bch"
            else -> return url
        }
        val parsed = parseURL(url) ?: return null
        val uri = parsed.uri
        val queryParams = parsed.queryParams
        queryParams["X-Prefer-ServiceName"] = preferValue
        return buildString {
            append(uri.scheme ?: "https")
            append("://")
            append(uri.host ?: return null)
            if (uri.port > 0) {
                append(":")
                append(uri.port)
            }
            append(uri.rawPath ?: "/")
            append("?")
            append(queryParams.entries.joinToString("&") { (key, value) ->
                if (value.isEmpty()) key else "$key=$value"
            })
        }
    }

    /**
     * 虚拟域名 URL 改写
     *
     * 流程：
     * 1. 解析原始 URL
     * 2. 检查并添加服务名参数（如果是虚拟域名）
     * 3. 构建本地代理 URL
     *
     * @param url 原始 URL
     * @param config 服务器配置
     * @return 改写后的 URL，解析失败返回 null
     */
    @JvmOverloads
    fun rewriteVirtualURL(url: String?, config: DeviceSessionServerConfig = DeviceSessionServerConfig.default, scheme: ProxyScheme = ProxyScheme.HTTPS): String? {
        val parsed = parseURL(url) ?: return null
        val originalHost = parsed.originalHost
        val queryParams = parsed.queryParams
        // 添加服务名（如果需要）
        val hasServiceName = appendServiceNameIfNeeded(originalHost, queryParams, config)
        // Null tells rewriteURL to try its fallback.
        if (!hasServiceName) return null
        // 构建本地代理 URL（带上端口）
        return buildLocalURL(parsed.uri, queryParams, getLocalPort(), scheme)
    }

    /**
     * 直连版本的 URL 改写（用于兼容 .m3u8 等媒体）
     *
     * @param url 原始 URL
     * @param scheme 协议
     * @return 改写后的 URL，解析失败返回 null
     */
    fun rewriteURLDirect(url: String?, scheme: ProxyScheme = ProxyScheme.HTTPS): String? {
        val parsed = parseURL(url) ?: return null
        // Keeps the origin that buildLocalURL would otherwise drop; an existing X-Origin-Host is
        // replaced.
        parsed.queryParams["X-Origin-Host"] = parsed.originHostValue
        return buildLocalURL(parsed.uri, parsed.queryParams, getLocalPort(), scheme)
    }

    /**
     * 在对象的顶层字段中改写指定的 URL 字段
     *
     * @param jsonObject 待改写的对象
     * @param fieldNames 需要改写的字段名列表
     * @param config 服务器配置
     * @return 有字段被改写时返回新对象，否则返回原对象
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> rewriteJSONField(jsonObject: T, fieldNames: List<String>, clazz: Class<T>, config: DeviceSessionServerConfig = DeviceSessionServerConfig.default): T {
        try {
            val json = gson.toJson(jsonObject)
            val type = object : TypeToken<Map<String, Any>>() {}.type
            // Reading the JSON back as a generic map lets fields be addressed by name without
            // knowing T.
            val obj: MutableMap<String, Any> = gson.fromJson(json, type)

            var modified = false

            fieldNames.forEach { fieldName ->
                val value = obj[fieldName]
                // Only top-level string values count; missing names and non-string values are
                // skipped.
                if (value is String) {
                    val newValue = rewriteURL(value, config)
                    // rewriteURL returns non-matching URLs unchanged, so only real rewrites set
                    // modified.
                    if (newValue != null && newValue != value) {
                        obj[fieldName] = newValue!!
                        modified = true
                    }
                }
            }

            // An unchanged object is returned as the same instance, with no second round trip.
            if (modified) {
                return gson.fromJson(gson.toJson(obj), clazz)
            }
        } catch (_: Exception) {
        }
        // Any exception during the round trip also ends here, returning the original object.
        return jsonObject
    }
}
