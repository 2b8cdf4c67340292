package com.ai.addxbind.devicebind

import com.a4x.ble.ConnectCallback
import com.a4x.ble.ConnectionState

/**
 * BLE connection state logger. Only listens to connection state changes
 * and writes to log, without handling business logic.
 */
internal class ConnectionStateLogger : ConnectCallback {

    companion object {
        private const val TAG = "BindCore"
    }

    override fun onConnectionStateChange(state: ConnectionState) {
        // Only these three states are logged; any other state falls through to the empty else and
        // is ignored.
        when (state) {
            ConnectionState.CONNECTED -> {
                SmartBindLogger.INSTANCE.i(TAG, "BLE connected 1")
            }
            ConnectionState.DISCONNECTED -> {
                SmartBindLogger.INSTANCE.w(TAG, "BLE disconnected")
            }
            ConnectionState.CONNECTING -> {
                SmartBindLogger.INSTANCE.i(TAG, "BLE connecting")
            }
            else -> {}
        }
    }
}
