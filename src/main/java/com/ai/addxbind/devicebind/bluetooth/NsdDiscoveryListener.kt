/*
 * Relays Android network service discovery callbacks to a UdpManager, logging each event under the
 * "UdpManager" tag. A found service is passed to the manager's nsdManager for resolution with the
 * manager's shared resolveListener, so resolved details arrive there and not here. A failure to
 * start or stop discovery hands this listener back to udpManager.handleDiscoveryFailure. A lost
 * service is only logged.
 */
package com.ai.addxbind.devicebind.bluetooth

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.ai.addxbind.devicebind.SmartBindLogger

class NsdDiscoveryListener(private val udpManager: UdpManager) : NsdManager.DiscoveryListener {

    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        SmartBindLogger.INSTANCE.e(
            "UdpManager",
            "UdpManager: onStartDiscoveryFailed serviceType=$serviceType, errorCode=$errorCode"
        )
        // The failing listener instance is passed in, and both start and stop failures go to this
        // same handler.
        udpManager.handleDiscoveryFailure(this)
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
        SmartBindLogger.INSTANCE.e(
            "UdpManager",
            "UdpManager: onStopDiscoveryFailed serviceType=$serviceType, errorCode=$errorCode"
        )
        udpManager.handleDiscoveryFailure(this)
    }

    override fun onDiscoveryStarted(regType: String) {
        SmartBindLogger.INSTANCE.d("UdpManager", "UdpManager: onDiscoveryStarted regType=$regType")
    }

    override fun onDiscoveryStopped(serviceType: String) {
        SmartBindLogger.INSTANCE.i("UdpManager", "UdpManager: onDiscoveryStopped serviceType=$serviceType")
    }

    override fun onServiceFound(service: NsdServiceInfo) {
        SmartBindLogger.INSTANCE.d(
            "UdpManager",
            "UdpManager: onServiceFound service=$service, serviceType=${service.serviceType}"
        )
        // If nsdManager is null, the found service is only logged and never resolved.
        udpManager.nsdManager?.resolveService(service, udpManager.resolveListener)
    }

    override fun onServiceLost(service: NsdServiceInfo) {
        SmartBindLogger.INSTANCE.e("UdpManager", "UdpManager: onServiceLost service=$service")
    }
}
