/*
 * Connects the phone to one named Wi-Fi network and reports the outcome through ConnectCallback.
 * connect() returns at once when the current SSID already matches, and otherwise picks a path by
 * Android version. Both paths use the lazily built WifiTools, which also holds the pending network
 * callback. The next request and releaseNetWork() unregister that stored callback, and
 * releaseNetWork() also unbinds the process.
 */
package com.ai.addxbase.bluetooth

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import com.ai.addxbase.contentprovider.MyApp
import com.belvovia.common.utils.NetworkUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * Joins the phone to a camera's access point: from Android 10 by a network request for that SSID,
 * before it by adding the network and checking once a second (20 tries) that the phone is on it.
 */
class WifiOprater private constructor() {

    interface ConnectCallback {
        fun onConnected()
        fun onConnectFailed(errMsg: String)
        fun onUnavailable(errMsg: String)
    }

    val tools: WifiTools by lazy { WifiTools(MyApp.getInstance()) }

    val currentWifiInfo: WifiInfo?
        get() = NetworkUtils.getWifiInfo(MyApp.getInstance())

    private fun isOn(ssid: String): Boolean {
        val current = currentWifiInfo?.ssid ?: return false
        // WifiInfo reports a plain-text SSID wrapped in double quotes, so the quotes are stripped
        // before comparing: "Cam_01" with quotes equals Cam_01. With no Wi-Fi info the result is
        // false.
        return current.trim('"') == ssid
    }

    fun connect(ssid: String, password: String?, callback: ConnectCallback) {
        if (isOn(ssid)) {
            callback.onConnected()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectByRequest(ssid, password, callback)
        } else {
            connectByConfiguration(ssid, password, callback)
        }
    }

    private fun connectByRequest(ssid: String, password: String?, callback: ConnectCallback) {
        // Any earlier request is dropped first, so tools holds only one registered callback at a
        // time.
        tools.unregisterNetworkCallbackSafely()
        val specifier = WifiNetworkSpecifier.Builder().setSsid(ssid).apply {
            if (!password.isNullOrEmpty()) setWpa2Passphrase(password)
        }.build()
        // The camera's network has no internet, so the internet capability is removed; otherwise
        // the request would not match it.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier)
            .build()
        val networkCallback = WifiNetworkCallback(tools, Ref.ObjectRef<Job?>(), false, { code ->
            when (code) {
                1 -> callback.onConnected()
                0 -> callback.onConnectFailed("network lost: $ssid")
                else -> callback.onUnavailable("network unavailable: $ssid")
            }
        }, ssid)
        tools.networkCallback = networkCallback
        try {
            // If no matching network appears within 60 000 ms, the system reports the request as
            // unavailable.
            tools.connectivityManager.requestNetwork(request, networkCallback, 60_000)
        } catch (e: RuntimeException) {
            // The callback was never registered, so it is cleared before the failure is reported.
            tools.networkCallback = null
            callback.onConnectFailed("request failed: $e")
        }
    }

    @Suppress("DEPRECATION")
    private fun connectByConfiguration(ssid: String, password: String?, callback: ConnectCallback) {
        val config = WifiConfiguration()
        // WifiConfiguration expects the SSID and passphrase wrapped in double quotes, e.g. Cam_01
        // becomes "Cam_01".
        config.SSID = "\"" + ssid + "\""
        if (password.isNullOrEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        } else {
            config.preSharedKey = "\"" + password + "\""
        }
        val netId = tools.wifiManager.addNetwork(config)
        // addNetwork returns -1 when it fails; enableNetwork with true also asks the system to
        // connect to this network now.
        if (netId == -1 || !tools.wifiManager.enableNetwork(netId, true)) {
            callback.onConnectFailed("cannot join $ssid")
            return
        }
        // Ticks once a second, at most 20 times (about 20 s), and hands each tick to
        // WifiConnectionVerifier on the main thread. The subscription is not kept, so nothing here
        // cancels it.
        Observable.interval(1, TimeUnit.SECONDS)
            .take(20)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WifiConnectionVerifier(this, ssid, callback))
    }

    /** Gives the camera network back: the process follows the default network again. */
    fun releaseNetWork() {
        tools.unregisterNetworkCallbackSafely()
        tools.connectivityManager.bindProcessToNetwork(null)
        tools.network = null
    }

    companion object {
        /**
         * Built on first access under a lock, so concurrent callers of getInstance() get the same
         * object.
         */
        @get:JvmName("lazyInstance")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WifiOprater() }

        @JvmStatic
        fun getInstance(): WifiOprater = instance
    }
}
