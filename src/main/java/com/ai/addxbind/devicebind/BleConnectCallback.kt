/*
 * Turns BleWifiManager connection events into bind-flow signals: failures become
 * BindCore.notifyBindError calls and success reports progress to the listener. Both callbacks do
 * nothing once the given coroutine scope is no longer active.
 */
package com.ai.addxbind.devicebind

import com.ai.addx.model.BindApResponse
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Bluetooth connection callback.
 *
 */

class BleConnectCallback(val continuation: CoroutineScope, val callbackTarget: BindStepListener, val dataBean: BindApResponse.DataBean, val bindCore: BindCore):
    BleWifiManager.ConnectionListener {
    override fun onConnectFailed(reason: BleWifiManager.FailedReason) {
        if (continuation.isActive) {
            // A Wi-Fi connect timeout is reported as -10313. Every other failure reason is
            // reported as -10312, with the reason in the message.
            if (reason == BleWifiManager.FailedReason.WIFI_CONNECTED_TIMEOUT) {
                bindCore.notifyBindError(callbackTarget,
                    -10313,
                    "wireless connected timeout : ${reason}")
            } else {
                bindCore.notifyBindError(callbackTarget,
                    -10312,
                    "wireless connect failed : ${reason}")
            }
        }
    }

    override fun onConnectSuccess() {
        if (!continuation.isActive) {
            return
        }
        // Progress 10101 with the operation id is sent only to a BindCallbackAdapter. Other
        // listeners get no success signal here.
        if (callbackTarget is BindCallbackAdapter) {
            callbackTarget.onProcess(10101, dataBean.operationId)
        }
    }

}
