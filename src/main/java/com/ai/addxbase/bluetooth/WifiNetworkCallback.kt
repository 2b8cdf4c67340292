/*
 * Network callback for joining a device AP. Each of the three main events cancels the pending
 * timeout job in the shared Ref, updates WifiTools.network and reports a code through callback: 1
 * available, 0 lost, 2 unavailable. Loss and unavailability also unbind the process from any
 * network and unregister the callback; blocked-status and capability changes are only logged.
 */
package com.ai.addxbase.bluetooth

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.belvovia.common.utils.LogUtils
import com.ixreno.utils.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class WifiNetworkCallback internal constructor(
    private val tools: WifiTools,
    private val timeoutJob: Ref.ObjectRef<Job?>,
    private val dualWifiSupported: Boolean,
    private val callback: (Int) -> Unit,
    private val ssid: String,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        tools.network = network
        LogUtils.d("WifiTools", "[AP Connection] onAvailable: network=$network")

        // The Ref lets the caller set the job after this callback is built; a null element is
        // skipped.
        timeoutJob.element?.cancel()

        LogUtils.d("WifiTools", "[AP Connection] Dual Wi-Fi check: supported=$dualWifiSupported")
        tools.handleNetworkAvailable(network, dualWifiSupported)

        callback(1)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        timeoutJob.element?.cancel()
        // The stored network is cleared only when the lost one is the current one, so losing an
        // older network keeps a newer one.
        if (network == tools.network) {
            tools.network = null
        }
        LogUtils.e("WifiTools", "[AP Connection] onLost triggered for SSID=$ssid, network=$network")
        Logger.d("WifiTools", "[AP Connection] Network lost for SSID=$ssid")
        // Passing null clears the process binding, so traffic goes back to the default network.
        tools.connectivityManager.bindProcessToNetwork(null)
        tools.unregisterNetworkCallbackSafely()
        callback(0)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        tools.network = null
        timeoutJob.element?.cancel()
        LogUtils.e("WifiTools", "[AP Connection] onUnavailable triggered for SSID=$ssid")
        LogUtils.e("WifiTools", "[AP Connection] Diagnostics: wifiEnabled=${tools.wifiManager.isWifiEnabled}")

        tools.connectivityManager.bindProcessToNetwork(null)
        tools.unregisterNetworkCallbackSafely()
        // Code 2 separates a network that never appeared from one that was lost (0).
        callback(2)
        Logger.d("WifiTools", "onUnavailable")
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        super.onBlockedStatusChanged(network, blocked)
        Logger.d("WifiTools", "[AP Connection] Network blocked status changed: blocked=$blocked")
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        val hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        Logger.d("WifiTools", "[AP Connection] Network capabilities changed: hasInternet=$hasInternet, validated=$validated")
    }
}
