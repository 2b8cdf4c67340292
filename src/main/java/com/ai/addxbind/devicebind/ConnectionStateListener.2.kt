package com.ai.addxbind.devicebind

import com.a4x.ble.ConnectCallback
import com.a4x.ble.ConnectionState

/**
 * 连接状态监听器
 */
class ConnectionStateListener : ConnectCallback {
    override fun onConnectionStateChange(state: ConnectionState) {
        // These states are only logged. Any other state is ignored.
        when (state) {
            ConnectionState.CONNECTED -> {
                SmartBindLogger.i("BindCore", "getCurrVersionA4xBLE BLE connected")
            }
            ConnectionState.DISCONNECTED -> {
                SmartBindLogger.w("BindCore", "BLE disconnected")
            }
            ConnectionState.CONNECTING -> {
                SmartBindLogger.i("BindCore", "BLE connecting")
            }
            else -> {}
        }
    }
}
