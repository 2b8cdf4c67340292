package com.ai.addxbind.devicebind

import app.ble.info.ApnInfoBean
import callbacks.Callback2
import com.a4x.ble.A4xBluetoothManager
import com.ixreno.utils.JsonParseUtil
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.Sim4GCardResponse
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext
import app.network.thread.ThreadConfigInfo

class BindCore private constructor(){

    // 定义错误码常量
    object ErrorCodes {
        // 客户端错误码 (400-599)
        const val CONN_FAIL = -404              // 所有蓝牙连接相关失败（扫描失败或连接失败）
        const val WIFI_PASSWORD_ERROR = -403    // WiFi 密码错误
        const val DEVICE_EXCEPTION = -402       // 通用异常错误（配置错误、设备不在绑定模式、通信超时等）
        const val DEVICE_RESPONSE_FAIL = -401   // 设备响应失败（设备返回错误码或格式错误）
        const val COMM_TIMEOUT = -400           // 客户端与设备、App、蓝牙之间的通信超时
        const val DEVICE_LOG_COLLECT_FAIL = -500  // App主动获取设备日志失败
        const val TID_EMPTY = -501
        const val MOVEMENT_SENSOR_WIRE_VERIFY_FAIL = -502
    }

    companion object {

        private const val TAG = "BindCore"

        /**
         * Kotlin's default lazy is synchronized, so only one instance is created across threads.
         */
        private val INSTANCE: BindCore by lazy { BindCore() }

        @JvmStatic
        fun getInstance(): BindCore {
            return INSTANCE
        }
    }

    var bindJob: Job? = null
    private var bindJob2: Job? = null
    private var logJob: Job? = null
    private var wireJob: Job? = null
    private var apnJob: Job? = null
    private var apDirectJob: Job? = null
    private var apDirectJob2: Job? = null
    private var bxSupportJob: Job? = null
    private var scope = MainScope()

    // 统一响应校验错误码
    private suspend fun handleUpdateResponse(response: String, pkg: Int, callback: BindListener?, attemptCount: Int = 0): Boolean {

        SmartBindLogger.d(TAG, "response updateBindInfo $pkg: $response")
        // Responses of five characters or fewer count as failures. A closed GATT fails at once
        // with CONN_FAIL, while a live link goes through the counted retry path.
        if (response.length <= 5) {
            // 短响应可能是GATT已断；若连接仍存活，视为客户端通信问题
            val gattConnected = A4xBluetoothManager.getInstance().isA4xBleGattConnected()
            if (!gattConnected) {
                // 提前检测断开：立即提示用户并结束
                SmartBindLogger.w(TAG, "validateResponse pkg=$pkg short response on closed GATT -> CONN_FAIL")
                val errorMessage = "BLE connection lost during data transfer"
                val errorMsg = buildResponseErrorMsg(pkg, errorMessage, response, "gatt_disconnected")
                handleBindFailure(callback, ErrorCodes.CONN_FAIL, errorMsg)
                return false
            } else {
                // 连接仍存活，可能是通信问题
                reportBindFailure(callback, response, "response_length_short", pkg, attemptCount)
                return false
            }
        }
        val jsonCmdbInfo = JsonParseUtil.parseJsonSafely(response)
        if (jsonCmdbInfo == null) {
            reportBindFailure(callback, response, "response_parse_null", pkg, attemptCount)
            return false
        }
        if (JsonParseUtil.getIntSafely(jsonCmdbInfo, "code") != 0) {
            handleBindFailure(callback, ErrorCodes.DEVICE_RESPONSE_FAIL, "device response error code not 0")
            return false
        }
        return true
    }

    // 构建标准化响应错误信息
    private fun buildResponseErrorMsg(pkg: Int, message: String, response: String?, subErrorCode: String? = null): String {
        val base = "$pkg package error：$message, please check log;originCode:"
        val sub = subErrorCode?.let { " subErrorCode:$it" } ?: ""
        val resp = response?.let { " response:$it" } ?: ""
        return base + sub + resp
    }

