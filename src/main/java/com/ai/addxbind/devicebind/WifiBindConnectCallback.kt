/*
 * Logs each BLE connection state change and, on a disconnect, uses three shared Ref values to
 * decide whether to report a bind error with code -404. The Refs are read when the event arrives,
 * not when the callback is built, so updates made through them (for example by
 * DataTransferCompleteFlag and RetryCountIncrement) count.
 */
package com.ai.addxbind.devicebind

import com.a4x.ble.ConnectCallback
import com.a4x.ble.ConnectionState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * BLE connection listener for binding to Wi-Fi over BLE; reports an error when the
 * link drops before the transfer finished and the retries are used up.
 */
class WifiBindConnectCallback(
    private val dataTransferComplete: Ref.BooleanRef,
    private val bindSuccess: Ref.BooleanRef,
    private val retryCount: Ref.IntRef,
    private val core: BindCore,
    private val listener: BindStepListener
) : ConnectCallback {
    override fun onConnectionStateChange(state: ConnectionState) {
        when (state) {
            ConnectionState.CONNECTING -> SmartBindLogger.INSTANCE.i("BindCore", "BLE connecting")
            ConnectionState.CONNECTED -> SmartBindLogger.INSTANCE.i("BindCore", "BLE connected 6")
            ConnectionState.DISCONNECTED -> {
                SmartBindLogger.INSTANCE.w("BindCore", "BLE disconnected")
                // A disconnect after the transfer is marked complete is only logged.
                if (!dataTransferComplete.element) {
                    // Reports only if the device is not yet bound and at least three retries are
                    // counted: a retry count of 2 stays silent, and 3 reports.
                    if (!bindSuccess.element && retryCount.element >= 3) {
                        // Runs in a coroutine in the core's scope, so the callback returns without
                        // waiting for the report.
                        core.scope.launch {
                            core.notifyBindError(
                                listener, -404,
                                "BLE connection lost during data transfer"
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
