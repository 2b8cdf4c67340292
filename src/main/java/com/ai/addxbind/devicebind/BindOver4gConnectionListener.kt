/*
 * Logs BLE connection state changes during a 4G bind and, on disconnect, reports a bind error
 * unless the shared success flag is already set.
 */
package com.ai.addxbind.devicebind

import com.a4x.ble.ConnectCallback
import com.a4x.ble.ConnectionState
import kotlin.jvm.internal.Ref

class BindOver4gConnectionListener internal constructor(
    private val bindSuccess: Ref.BooleanRef,
    private val bindCore: BindCore,
    private val listener: BindStepListener
) : ConnectCallback {
    override fun onConnectionStateChange(state: ConnectionState) {
        when (state) {
            ConnectionState.CONNECTING -> {
                SmartBindLogger.INSTANCE.i("BindCore", "BLE connecting")
            }

            ConnectionState.CONNECTED -> {
                SmartBindLogger.INSTANCE.i("BindCore", "BLE connected 2")
            }

            ConnectionState.DISCONNECTED -> {
                SmartBindLogger.INSTANCE.w("BindCore", "BLE disconnected")
                // The flag is read when the disconnect arrives, so a success set earlier by any
                // holder of the same Ref suppresses the -404 error.
                if (!bindSuccess.element) {
                    bindCore.notifyBindError(listener, -404, "BLE connection lost during data transfer")
                }
            }

            else -> {}
        }
    }
}
