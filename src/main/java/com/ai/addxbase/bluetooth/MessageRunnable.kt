/*
 * Runnable that delivers a timeout: kind 0 reports TIME_OUT for a request to an APSocketManager,
 * and any other kind notifies an ApConnectCore with an SSID.
 */
package com.ai.addxbase.bluetooth

import com.ai.addxbase.bluetooth.request.BaseRequestData

class MessageRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any,
) : Runnable {

    override fun run() {
        // target and payload must match the kind, or the casts throw ClassCastException.
        when (kind) {
            0 -> {
                val m = target as APSocketManager
                val p = payload as BaseRequestData
                m.handleMessage(p, APSocketManager.Message.TIME_OUT)
            }
            else -> {
                val c = target as ApConnectCore
                val ssid = payload as String
                c.notifyTimeout(ssid)
            }
        }
    }
}
