/*
 * Runs one NSD discovery of _http._tcp services per DiscoveryCallback.
 * NsdCallbackDiscoveryListener queues found services in serviceListeners, and a single resolve
 * loop on the main thread works through that queue. A resolved device reaches its callback only if
 * that callback's discovery is still running, and stopping a discovery also drops its queued
 * services. The resolving flag keeps at most one loop alive.
 */
package com.ai.addxbind.devicebind.bluetooth

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbind.devicebind.SmartBindLogger
import com.ai.addxbind.devicebind.model.WireDeviceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.suspendCoroutine

private const val TAG = "UdpManager"

/**
 * Finds wired devices on the LAN through NSD (DNS-SD): found services are resolved one at a time
 * and each resolved device is handed to the callback that discovered it.
 */
class UdpManager private constructor() {

    interface DiscoveryCallback {
        fun onDeviceFound(device: WireDeviceModel)
        fun onDiscoveryError(code: Int, msg: String)
    }

    companion object {
        const val SERVICE_TYPE = "_http._tcp"

        @JvmStatic
        val instance: UdpManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UdpManager() }
    }

    /**
     * Null when the system has no NSD service; startDiscovery then reports -1, and
     * stopNsdDiscovery skips the stop call.
     */
    val nsdManager: NsdManager? by lazy {
        MyApp.getInstance().getSystemService(Context.NSD_SERVICE) as? NsdManager
    }

    /** Running discoveries, by the callback that started them. */
    val discoveryListeners = ConcurrentHashMap<DiscoveryCallback, NsdCallbackDiscoveryListener>()

    /** Found services waiting to be resolved, with the callback they belong to. */
    val serviceListeners: MutableMap<NsdServiceInfo, DiscoveryCallback> = ConcurrentHashMap()

    @Volatile
    var resolving = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun startDiscovery(callback: DiscoveryCallback) {
        // A callback that is already discovering is ignored, so each callback has at most one
        // listener.
        if (discoveryListeners.containsKey(callback)) return
        val manager = nsdManager
        if (manager == null) {
            callback.onDiscoveryError(-1, "nsd unavailable")
            return
        }
        val listener = NsdCallbackDiscoveryListener(this, callback)
        // Stored before discoverServices so the listener's failure callbacks can find and remove
        // it through stopNsdDiscovery.
        discoveryListeners[callback] = listener
        try {
            manager.discoverServices(SERVICE_TYPE, NsdManager.PROTOCOL_DNS_SD, listener)
        } catch (e: Exception) {
            SmartBindLogger.INSTANCE.e(TAG, "discoverServices failed: ${e.message}")
            discoveryListeners.remove(callback)
            callback.onDiscoveryError(-2, e.message ?: "")
        }
    }

    fun stopDiscovery(callback: DiscoveryCallback) {
        discoveryListeners[callback]?.let { stopNsdDiscovery(it) }
    }

    fun stopNsdDiscovery(listener: NsdCallbackDiscoveryListener) {
        discoveryListeners.remove(listener.discoverListener)
        // Dropping the callback from discoveryListeners also makes the resolve loop discard a
        // result already in flight for it.
        serviceListeners.entries.removeAll { it.value == listener.discoverListener }
        try {
            nsdManager?.stopServiceDiscovery(listener)
        } catch (e: Exception) {
            SmartBindLogger.INSTANCE.w(TAG, "stopServiceDiscovery: ${e.message}")
        }
    }

    /** Resolves the queued services one by one until the queue is empty. */
    fun startResolve() {
        if (resolving) return
        resolving = true
        scope.launch {
            try {
                while (true) {
                    val entry = serviceListeners.entries.firstOrNull() ?: break
                    // Removed before resolving, so a service that fails to resolve is not tried
                    // again by the loop.
                    serviceListeners.remove(entry.key)
                    val callback = entry.value
                    val manager = nsdManager ?: break
                    val (ok, device) = withContext(Dispatchers.Main) {
                        // The coroutine waits until NsdResolveListener resumes it with a success
                        // flag and the device, so only one resolveService call is outstanding at a
                        // time.
                        suspendCoroutine { cont ->
                            manager.resolveService(entry.key, NsdResolveListener(callback, cont, this@UdpManager))
                        }
                    }
                    if (ok && device != null && discoveryListeners.containsKey(callback)) {
                        callback.onDeviceFound(device)
                    }
                }
            } finally {
                // Reset even when the loop ends by exception or because nsdManager is null, so the
                // next found service can start a new loop.
                resolving = false
            }
        }
    }
}
