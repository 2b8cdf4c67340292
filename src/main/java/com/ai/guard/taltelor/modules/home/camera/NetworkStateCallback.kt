package com.ai.guard.taltelor.modules.home.camera

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Network state callback that handles network state changes.
 */
class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

    /**
     * Called when a network is available.
     */
    override fun onAvailable(network: Network) {
        // Fires for each matching network, so listeners may be told "available" several times.
        NetworkStateMonitor.listeners.forEach(NetworkStateListener::onNetworkAvailable)
    }

    /**
     * Called when the network capabilities of a network change.
     */
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        // Loss of internet on one network is reported as unavailable even if another network still
        // has it.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            NetworkStateMonitor.listeners.forEach(NetworkStateListener::onNetworkAvailable)
        } else {
            NetworkStateMonitor.listeners.forEach(NetworkStateListener::onNetworkUnavailable)
        }
    }

    /**
     * Called when a network is lost.
     */
    override fun onLost(network: Network) {
        NetworkStateMonitor.listeners.forEach(NetworkStateListener::onNetworkUnavailable)
    }
}