    private suspend fun sendFifthPackageData(callback: BindListener?, attemptCount: Int, callback2: Callback2<Unit>): Boolean {
        LogUtils.i(TAG, "sendFifthPackageData")
        // The name, prefix and extPanId fields stay null when BindManager has no thread config.
        val threadConfigInfo = ThreadConfigInfo().apply {
            name = BindManager.threadConfigInfo?.name
            meshLocalPrefix = BindManager.threadConfigInfo?.meshLocalPrefix
            extPanId = BindManager.threadConfigInfo?.extPanId
            end = 1
        }
        SmartBindLogger.i(TAG, "bind updateBindInfo params 5: ${JSON.toJSONString(threadConfigInfo)}")
        val response = A4xBluetoothManager.getInstance().requstUpdateInfoOverA4xBle("updateInfo", threadConfigInfo)
        SmartBindLogger.i(TAG, "response updateBindInfo package 5: $response")
        // callback2 runs only after package 5 passes every response check.
        return if (handleUpdateResponse(response, 5, callback, attemptCount)) {
            callback2.invoke()
            true
        } else {
            false
        }
    }

    private suspend fun sendApnInfo(simCardInfo: Sim4GCardResponse.Sim4GCardData, callback: BindListener?) {
        // mcc, mnc and apn must all be non-empty to build the APN payload.
        if ((simCardInfo.mcc.isNullOrEmpty() || simCardInfo.mnc.isNullOrEmpty() || simCardInfo.apn.isNullOrEmpty())) {
            val msg = "device connect 4g net fail"
            handleBindFailure(callback, ErrorCodes.TID_EMPTY, msg)
        }else{
            val apnInfo = ApnInfoBean().apply {
                mcc = simCardInfo.mcc
                mnc = simCardInfo.mnc
                apn = simCardInfo.apn
                apnv = 1
            }
            val errorMsg = JSON.toJSONString(apnInfo)
            handleBindFailure(callback, ErrorCodes.TID_EMPTY, errorMsg)
        }
    }

    /**
     * 统计并上报绑定失败事件 bind_fail；达到3次时直接按通信超时处理失败
     */
    private suspend fun reportBindFailure(callback: BindListener?, errorCode: String?, errorMessage: String?, pkg: Int, attemptCount: Int) {
        // The raw response arrives as errorCode and the sub-code as errorMessage. For pkg 5,
        // response "ab" and sub-code "response_length_short", this gives "5 package error：device
        // response is error, please check log;originCode: subErrorCode:response_length_short
        // response:ab".
        val message = buildResponseErrorMsg(pkg, "device response is error", errorCode, errorMessage)
        // From the third attempt on, the callback gets COMM_TIMEOUT. Below that, the callback is
        // not told: the event is tracked, GATT is closed, and the caller only sees false.
        if (attemptCount >= 3) {
            handleBindFailure(callback, ErrorCodes.COMM_TIMEOUT, message)
            return
        }
        // 重试策略：关闭GATT
        BindUtil.bindSDKSelfTrack(
            event_name = "bind_fail",
            "error_code" to "${ErrorCodes.COMM_TIMEOUT}",
            "error_msg" to message,
            "sub_error_code" to errorMessage,
            "attempt_count" to attemptCount
        )
        A4xBluetoothManager.getInstance().apply { closeGATT() }
    }

    private suspend fun handleBindFailure(callback: BindListener?, errorCode: Int, errorMessage: String?) {
        // Device logs are requested only when a BLE token is present.
        val hasToken = !A4xBluetoothManager.getInstance().bleToken.equals("", ignoreCase = true)
        if (hasToken) {
            // 主动获取设备端日志，便于排障
            getDeviceLogOverA4xBLE("")
        }
        // The device log fetch runs first, then onFail is always delivered on the main thread.
        withContext(Dispatchers.Main) {
            callback?.onFail(errorCode, errorMessage)
        }
    }

}
