package com.ai.addxbind.devicebind

import callbacks.Callback2
import com.a4x.ble.A4xBluetoothManager
import com.belvovia.common.EventTracker
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.AccountManager
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Job
import app.network.thread.ThreadConfigInfo

class BindCore {

    companion object {
        @JvmStatic
        val instance: BindCore by lazy { BindCore() }

        fun processLogData(logData: String) {
            SmartBindLogger.i(
                "BindCore",
                "processLogData---------> ble DEVICE log: $logData"
            )

            // Empty logs are skipped before parsing; a parse failure is logged and tracking is
            // skipped.
            if (logData.isEmpty()) return
            val (key, trackData) = parseTrackDeviceData(logData) ?: return

            val params = buildTrackDeviceParams(trackData) ?: return

            SmartBindLogger.w(
                "BindCore",
                "processLogData-----------> bind onReport key: $key arg: $params"
            )

            EventTracker.shared.track(key, params)
        }

        private fun parseTrackDeviceData(logData: String): Pair<String, Map<String, Any>>? {
            return try {
                val jsonObject = JSON.parseObject(logData)
                val key = jsonObject.getString("key")
                val data: Map<String, Any> = jsonObject.entries
                    .filter { it.key != "key" }
                    .associate { it.key to it.value }

                // A payload without a "key" string is dropped; the "key" entry itself never
                // reaches the tracked params.
                if (key == null) null else key to data
            } catch (e: Exception) {
                SmartBindLogger.e("BindCore", "Failed to parse track device data: $logData", e)
                null
            }
        }

        private fun buildTrackDeviceParams(
            params: Map<String, Any?>
        ): Map<String, Any?>? {
            // The input map is copied, so it is never modified.
            val trackParams = params.toMutableMap()
            // Expected value type of each reported field; mismatching values are converted
            val paramsList = mapOf(
                "error_msg" to String::class.java,
                "sys_err_code" to Int::class.java,
                "error_code" to String::class.java,
                "sn" to String::class.java,
                "m_no" to String::class.java,
                "b_s" to Int::class.java,
                "b_c" to Int::class.java,
                "d_v" to String::class.java,
                "m_v" to String::class.java,
                "b_m" to Int::class.java,
                "b_f" to Int::class.java,
                "b_c_l" to String::class.java,
                "u_i" to Int::class.java,
                "iccid" to String::class.java,
                "imei" to String::class.java,
                "imsi" to String::class.java,
                "sim_3rd" to Boolean::class.java,
                "sim_status" to Int::class.java,
                "apn" to String::class.java,
                "s_l" to Int::class.java,
                "opid" to String::class.java,
                "apn_r_c" to Int::class.java,
            )
            paramsList.forEach {
                if (trackParams.containsKey(it.key)) {
                    // Null values are left as they are; only String and Int fields are converted,
                    // so sim_3rd passes through unchecked.
                    val value = trackParams[it.key] ?: return@forEach

                    if (it.value == String::class.java) {
                        if (value !is String) {
                            // error_code is reported as hex; non-integer codes become -1
                            trackParams[it.key] = if (it.key == "error_code") {
                                // A non-string error_code becomes lowercase hex, e.g. 255 becomes
                                // "ff"; a value that is not an Int is formatted as -1, giving
                                // "ffffffff".
                                String.format("%x", (value as? Int) ?: -1)
                            } else {
                                value.toString()
                            }
                        }
                    } else if (it.value == Int::class.java) {
                        if (value !is Int) {
                            try {
                                // A value like "12" becomes 12; one like 3.5 or "abc" fails to
                                // parse and the field is removed.
                                trackParams[it.key] = value.toString().toInt()
                            } catch (_: Exception) {
                                trackParams.remove(it.key)
                            }
                        }
                    }
                }
            }

            // This runs after conversion, so an Int field removed above, such as an unparseable
            // u_i, is filled with the app's value. A key present with a null value counts as
            // present and is not filled.
            if (!trackParams.containsKey("b_c_l")) {
                SmartBindLogger.w("BindCore", "b_c_l is missing, add app's value")
                trackParams["b_c_l"] = BindManager.bindCodeLocal
            }

            if (!trackParams.containsKey("u_i")) {
                SmartBindLogger.w("BindCore", "u_i is missing, add app's value")
                trackParams["u_i"] = AccountManager.getInstance().userId
            }

            if (!trackParams.containsKey("opid")) {
                SmartBindLogger.w("BindCore", "opid is missing, add app's value")
                // Falls back to an empty string when there is no bind device info.
                trackParams["opid"] = BindManager.getBindDeviceInfo()?.operationId ?: ""
            }
            return trackParams
        }
    }

    private suspend fun sendFourthPackageData(
        listener: BindListener,
        attemptCount: Int,
        onTransferComplete: Callback2<Unit>
    ): Boolean {
        LogUtils.i("BindCore", "sendFourthPackageData")
        // Only the thread network fields are sent; each is null when BindManager has no
        // threadConfigInfo.
        val bindInfo4 = ThreadConfigInfo().apply {
            channel = BindManager.threadConfigInfo?.channel
            panId = BindManager.threadConfigInfo?.panId
            networkKey = BindManager.threadConfigInfo?.networkKey
            pskc = BindManager.threadConfigInfo?.pskc
        }

        SmartBindLogger.i(
            "BindCore",
            "bind updateBindInfo params 4: " + JSON.toJSONString(bindInfo4)
        )

        val bindStr4 = A4xBluetoothManager.getInstance().requstUpdateInfoOverA4xBle(
            "updateInfo",
            bindInfo4
        )

        SmartBindLogger.i(
            "BindCore",
            "response updateBindInfo package 4: $bindStr4"
        )
        // The fifth package is sent only when the fourth response is accepted; a rejected response
        // ends the chain with false.
        return if (handleUpdateResponse(bindStr4, 4, listener, attemptCount)) {
            sendFifthPackageData(listener, attemptCount, onTransferComplete)
        } else {
            false
        }
    }

    var bindJob: Job? = null
    private var apDirectJob: Job? = null
    private var bxSupportJob: Job? = null
    private var bindJob2: Job? = null
    private var bindTrackListener: ReportCallback? = null

    suspend fun sendThirdPackageData(
        bindInfo: BindApi.BindInfo,
        bindListener: BindListener,
        index: Int,
        callback: Callback2<Unit>
    ): Boolean {
        LogUtils.i("BindCore", "sendThirdPackageData")
        val bindInfo3 = BindApi.BindInfo().apply {
            cAddr = bindInfo.cAddr
            bxsn = bindInfo.bxsn
            lname = bindInfo.lname
            lpwd = bindInfo.lpwd
            apnv = bindInfo.apnv
            end = bindInfo.end
        }
        val result = requestUpdateInfoOverA4xBle(bindInfo3, 3, bindListener, index)
        if (!result) return false
        // end == 1 marks the last package: the callback fires here and the fourth package is not
        // sent. Otherwise the callback is handed down the chain.
        if (bindInfo.end == 1) {
            callback.invoke()
            return true
        }
        return sendFourthPackageData(bindListener, index, callback)
    }
}
