package com.ai.guard.taltelor.modules.home.camera

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Monitors network connectivity changes on Android devices.
 */
internal object NetworkStateMonitor {

    /**
     * The set of network state listeners to be invoked upon network state changes. Copy-on-write,
     * as the system's callback thread iterates it while screens register and unregister.
     */
    internal val listeners: MutableSet<NetworkStateListener> = CopyOnWriteArraySet()

    /**
     * The connectivity manager used to monitor network state changes.
     */
    private var connectivityManager: ConnectivityManager? = null

    /**
     * The network state callback to handle network state changes.
     */
    private var callback: NetworkStateCallback? = null

    /**
     * Registers the specified network state [listener] and begins monitoring network state changes.
     *
     * @param context The context used to retrieve the connectivity manager.
     * @param listener The network state listener to be registered.
     */
    internal fun registerListener(context: Context, listener: NetworkStateListener) {
        // Listeners are kept in a set, so registering the same one twice stores it once.
        listeners.add(listener)
        // One system callback is shared by every listener and registered only on first use.
        if (callback == null) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val callback = NetworkStateCallback()
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            // Only networks that report internet capability are delivered.
            connectivityManager.registerNetworkCallback(networkRequest, callback)
            // Kept so unregistering uses the same manager the callback was registered with.
            this.connectivityManager = connectivityManager
            this.callback = callback
        }
    }

    /**
     * Stops monitoring network state changes and unregisters the specified [listener].
     *
     * @param listener The network state listener to be unregistered.
     */
    internal fun unregisterListener(listener: NetworkStateListener) {
        listeners.remove(listener)
        // The system callback is dropped only when the last listener leaves.
        if (listeners.isEmpty()) {
            callback?.let { connectivityManager?.unregisterNetworkCallback(it) }
            callback = null
            connectivityManager = null
        }
    }
}
