package com.ai.addxbind.devicebind

import app.network.thread.ThreadConfigInfo
import bleinfo.GetBles5Sim4gInfoBean
import com.a4x.ble.A4xBluetoothManager
import com.a4x.ble.ConnectCallback
import com.a4x.ble.ConnectionState
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.BindApResponse
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.Callback2
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.network.BindNetwork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BindCore {
    companion object {
        private const val TAG = "BindCore"
    }
    suspend fun CoroutineScope.getSim4gInfoOverA4xBle(deviceInfo: BindDeviceModel,
                                                      callback: Callback2<GetBles5Sim4gInfoBean?>) {
        val mBluetoothManager = A4xBluetoothManager.getInstance()
        // State changes are only logged and do not affect the connect result.
        mBluetoothManager.setConnectionStateCallback(object : ConnectCallback {
            override fun onConnectionStateChange(state: ConnectionState) {
                when (state) {
                    ConnectionState.CONNECTED
                    -> {
                        SmartBindLogger.i(TAG, "BLE connected 4")
                    }

                    ConnectionState.DISCONNECTED
                    -> {
                        SmartBindLogger.w(TAG, "BLE disconnected")
                    }

                    ConnectionState.CONNECTING
                    -> {
                        SmartBindLogger.i(TAG, "BLE connecting")
                    }

                    else -> {}
                }
            }

        })

        // A null userSn is passed as an empty string.
        val success = mBluetoothManager.autoConnectA4xGatt(deviceInfo.bleIdentifier, deviceInfo.userSn ?: "")
        if (!success) {
            // The error goes to the callback on the main dispatcher, launched in the receiver
            // scope, so it runs only while that scope is active.
            launch(CoroutineDispatchers.main()) {
                callback.onError(-404, "scan and auto select device error")
            }
            return
        }
        // An empty token, in any letter case, ends the call here without reaching getSim4GInfo,
        // and the callback is not invoked on this path.
        if (A4xBluetoothManager.getInstance().bleToken.equals("", ignoreCase = true)) {
            // No BLE token: stop here
            return
        }
        getSim4GInfo(callback)
    }

    /**
     * google thread 配置信息获取
     */
    suspend fun getThreadConfig(serialNumber: String) {
        // A null response leaves BindManager.threadConfigInfo as it was.
        BindNetwork.getThreadConfigInfo(serialNumber)?.let {
            BindManager.threadConfigInfo = ThreadConfigInfo().apply {
                networkKey = it.networkKey
                channel = it.channel
                name = it.name
                panId = it.panId
                extPanId = it.extPanId
                meshLocalPrefix = it.meshLocalPrefix
                pskc = it.pskc
            }
            LogUtils.i("BindCore", "getThreadConfig:" + BindManager.threadConfigInfo)
        }
    }
    private fun notifyOperationId(listener: BindStepListener, result: BindApResponse.DataBean) {
        // Only a BindCallbackAdapter listener receives the operation id; any other listener is
        // skipped.
        if (listener is BindCallbackAdapter) {
            listener.onProcess(10304, result.operationId)
        }
    }
}
