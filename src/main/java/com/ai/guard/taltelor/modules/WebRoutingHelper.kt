package com.ai.guard.taltelor.modules

import android.app.Activity
import android.net.Uri
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.mvvm.WebViewActivity

object WebRoutingHelper {
    private const val TAG = "WebRoutingHelper"

    /**
     * 作用：解析通用 URL 路由并显示对应目标页面或外部跳转动作。
     *
     * 执行流程：
     * 1) 根据 host/path 识别目标类型（内部 WebView 或外部系统浏览器）；
     * 2) 非受支持路由直接返回 false；
     * 3) 从 query 中读取目标 url，缺失则记录失败并返回 false；
     * 4) 在 runCatching 保护下执行打开动作，异常统一记录并返回 false；
     * 5) 返回是否处理成功。
     *
     * @param context 当前页面上下文，用于启动 WebViewActivity 或发起页面跳转
     * @param uri 包含路由类型和目标 URL 的 URI
     *
     * @return [true] 成功识别并处理路由；[false] 不支持或处理失败
     */
    fun handleUrlRoute(context: Activity, uri: Uri): Boolean {
        val target = when {
            uri.host == "webview" -> RouteTarget.INTERNAL_WEBVIEW
            uri.host.equals("system", ignoreCase = true) && uri.path == "/browser" -> RouteTarget.EXTERNAL_DESTINATION
            else -> null
        } ?: return false

        val targetUrl = uri.getQueryParameter("url") ?: run {
            LogUtils.e(TAG, "handleUrlRoute parsed url is null")
            return false
        }

        return runCatching {
            when (target) {
                RouteTarget.INTERNAL_WEBVIEW -> WebViewActivity.start(context, targetUrl, null)
                RouteTarget.EXTERNAL_DESTINATION -> ExternalLinkOpener.open(context, Uri.parse(targetUrl))
            }
            true
        }.onFailure { error ->
            LogUtils.e(TAG, "handleUrlRoute show url failed, uri: $uri, reason: ${error.message}")
        }.getOrDefault(false)
    }

    private enum class RouteTarget {
        INTERNAL_WEBVIEW,
        EXTERNAL_DESTINATION
    }
}
