/*
 * Callback for the Wi-Fi join that precedes an AP socket request. On success it records the
 * current BSSID against the config's SSID and userSN in preferences, then asks the manager to send
 * the request. On failure or unavailability it instead hands the manager a disconnect message for
 * that same request.
 */
package com.ai.addxbase.bluetooth

import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtils
import com.ai.addxbase.VideoSharePrefManager
import com.ai.addxbase.bluetooth.request.BaseRequestData
import com.ai.addxbase.bluetooth.response.BaseResponseData
import com.ai.addxbase.contentprovider.MyApp

class WifiConnectListener internal constructor(
    private val config: SocketMessageConfig,
    private val manager: APSocketManager,
    private val request: BaseRequestData,
    private val socketClient: LocalWebSocketClient<BaseResponseData>,
) : WifiOprater.ConnectCallback {

    override fun onConnected() {
        // When getWifiInfo returns null nothing is saved, but the request is still sent.
        NetworkUtils.getWifiInfo(MyApp.instance)?.let { wifiInfo ->
            LogUtils.d("APSocketManager", "it.bssid  : $wifiInfo")
            VideoSharePrefManager.getInstance().setApDeviceSsidByBssid(wifiInfo.bssid, config.ssid)
            // 同时保存 SSID 到 BSSID 的映射
            BindSharePrefrence.INSTANCE.saveWifiBssid(config.ssid, wifiInfo.bssid)
            // 同时按 userSN 保存 BSSID
            BindSharePrefrence.INSTANCE.saveWifiSsidByUserSn(config.userSN, wifiInfo.bssid)
        }
        LogUtils.d("APSocketManager", "sendMessage AP CONNECTED " + config.ssid)
        manager.sendRequest(request, config)
    }

    override fun onConnectFailed(errMsg: String) {
        // A still-connected socket client turns the failure into SOCKET_DISCONNECT; otherwise it
        // is reported as AP_DISCONNECTED.
        if (socketClient.isConnected()) {
            LogUtils.d("APSocketManager", "sendMessage onConnectFailed socket connected")
            manager.handleMessage(request, APSocketManager.Message.SOCKET_DISCONNECT)
        } else {
            LogUtils.d("APSocketManager", "sendMessage onConnectFailed socket not connected")
            manager.handleMessage(request, APSocketManager.Message.AP_DISCONNECTED)
        }
    }

    override fun onUnavailable(errMsg: String) {
        LogUtils.d("APSocketManager", "sendMessage onUnavailable")
        manager.handleMessage(request, APSocketManager.Message.AP_DISCONNECTED)
    }
}
