package com.ai.addxbase.bluetooth

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiManager
import com.belvovia.common.utils.LogUtils

/**
 * The system Wi-Fi services and the network requested for a camera's access point.
 */
class WifiTools(context: Context) {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val wifiManager: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /** The camera's network once it is available. */
    @Volatile
    var network: Network? = null

    /** The callback of the pending network request, if any. */
    var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Routes this process's traffic over the camera network; on phones that keep two Wi-Fi
     * networks the other one is left as the default.
     */
    fun handleNetworkAvailable(network: Network, dualWifiSupported: Boolean) {
        if (!dualWifiSupported) {
            connectivityManager.bindProcessToNetwork(network)
        }
        LogUtils.d("WifiTools", "network available, bound=${!dualWifiSupported}")
    }

    fun unregisterNetworkCallbackSafely() {
        val callback = networkCallback ?: return
        networkCallback = null
        try {
            connectivityManager.unregisterNetworkCallback(callback)
        } catch (e: IllegalArgumentException) {
            LogUtils.w("WifiTools", "callback was not registered")
        }
    }
}
