/*
 * Passes NSD discovery events to a UdpManager. Each service found is recorded against this
 * listener's discovery callback, and resolving starts only when the manager is not already
 * resolving. A failure to start or stop discovery makes the manager stop discovery for this
 * listener.
 */
package com.ai.addxbind.devicebind.bluetooth

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

import com.belvovia.common.utils.LogUtils

private const val TAG = "UdpManager"

class NsdCallbackDiscoveryListener(
    private val udpManager: UdpManager,
    val discoverListener: UdpManager.DiscoveryCallback
) : NsdManager.DiscoveryListener {
    override fun onDiscoveryStarted(regType: String) {
        LogUtils.e(TAG, "Service discovery started")
    }

    override fun onDiscoveryStopped(serviceType: String) {
        LogUtils.e(TAG, "Discovery stopped: $serviceType")
    }

    override fun onServiceFound(service: NsdServiceInfo) {
        LogUtils.e(TAG, "Service discovery success $service")
        // The map is keyed by service, so if the same service is found again, its earlier entry is
        // overwritten.
        udpManager.serviceListeners[service] = discoverListener
        // The resolving flag keeps a second startResolve from starting while one is already in
        // progress.
        if (!udpManager.resolving) {
            udpManager.startResolve()
        }
    }

    override fun onServiceLost(service: NsdServiceInfo) {
        LogUtils.e(TAG, "service lost: $service")
    }

    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        LogUtils.e(TAG, "Discovery failed: Error code:$errorCode")
        udpManager.stopNsdDiscovery(this)
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
        LogUtils.e(TAG, "Discovery failed: Error code:$errorCode")
        udpManager.stopNsdDiscovery(this)
    }

}
