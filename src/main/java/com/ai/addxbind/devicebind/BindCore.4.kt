package com.ai.addxbind.devicebind

import com.a4x.ble.A4xBluetoothManager
import com.ixreno.utils.JsonUtils
import com.ai.addx.model.BindApResponse
import com.ai.addx.model.response.BindCableResponse
import com.ai.addxbase.AppDispatchers
import com.ai.addxbase.InfoCallback
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.bluetooth.BleDeviceSearcher
import com.ai.addxbind.devicebind.network.BindNetwork
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BindCore {

    companion object {
        /**
         * lazy defaults to synchronized initialization, so every thread gets the same instance.
         */
        private val instance = lazy { BindCore() }

        @JvmStatic
        fun getInstance(): BindCore {
            return instance.value
        }
    }


    var bindJob: Job? = null
    private var apDirectJob: Job? = null

    private var logJob: Job? = null
    private var wireJob: Job? = null
    private var bxSupportJob: Job? = null
    private var bindJob3: Job? = null
    var scope = MainScope()
    private val subscriptionMap = LinkedHashMap<Any, Any>()

    // Asks the server for the 4G bind info and keeps its operation id on the current bind model
    private suspend fun getBindInfo(callback: BindResultCallback): BindCableResponse.DataBean? {
        val response = BindNetwork.get4GBindInfo()
        if (response != null && !response.operationId.isNullOrEmpty()) {
            // The operationId is stored only if a bind model already exists. The callback is
            // posted to the main thread, so this method may return before it runs.
            BindInfoHolder.bindDeviceInfo?.operationId = response.operationId
            scope.launch(AppDispatchers.main()) {
                callback.onBindInfo(response)
            }
            return response
        }
        notifyError(callback, -10304, "get server operationId is null")
        return null
    }

    // Connects to the device over BLE and reads its firmware version
    private suspend fun getCurrVersionA4xBLE(userSN: String?, bleIdentifier: String?): String? {
        BindLogger.i("BindCore", "getCurrVersionA4xBLE start, userSN: $userSN bleIdentifier=$bleIdentifier")
        val manager = A4xBluetoothManager.getInstance()
        manager.setConnectionStateCallback(BleConnectionStateCallback())
        // Null identifiers are passed as empty strings rather than skipping the connect.
        val connected = manager.autoConnectA4xGatt(bleIdentifier ?: "", userSN ?: "")
        if (!connected) {
            BindLogger.w("BindCore", "getCurrVersionA4xBLE Failed to connect to device via BLE")
            return null
        }
        val bleToken = A4xBluetoothManager.getInstance().bleToken
        // If the BLE token is empty after a successful connect, the version is not read and null
        // is returned.
        if (!bleToken.isNullOrEmpty()) {
            val curVersion = A4xBluetoothManager.getInstance().curVersion
            BindLogger.d("BindCore", "getCurrVersionA4xBLE curVersion: $curVersion")
            // An empty version string is reported as null, the same as a failed connection.
            if (curVersion.isEmpty()) {
                return null
            }
            return curVersion
        }
        BindLogger.i("BindCore", "getCurrVersionA4xBLE: BLE token is empty, no active connection")
        return null
    }

    private suspend fun getNetworkState(): Int? {
        val response = A4xBluetoothManager.getInstance().getInfoOverA4xBle("getNetState")
        // A reply of five characters or fewer counts as no answer. So do unparsable JSON and a
        // nonzero code, and all of these return null. A missing netState yields -1 instead.
        if (response.length > 5) {
            val json = JSON.parseObject(response)
            if (json != null && JsonUtils.getIntSafely(json, "code") == 0) {
                val netState = JsonUtils.getIntSafely(json, "netState", -1)
                BindLogger.i("BindCore", "getNetState is $netState")
                return netState
            }
        }
        return null
    }

    private suspend fun getSim4GInfo(callback: InfoCallback) {
        val response = A4xBluetoothManager.getInstance().getInfoOverA4xBle("get4GInfo")
        BindLogger.d("BindCore", "response get4GInfo 2: $response")
        // A short reply still reaches the caller, as onResult(null), so that case is never silent.
        if (response.length <= 5) {
            scope.launch(AppDispatchers.main()) {
                callback.onResult(null)
            }
            return
        }
        val json = JsonUtils.parseJsonSafely(response) ?: return
        val code = JsonUtils.getIntSafely(json, "code")
        if (code != 0) {
            scope.launch(AppDispatchers.main()) {
                callback.onError(code)
            }
            return
        }
        scope.launch(AppDispatchers.main()) {
            callback.onResult(json)
        }
    }

    private suspend fun getWirelessInfo(
        ssid: String,
        password: String?,
        callback: BindResultCallback
    ): BindApResponse.DataBean? {
        // A null password is sent as an empty string.
        val bean = BindNetwork.getWirelessInfo(ssid, password ?: "", BindInfoHolder.bindCodeLocal)
        if (bean != null && !bean.operationId.isNullOrEmpty()) {
            scope.launch(AppDispatchers.main()) {
                callback.onWirelessInfo(bean)
            }
            return bean
        }
        notifyError(callback, -10304, "get server operationId is null")
        return null
    }

    private suspend fun handleAbandonedCard(callback: BindResultCallback) {
        notifyFailure(callback, -504, "SIM Card Abandoned")
    }

    private suspend fun handleBindFailure(code: Int, callback: BindResultCallback) {
        BindCheckManager.get().stopBindCheck()
        // Code 14 is not reported as a failure. It goes on to read the 4G info and query the SIM
        // card status. The bind check is stopped first in every case.
        if (code == 14) {
            get4GInfoAndQuerySimCardStatus(callback)
            return
        }
        BindLogger.e("BindCore", "onError listener getNetState is $code")
        notifyFailure(callback, code, "device ble error code is $code")
    }

    private fun handleBindStateChange(state: BleDeviceSearcher.BindState?, callback: BindResultCallback) {
        // A null state or any state not listed sends no callback.
        when (state) {
            BleDeviceSearcher.BindState.PASSWORD_ERROR -> notifyError(callback, -10203, "password error")
            BleDeviceSearcher.BindState.SSID_NOT_FOUND -> notifyError(callback, -10204, "unable to find SSID")
            BleDeviceSearcher.BindState.AUTH_ERROR -> notifyError(callback, -10205, "Authentication method error")
            BleDeviceSearcher.BindState.VERIFY_ERROR -> notifyError(callback, -10207, "Verify error")
            BleDeviceSearcher.BindState.DHCP_ERROR -> notifyError(callback, -10206, "DHCP error")
            BleDeviceSearcher.BindState.SERVER_TIMEOUT -> notifyError(callback, -10208, "Server connection timeout")
            else -> return
        }
    }

    private suspend fun handleDeviceError(e: Exception, callback: BindResultCallback) {
        notifyFailure(callback, -501, "device connect 4g net fail,Exception occurred: ${e.message}")
    }

}
