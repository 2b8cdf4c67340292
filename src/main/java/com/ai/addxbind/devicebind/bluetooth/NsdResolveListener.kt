/*
 * Resolves one NSD service and resumes a suspended caller with a Pair of success flag and device.
 * A failed resolve gives (false, null). If the resolve succeeds but this discovery callback is no
 * longer a key in the manager's discoveryListeners, it gives (true, null). Otherwise it builds a
 * WireDeviceModel from the service's TXT attributes, host and port and gives (true, device). Each
 * callback path resumes the continuation exactly once.
 */
package com.ai.addxbind.devicebind.bluetooth

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

import com.belvovia.common.utils.LogUtils
import com.ai.addxbind.devicebind.model.WireDeviceModel

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private const val TAG = "UdpManager"

class NsdResolveListener(
    val discoverListener: UdpManager.DiscoveryCallback,
    val continuation: Continuation<Pair<Boolean, WireDeviceModel?>>,
    val udpManager: UdpManager
) : NsdManager.ResolveListener {
    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        LogUtils.w(
            TAG,
            "Resolve failed: " + errorCode + "   ,discoverListener:" + discoverListener.hashCode()
        )
        continuation.resume(Pair(false, null))
    }

    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
        LogUtils.d(TAG, "Resolve Succeeded." + "discoverListener:" + discoverListener.hashCode() + ", " + serviceInfo)
        val keys = udpManager.discoveryListeners.keys()
        for (listener in keys) {
            LogUtils.d(TAG, "discover listener : " + listener.hashCode())
        }
        // This check means that results from a discovery that has since been removed still count
        // as success but carry no device.
        val isContains = udpManager.discoveryListeners.containsKey(discoverListener)
        if (isContains) {
            val device = WireDeviceModel()
            // Check each attribute of the discovered service
            if (serviceInfo.attributes != null) {
                // Keys are matched without regard to case. A missing value or an unparsable one
                // falls back to a default: for example, RESET="abc" gives toIntOrNull null, so
                // reset becomes 0, and a null SN gives an empty string.
                for ((key, value) in serviceInfo.attributes) {
                    if (key.equals("SN", true)) {
                        device.userSn = value?.decodeToString() ?: ""
                    }

                    if (key.equals("RESET", true)) {
                        device.reset = value?.decodeToString()?.toIntOrNull() ?: 0
                    }

                    if (key.equals("D", true)) {
                        device.discriminator = value?.decodeToString()?.toIntOrNull() ?: 0
                    }
                }
            }
            // The IP is taken as the host's textual address. The port is stored as a string, so
            // 8080 becomes "8080".
            device.ip = serviceInfo.host.hostAddress
            device.port = serviceInfo.port.toString()
            // Every device built by this listener gets discoveredType 1.
            device.discoveredType = 1
            LogUtils.i(TAG, "onServiceResolved , device:" + device)
            continuation.resume(Pair(true, device))
        } else {
            continuation.resume(Pair(true, null))
        }
    }
}
