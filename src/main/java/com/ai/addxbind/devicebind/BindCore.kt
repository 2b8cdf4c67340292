package com.ai.addxbind.devicebind

import com.a4x.ble.A4xBluetoothManager
import com.a4x.ble.ConnectCallback
import com.a4x.ble.ConnectionState
import com.ixreno.utils.JsonParseUtil
import com.ai.addxbase.Callback2
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbind.devicebind.BindBean.Sim4GInfoBean
import com.ai.addxbind.devicebind.BindBean.WifiInfoBean
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * BindCore
 *
 * Internal helper that encapsulates SDK-side BLE operations used during
 * the device binding flow. This class is responsible for connecting to
 * a scanned/selected device, performing WiFi scanning, managing BLE
 * connection state, and parsing WiFi/4G responses before handing them
 * back to upper layers.
 */
internal class BindCore {

    fun getScanedWifiListOverA4xBle(
        bleIdentifier: String,
        userSn: String,
        callback: Callback2<List<WifiInfoBean>>,
        trackedWifiList: Set<String>
    ) {
        // This runs detached on IO, and every outcome reaches the callback on the main dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            // Register connection state callback
            val bluetoothManager = A4xBluetoothManager.getInstance()
            // This callback only logs state changes and does not steer the bind flow.
            bluetoothManager.setConnectionStateCallback(object : ConnectCallback {
                override fun onConnectionStateChange(state: ConnectionState) {
                    when (state) {
                        ConnectionState.CONNECTED -> SmartBindLogger.i("BindCore", "BLE connected 5")
                        ConnectionState.DISCONNECTED -> SmartBindLogger.w("BindCore", "BLE disconnected")
                        ConnectionState.CONNECTING -> SmartBindLogger.i("BindCore", "BLE connecting")
                        else -> { /* no-op */ }
                    }
                }
            })

            val connected = bluetoothManager.autoConnectA4xGattByMacAddressOrUserSn(
                bleIdentifier, userSn
            )

            if (!connected) {
                launch(CoroutineDispatchers.main()) {
                    callback.onError(-403, "auto connect device failed")
                }
                // Only the outer coroutine ends here. The error launch above is its child, so it
                // still delivers -403.
                return@launch
            }
            // An empty BLE token means the connection cannot be used for the wifi list request
            if (!A4xBluetoothManager.getInstance().bleToken.contentEquals("")) {
                getAndProcessWifiList(callback, trackedWifiList)
            } else {
                launch(CoroutineDispatchers.main()) {
                    // The GATT link is closed before -404 is reported, so a connection without a
                    // token is not left open.
                    A4xBluetoothManager.getInstance().closeGATT()
                    BindUtil.bindSDKSelfTrack(
                        "bind_get_wifi_list_fail",
                        "error_code" to "-404",
                        "error_msg" to "ble token is null"
                    )
                    callback.onError(-404, "scan and auto select device error")
                }
            }
        }
    }

    /**
     * The errors are -400 for an empty or null response and -401 for a non-zero device code. Every
     * result is posted through a new main-dispatcher scope.
     */
    private suspend fun getSim4GInfo(callback: Callback2<Sim4GInfoBean>) {
        val response = A4xBluetoothManager.getInstance().get4GInfo()
        if (response.isNullOrEmpty()) {
            CoroutineScope(CoroutineDispatchers.main()).launch {
                callback.onError(-400, "device response is error")
            }
            return
        }
        // Malformed JSON throws from here and reaches the caller of this suspend function instead
        // of becoming an onError.
        val parseObject: JSONObject = JSON.parseObject(response)
        val code = JsonParseUtil.getIntSafely(parseObject, "code")
        if (code != 0) {
            CoroutineScope(CoroutineDispatchers.main()).launch {
                callback.onError(-401, "device response error code is:$code")
            }
            return
        }
        CoroutineScope(CoroutineDispatchers.main()).launch {
            callback.onSuccess(0, "success get4GInfo", Sim4GInfoBean().apply {
                sim = JsonParseUtil.getStringSafely(parseObject, "sim")
                singleValue = JsonParseUtil.getIntSafely(parseObject, "singleValue")
            })
        }
    }
}
