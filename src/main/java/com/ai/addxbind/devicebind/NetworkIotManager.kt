/*
 * Reports the current Wi-Fi network name to a callback, first making sure location permission is
 * held. getWifiName checks the permission and asks for it when it is missing. It reads the active
 * network only once the permission is held; without it, the answer is NOT_WIFI. The connection
 * check uses ConnectivityManager capabilities, while the name and details come from WifiManager
 * connection info with the surrounding quotes stripped. Both system services are fetched lazily
 * and may be null, which the code treats as not connected.
 */
package com.ai.addxbind.devicebind

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 实现 [WifiNameProvider]，使用 Android 原生 API
 */
class NetworkIotManager(private val context: Context) : WifiNameProvider {

    /**
     * Null when the service is absent or is not a WifiManager, so every use below goes through
     * safe calls.
     */
    private val wifiManager: WifiManager? by lazy {
        context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    }

    private val connectivityManager: ConnectivityManager? by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    /**
     * 检查是否已获得定位权限
     */
    private fun hasLocationPermission(): Boolean {
        val isFineLocationGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val isCoarseLocationGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // Fine location counts as granted; coarse location counts only before Android 10.
        return isFineLocationGranted ||
            (isCoarseLocationGranted && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
    }

    /**
     * 查询当前 Wi-Fi 信息
     */
    private fun queryWifiInfo(
        callback: (String?, WifiResType, Map<String, Any>?) -> Unit
    ) {
        val network = connectivityManager?.activeNetwork
        val capabilities = connectivityManager?.getNetworkCapabilities(network)
        // A null service, no active network or missing capabilities all count as not on Wi-Fi.
        val isConnected = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false

        if (isConnected) {
            val wifiInfo = wifiManager?.connectionInfo
            val rawSSID = wifiInfo?.ssid
            // An SSID is wrapped in double quotes, so a quoted name like "Home" becomes Home, and
            // an unquoted value is left unchanged.
            val cleanName = rawSSID?.removeSurrounding("\"")

            // A Wi-Fi connection with a null or empty name is reported as EMPTY_WIFI rather than
            // NOT_WIFI.
            val resType = if (cleanName.isNullOrEmpty()) {
                WifiResType.EMPTY_WIFI
            } else {
                WifiResType.NORMAL
            }

            // 构建 Info Map
            val infoMap = if (cleanName != null) {
                // Missing SSID or BSSID strings are stored as empty strings, and the map keeps the
                // raw quoted SSID, not the cleaned name.
                wifiManager?.connectionInfo?.let {
                    mapOf(
                        "SSID" to (it.ssid ?: ""),
                        "BSSID" to (it.bssid ?: ""),
                        "ipAddress" to it.ipAddress,
                        "linkSpeed" to it.linkSpeed,
                        "networkId" to it.networkId
                    )
                } ?: emptyMap()
            } else {
                // With no name there is no info map, so callers get null rather than an empty map.
                null
            }

            callback.invoke(cleanName, resType, infoMap)

        } else {
            // 当前活动网络不是 Wi-Fi
            callback.invoke(null, WifiResType.NOT_WIFI, null)
        }
    }


    override fun getWifiName(completion: (String?, WifiResType, Map<String, Any>?) -> Unit) {
        if (hasLocationPermission()) {
            queryWifiInfo(completion)
        } else {
            // The request path below always completes with false when the permission is missing,
            // so this call reports NOT_WIFI. The user's later answer is not routed back here.
            requestLocationAuthorizationIfNeeded { granted ->
                if (granted) {
                    queryWifiInfo(completion)
                } else {
                    completion.invoke(null, WifiResType.NOT_WIFI, null)
                }
            }
        }
    }

    override fun requestLocationAuthorizationIfNeeded(completion: (Boolean) -> Unit) {
        if (hasLocationPermission()) {
            completion(true)
        } else {
            if (context is Activity) {
                val permissions = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                // 使用自定义的权限请求码 1001
                ActivityCompat.requestPermissions(context, permissions, 1001)
                // The permission dialog answers later, but completion fires at once with false,
                // before the user has chosen.
                completion(false)
            } else {
                // Without an Activity no request can be made, so the caller simply gets false.
                SmartBindLogger.INSTANCE.i("NetworkIotManager", "Context is not an Activity, cannot request permissions.")
                completion(false)
            }
        }
    }
}
