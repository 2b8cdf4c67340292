/*
 * Handles the phone's network callbacks while it joins a device's SoftAP and reports only
 * failures, because success is reported later from the TCP side. On a failure that arrives after
 * the shared BleWifiManager state has reached CONNECTING_SUCCESS, it does nothing. Otherwise it
 * either asks the manager to retry the AP connection or passes one failure reason to the listener.
 */
package com.ai.addxbind.devicebind.bluetooth

import com.ai.addxbind.devicebind.SmartBindLogger

private const val TAG = "BleWifiManager"

class ApConnectionCallback(
    val manager: BleWifiManager,
    val callback: BleWifiManager.ConnectionListener
) :
    BleWifiManager.ConnectionCallbackAdapter() {
    override fun onConnected() {
        super.onConnected()
        // Do NOT fire onConnectSuccess here; AP network availability only means the phone
        // has joined the SoftAP. onConnectSuccess fires once the TCP side sends.
        SmartBindLogger.INSTANCE.d(TAG, "[AP Connection] AP connected, starting TCP; onConnectSuccess will fire when TCP sends")
    }

    override fun onConnectFailed(errorMsg: String) {
        super.onConnectFailed(errorMsg)
        if (BleWifiManager.INSTANCE.mState == BleWifiManager.State.CONNECTING_SUCCESS) {
            // Connection already succeeded; ignore this late failure.
            SmartBindLogger.INSTANCE.d(TAG, "[AP Connection] Ignoring late onConnectFailed (state=CONNECTING_SUCCESS)")
            return
        }
        SmartBindLogger.INSTANCE.w(TAG, "[AP Connection]  onConnectFailed mRetryAP : ${manager.mRetryAP}")
        // A retry reuses the same listener. When the manager is cancelled, neither branch runs, so
        // the listener gets no failure call.
        if (manager.mRetryAP && !manager.isCancelled) {
            manager.retryConnectAP(callback)
        } else if (!manager.isCancelled) {
            callback.onConnectFailed(BleWifiManager.FailedReason.WIFI_CONNECT_FAILED)
        }
    }

    override fun onUnavailable(errorMsg: String) {
        super.onUnavailable(errorMsg)
        if (BleWifiManager.INSTANCE.mState == BleWifiManager.State.CONNECTING_SUCCESS) {
            // Connection already succeeded; ignore this late failure.
            SmartBindLogger.INSTANCE.d(TAG, "[AP Connection] Ignoring late onUnavailable (state=CONNECTING_SUCCESS)")
            return
        }
        SmartBindLogger.INSTANCE.w(TAG, "[AP Connection]  onUnavailable mRetryAP : ${manager.mRetryAP}")
        // This follows the same retry rule as onConnectFailed, but a final failure reports
        // WIFI_UNAVAILABLE so the listener can tell the two cases apart.
        if (manager.mRetryAP && !manager.isCancelled) {
            manager.retryConnectAP(callback)
        } else if (!manager.isCancelled) {
            callback.onConnectFailed(BleWifiManager.FailedReason.WIFI_UNAVAILABLE)
        }
    }

}
