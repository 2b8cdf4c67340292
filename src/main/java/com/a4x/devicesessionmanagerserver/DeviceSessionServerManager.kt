/*
 * Sets up the shared local HTTP server for device-session traffic. It loads the default server
 * config, points URL rewriting at the server's live port, and registers the session and weather
 * handlers. It also installs a completion hook. The hook turns each finished request that carries
 * a camera serial and a channel tag into a performance metric, recorded on the IO dispatcher. For
 * media segment, playlist and mp4 paths it also sends a playback-complete tracking event. The port
 * provider and the hook are set only here, so requests completed before setup are not recorded.
 */
package com.a4x.devicesessionmanagerserver

import android.content.Context
import com.a4x.devicesessionmanager.DeviceSessionManager
import com.a4x.devicesessionmanager.RequestMetric
import com.a4x.devicesessionmanager.URLRewriteHelper
import com.a4x.devicesessionmanager.models.DeviceSessionServerConfig
import com.a4x.localserver.A4xLocalHttpServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 设备会话管理器服务端管理器，用于注册处理器和初始化服务器配置。
 */
object DeviceSessionServerManager {

    /**
     * 设置服务端，初始化配置并注册 Handlers。
     *
     * @param context Android 上下文。
     */
    fun setup(context: Context) {
        // 初始化服务器配置
        DeviceSessionServerConfig.initDefault(context)

        // 设置端口提供者
        URLRewriteHelper.localServerPortProvider = {
            A4xLocalHttpServer.instance.runningPort ?: 25000
        }

        // 注册处理器
        A4xLocalHttpServer.instance.registerHandler(DeviceSessionHttpHandler())
        A4xLocalHttpServer.instance.registerHandler(WeatherProxyHandler())

        // 设置请求完成回调
        A4xLocalHttpServer.instance.onRequestComplete = complete@{ info ->
            // 确保摄像头 SN 和标签都存在，才进行记录
            val sn = info.sn
            val tag = info.tag
            // Requests missing either the camera serial or the tag are dropped entirely: no metric
            // and no playback event.
            if (sn == null || tag == null) return@complete

            // The tag becomes channelType, and the Long-style duration is widened to Double for
            // the metric.
            val metric = RequestMetric(
                sn = sn,
                hubSn = info.hubSn,
                routeType = info.routeType,
                channelType = tag,
                path = info.path,
                requestSize = info.requestSize,
                responseSize = info.responseSize,
                durationMs = info.durationMs.toDouble(),
                statusCode = info.statusCode,
                errorMessage = info.errorMessage
            )
            // 在 IO 线程执行记录
            CoroutineScope(Dispatchers.IO).launch {
                // Recording runs in a new coroutine, so the completion callback returns without
                // waiting for it.
                DeviceSessionManager.instance.performanceTracker.record(metric)
            }
            (info.path ?: "").lowercase().let {
                if (it.endsWith(".ts") || it.endsWith(".m3u8") || it.endsWith(".mp4")) {
                    // FRP 回放请求监控
                    val sessionId = DeviceSessionManager.instance.sessionId ?: ""
                    // Only the last path segment is reported, in its original casing:
                    // /live/abc/Seg12.ts gives Seg12.ts.
                    val pathName = info.path?.substringAfterLast('/') ?: ""
                    // 3xx redirects count as success; 4xx, 5xx and any other code count as
                    // failure, and only failures carry an error message.
                    val success = info.statusCode in 200..399
                    DeviceSessionManager.instance.deviceSessionEventTrack(
                        "frp_playback_complete",
                        mapOf(
                            "session_id" to sessionId,
                            "camera_sn" to sn,
                            "hub_sn" to (info.hubSn ?: ""),
                            "route_type" to (info.routeType ?: ""),
                            "channel_type" to tag,
                            "path" to pathName,
                            "status_code" to info.statusCode,
                            "duration_ms" to info.durationMs,
                            "success" to success,
                            "error_message" to (if (!success) (info.errorMessage ?: "") else "")
                        )
                    )
                }
            }
        }

        println("[DeviceSessionServerManager] Handlers registered: DeviceSessionHttpHandler, A4xWeatherHandler")
    }
}
