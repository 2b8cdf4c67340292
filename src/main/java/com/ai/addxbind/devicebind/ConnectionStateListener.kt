/*
 * Logs BLE connection state changes. It reports a bind error when the link drops while the shared
 * bindSuccess flag is still false.
 */
package com.ai.addxbind.devicebind

import com.a4x.ble.ConnectCallback
import com.a4x.ble.ConnectionState
import kotlin.jvm.internal.Ref

internal class ConnectionStateListener(
    private val bindSuccess: Ref.BooleanRef,
    private val core: BindCore,
    private val listener: BindStepListener
) : ConnectCallback {
    override fun onConnectionStateChange(state: ConnectionState) {
        when (state) {
            ConnectionState.CONNECTED -> SmartBindLogger.INSTANCE.i("BindCore", "BLE connected 3")
            ConnectionState.DISCONNECTED -> {
                SmartBindLogger.INSTANCE.w("BindCore", "BLE disconnected")
                // A disconnect after success is only logged. Each disconnect before it sends one
                // more error to the listener.
                if (!bindSuccess.element) {
                    core.notifyBindError(listener, -404, "BLE connection lost during data transfer")
                }
            }
            ConnectionState.CONNECTING -> SmartBindLogger.INSTANCE.i("BindCore", "BLE connecting")
            else -> Unit
        }
    }
}
