/*
 * Handles NSD resolve callbacks for UdpManager: failures are only logged, while a resolved
 * service's "res" TXT attribute is decoded as UTF-8 and passed to manager.resolveTxt.
 */
package com.ai.addxbind.devicebind.bluetooth

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import com.ai.addxbind.devicebind.SmartBindLogger

internal class UdpResolveListener(private val manager: UdpManager) : NsdManager.ResolveListener {

    override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        SmartBindLogger.INSTANCE.e(
            "UdpManager",
            "UdpManager: onResolveFailed serviceInfo=$serviceInfo, errorCode=$errorCode"
        )
    }

    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
        SmartBindLogger.INSTANCE.d(
            "UdpManager",
            "UdpManager: onServiceResolved serviceInfo=$serviceInfo"
        )
        // apply returns the non-null map, so the run block below executes only when attributes is
        // null.
        serviceInfo.attributes?.apply {
            // A missing "res" key becomes an empty string and takes the empty branch; the variable
            // holds the decoded text, not a size.
            val txtRecordSize = this["res"]?.toString(Charsets.UTF_8) ?: ""
            SmartBindLogger.INSTANCE.e(
                "UdpManager",
                "Resolve Succeeded txtRecordSize. $txtRecordSize"
            )
            if (txtRecordSize.isNotEmpty()) {
                SmartBindLogger.INSTANCE.d(
                    "UdpManager",
                    "UdpManager: onServiceResolved txtRecord=$txtRecordSize"
                )
                // Exceptions from resolveTxt are logged here and do not leave the NSD callback.
                try {
                    manager.resolveTxt(txtRecordSize)
                } catch (e: Exception) {
                    SmartBindLogger.INSTANCE.e("UdpManager", "UdpManager: resolveTxt failed", e)
                }
            } else {
                SmartBindLogger.INSTANCE.e(
                    "UdpManager",
                    "UdpManager: onServiceResolved failed - txtRecord is empty"
                )
            }
        } ?: run {
            SmartBindLogger.INSTANCE.e(
                "UdpManager",
                "UdpManager: onServiceResolved failed - attributes is null"
            )
        }
    }

}
