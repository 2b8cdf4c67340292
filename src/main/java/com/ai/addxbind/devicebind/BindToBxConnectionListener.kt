/*
 * Logs BLE state changes while binding to Bx and may report a bind error on disconnect. The flags
 * and counter are shared Refs, so their values are read afresh at each callback.
 */
package com.ai.addxbind.devicebind

import com.a4x.ble.ConnectCallback
import com.a4x.ble.ConnectionState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class BindToBxConnectionListener internal constructor(
    private val bindSuccess: Ref.BooleanRef,
    private val stopFlag: Ref.BooleanRef,
    private val retryCount: Ref.IntRef,
    private val bindCore: BindCore,
    private val listener: BindStepListener
) : ConnectCallback {
    override fun onConnectionStateChange(state: ConnectionState) {
        when (state) {
            ConnectionState.CONNECTING -> {
                SmartBindLogger.INSTANCE.i("BindCore", "BLE connecting")
            }

            ConnectionState.CONNECTED -> {
                SmartBindLogger.INSTANCE.i("BindCore", "BLE connected 6")
            }

            ConnectionState.DISCONNECTED -> {
                SmartBindLogger.INSTANCE.w("BindCore", "BLE disconnected")
                // Nothing happens if the bind already succeeded or a stop was requested.
                if (!bindSuccess.element && !stopFlag.element) {
                    // Only a count of 3 or more reports the error; for example, a disconnect at
                    // count 2 is only logged.
                    if (retryCount.element >= 3) {
                        bindCore.scope.launch {
                            bindCore.bindToBxDisconnectRetry(listener)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
