package com.ai.addxbind.devicebind

import com.ai.addxbind.devicebind.BindStepListener
import com.a4x.ble.A4xBluetoothManager
import com.belvovia.common.utils.RomUtils
import com.belvovia.common.utils.WifiUtils
import com.ai.addx.model.response.BindCableResponse
import com.ai.addxbase.bluetooth.APSocketManager
import com.ai.addxbase.bluetooth.SocketMessageConfig
import com.ai.addxbase.bluetooth.request.APDeviceInfoMessage
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.network.BindNetwork
import com.alibaba.fastjson.JSON
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class BindCore {

    companion object {
        @JvmStatic
        fun getInstance(): BindCore {
            return instance.value
        }
    }

    // Job that reads the device log; cancelled when log collection stops
    private var bindJob: Job? = null

    private var apDirectJob: Job? = null
    private var wifiListJob: Job? = null
    private var apnJob: Job? = null
    private var wireJob: Job? = null

    private var apDirectJob2: Job? = null
    private var bxSupportJob: Job? = null

    private var bindJob2: Job? = null

    private fun handleLogProcessError(e: Exception) {
        BindLog.e("BindCore", "Failed to process device log data ", e)
        e.printStackTrace()
        // Cancelling the log job stops further reads after a parse failure.
        bindJob?.cancel(CancellationException("cancel job:$bindJob , stopGetLogJob"))
    }

    private suspend fun handleNoDeviceInfo(callback: BindCallback) {
        handleBindFailure(callback, -501, "device connect 4g net fail")
    }

    private suspend fun handleSuspendedCard(callback: BindCallback) {
        handleBindFailure(callback, -503, "SIM Card Suspended 503")
    }

    private fun isSSIDSameOne(model: BindDeviceModel?): Boolean {
        val apSSID = model?.wirelessDevice?.apSSID ?: ""
        // An empty apSSID returns false; without this check, contains("") would match any network.
        if (apSSID.isNotEmpty()) {
            val wifiInfo = WifiUtils.getWifiInfo(MyApp.getInstance())
            if (wifiInfo != null) {
                val ssid = wifiInfo.ssid
                // contains rather than equality, so an SSID reported with surrounding quotes still
                // matches.
                if (ssid != null && ssid.contains(apSSID)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Suspends until BindCheckManager reports its first result. The observer removes itself at
     * once, so later results are ignored; a non-zero code is reported through onBindFailed before
     * the caller resumes, so resuming does not mean success.
     */
    private suspend fun listenerBindCheckLooper(callback: BindCallback, listener: BindStepListener) =
        suspendCancellableCoroutine<Unit> { continuation ->
            val value = object : BindCheckManager.BindCheckObserver {
                override fun onBindCheckResult(code: Int, message: String?) {
                    BindCheckManager.get().removeBinCheckObserver(this)
                    if (code != 0) {
                        onBindFailed(callback, code, message ?: "")
                    }
                    // The isActive check stops a result that arrives after cancellation from
                    // resuming the continuation a second time.
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }
            }
            BindCheckManager.get().addBinCheckObserver(value)
            continuation.invokeOnCancellation {
                BindLog.d("BindCore", "listenerBindCheckLooper cancelled: $continuation , $callback")
            }
        }

    private suspend fun processDeviceInfo(pair: Pair<*, String>, callback: BindCallback) {
        // Only the card id is used; the first element is ignored.
        val (_, cardId) = pair
        val data = BindNetwork.get4GSimCardInfo(cardId)
        BindLog.d("BindCore", "response get4GSimCardInfo : $data")
        if (data == null) {
            handleBindFailure(callback, -501, "device connect 4g net fail,and get4GSimCardInfo result is null")
            return
        }
        // Status 3 or 4 fails with -503, and status 5 fails with -504. Any other status goes on to
        // the normal-card path.
        when (data.simStatus) {
            3, 4 -> handleSuspendedCard(callback)
            5 -> handleBindFailure(callback, -504, "SIM Card Abandoned")
            else -> handleNormalCard(data, callback)
        }
    }

    private fun processLogData(data: String) {
        saveLogData(data)
    }

    /**
     * Returns the "end" flag, with 0 when it is missing. A value that is not an Int counts as
     * missing.
     */
    private fun processLogDataMap(data: String): Int {
        val jsonObject = JSON.parseObject(data)
        BindLog.d("BindCore", "Received log parseObject: $jsonObject")
        val logData = jsonObject.getJSONObject("data")
        val splite = jsonObject.getJSONObject("splite_d")
        val end = jsonObject["end"] as? Int
        BindLog.d("BindCore", "Received log data: $logData")
        BindLog.d("BindCore", "Received log splite: $splite")
        if (logData != null && !logData.isEmpty()) {
            val key = logData.getString("key")
            if (key != null) {
                BindLog.d("BindCore", "Received log key: $key")
                // An empty key or a missing end flag ends collection: the GATT link is closed and
                // the log job is cancelled.
                if (key.isEmpty() || end == null) {
                    A4xBluetoothManager.getInstance().closeGATT()
                    bindJob?.cancel(CancellationException("cancel job:$bindJob , stopGetLogJob"))
                } else {
                    processLogData(logData.toJSONString())
                    return end
                }
            } else {
                return end ?: 0
            }
        } else if (splite != null && !splite.isEmpty()) {
            val d = splite.getString("d")
            val idx = splite.getIntValue("idx")
            // Split logs arrive in chunks numbered by idx; BLELogParser hands each assembled log
            // to processLogData.
            BLELogParser.shared.handleBLELog(idx, d!!) { log -> processLogData(log) }
        }
        // An end flag of 1 marks the last message, so the log job is cancelled here.
        if (end != null && end == 1) {
            BindLog.w("BindCore", "Log collection completed")
            bindJob?.cancel(CancellationException("Log collection completed"))
            return end
        }
        return end ?: 0
    }

    private suspend fun sendApDirectConnectApMsg(model: BindDeviceModel, callback: BindCallback) =
        suspendCancellableCoroutine<Unit> { continuation ->
            val deviceInfo = model.wirelessDevice!!.deviceInfo!!
            val config = SocketMessageConfig.defaultConfig(
                deviceInfo.userSn ?: "",
                deviceInfo.serialNumber ?: "",
                deviceInfo.apDeviceSSID ?: "",
                deviceInfo.apDeviceSSIDPassword ?: ""
            )
            // When RomUtils.isHW() is true and the phone is not on the device's AP network, this
            // fails with -10311 without sending.
            if (RomUtils.isHW() && !isSSIDSameOne(model)) {
                onBindFailed(callback, -10311, "AP_DIRECT bind failed ,need manual connect " + deviceInfo.apDeviceSSID)
            } else {
                // The caller resumes whether or not the send succeeds; a failed send is reported
                // through the callback first.
                val sendMessage = APSocketManager.sendMessage(APDeviceInfoMessage(), config) { success ->
                    if (!success) {
                        onBindFailed(callback, -10311, "AP_DIRECT bind failed ,need manual connect " + deviceInfo.apDeviceSSID)
                    }
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }
                // Cancelling the caller also cancels the pending socket send.
                continuation.invokeOnCancellation { sendMessage.cancel() }
            }
        }

    private suspend fun startBindOver4GInternal(
        model: BindDeviceModel,
        data: BindCableResponse.Data,
        callback: BindCallback,
        listener: BindStepListener
    ) {
        coroutineScope {
            BindLog.d("BindCore", "startBindOver4GInternal: $data")
            // A null operationId is passed on as an empty string.
            startBindStatusCheck(data.operationId ?: "", callback, listener)
        }
    }

    private suspend fun startBindStatusCheck(operationId: String, callback: BindCallback, listener: BindStepListener) {
        coroutineScope {
            BindLog.d("BindCore", "startBindStatusCheck: $operationId")
            listenerBindCheckLooper(callback, listener)
        }
    }

}
