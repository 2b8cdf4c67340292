package com.ai.addxbind.devicebind

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import app.ble.info.ApConfigBean
import app.ble.info.ApnInfoBean
import app.ble.info.DeviceConfig
import app.ble.info.EnvConfigBean
import app.network.thread.ThreadConfigInfo
import com.a4x.ble.A4xBluetoothManager
import com.a4x.ble.ConnectCallback
import com.a4x.ble.ConnectionState
import com.ai.addx.model.BindApResponse
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.request.DeviceVersionEntry
import com.ai.addx.model.response.AllDeviceResponse
import com.ai.addx.model.response.BindCableResponse
import com.ai.addx.model.response.Sim4GCardResponse
import com.ai.addxbase.AccountManager
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.bluetooth.APSocketManager
import com.ai.addxbase.bluetooth.SocketMessageConfig
import com.ai.addxbase.bluetooth.request.APDeviceInfoMessage
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.init.BuildEnv
import app.ble.info.Sim4gInfoBean
import app.ble.info.WifiInfoBean
import com.ai.addxbind.devicebind.BindStepListener
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.base.BindState
import com.ai.addx.model.response.CheckBindResponse
import com.ai.addxbind.devicebind.bluetooth.BleDeviceSearcher
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.utils.Logger as BindLog
import com.ai.addxbind.devicebind.utils.Logger as BindLogger
import com.ai.addxbind.devicebind.network.BindNetwork
import com.ai.addxbind.devicebind.network.get4GBindCodeByte
import com.ai.addxbind.devicebind.permission.PermissionHelper
import com.ai.addxnet.ApiClient
import com.ai.addxnet.DnsParser
import com.ai.addxnet.HttpSubscriber
import com.ai.addxnet.NodePreferences
import com.ai.addxnet.model.QueryDeviceRequest
import com.ai.addxnet.model.QueryDeviceResponse
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.serializer.ValueFilter
import com.belvovia.common.EventTracker
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.NetworkUtil
import com.belvovia.common.utils.NetworkUtils
import com.belvovia.common.utils.RomUtils
import com.belvovia.common.utils.Utils
import com.ixreno.utils.BindUtils
import com.ixreno.utils.DeviceCodeGenerator
import com.ixreno.utils.JsonParseUtil
import com.ixreno.utils.JsonParseUtil.getIntSafely
import com.ixreno.utils.JsonParseUtil.getStringSafely
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

internal const val CONNECT_TIMEOUT = 2000

internal const val APP_USE_RSA_LIMIT_KEY = "mswitch_55_a4x_de"

internal const val APP_USE_RSA_LIMIT_VERSION = "3.11.0"
/**
 * One-key bind flow
 * Every BLE command is a suspend function.
 */

internal const val TAG = "BindCore"

/**
 * Key of the device-list subscription in callbacks; cancelGetHomeBaseDevice removes the same key,
 * written there as a literal, so the two spellings must stay equal.
 */
private const val TAG_HOME_BASE_LIST = "getHomeBaseDevice"


/**
 * Prefix of the per-device manufacture-info subscription keys in callbacks, followed by the
 * device's userSn; cancelGetHomeBaseDevice finds these entries by the same literal prefix.
 */
private const val TAG_HOME_BASE_MANUFACTURE = "getHomeBaseDevice_"

/**
 * Used as one shared instance through getInstance(). Every Job and Subscription field belongs to
 * that instance, so a stop or cancel call from one screen ends a flow started from another.
 */
class BindCore {
    companion object {
        private const val TAG = "BindCore"

        /**
         * Created on first use, under a lock, so concurrent first calls from different threads
         * still get the same BindCore.
         */
        private val INSTANCE: BindCore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BindCore() }

        @JvmStatic
        fun getInstance(): BindCore = INSTANCE

        /**
         * Formats a diagnostic line: the message, package number, raw length, a hex dump of the
         * raw bytes and the sub code. For example, pkg 2, message "bad", raw "ab" and sub "x" give
         * "bad; pkg=2; len=2; raw_hex=61 62 ; sub=x".
         */
        private fun buildResponseErrorMsg(pkg: Int, message: String, raw: String, sub: String): String {
            // Each byte becomes two hex digits and a space, and the result is cut to 64
            // characters, so only about the first 21 bytes appear. A formatting failure yields an
            // empty dump instead of an exception.
            val rawHex = runCatching {
                raw.toByteArray().joinToString(separator = "") {
                    String.format(Locale.getDefault(), "%02x ", it)
                }.take(64)
            }.getOrDefault("")
            return buildString {
                append(message)
                append("; pkg=")
                append(pkg)
                append("; len=")
                append(raw.length)
                append("; raw_hex=")
                append(rawHex)
                append("; sub=")
                append(sub)
            }
        }

        /**
         * Returns false and reports -10002 to the discovery listener, and to self-tracking as
         * bind_find_fail, when BLE scan permission is missing. The discover methods return at once
         * on false, so no search starts.
         */
        private fun checkBleScanPermission(context: Context, listener: DeviceDiscoveryListener): Boolean {
            if (!PermissionHelper.instance.isBleScanPermissionOk(context)) {
                BindUtil.bindSDKSelfTrack(
                    "bind_find_fail",
                    "error_code" to "-10002",
                    "error_msg" to "permission check is fail"
                )
                listener.onDiscoverError(
                    -10002,
                    "permission is required"
                )
                return false
            }
            return true
        }

        /**
         * Turns one JSON log line reported by the device into a tracking event. The "key" field
         * becomes the event name and the remaining fields become its parameters after type
         * normalisation.
         */
        fun processLogData(logData: String) {
            SmartBindLogger.INSTANCE.i(
                "BindCore",
                "processLogData---------> ble DEVICE log: $logData"
            )

            // An empty line, an unparsable line or a line without "key" produces no event; each
            // case returns quietly.
            if (logData.isEmpty()) return
            // parseTrackDeviceData returns null both for bad JSON, after logging it, and for a
            // missing key, so both end here.
            val (key, trackData) = parseTrackDeviceData(logData) ?: return

            val params = buildTrackDeviceParams(trackData) ?: return

            SmartBindLogger.INSTANCE.w(
                "BindCore",
                "processLogData-----------> bind onReport key: $key arg: $params"
            )

            // The parameter map may hold null values kept from the device JSON, but the tracker
            // takes a non-null value type, hence the unchecked cast.
            @Suppress("UNCHECKED_CAST")
            EventTracker.shared.track(key, params as Map<String, Any>)
        }

        /**
         * Splits a log object into its event name and every other field. For {"key":"k","b_s":1}
         * this gives "k" to {b_s=1}; a missing "key" gives null.
         */
        private fun parseTrackDeviceData(logData: String): Pair<String, Map<String, Any>>? {
            return try {
                // fastjson throws on malformed input; the catch below converts that into a null
                // result.
                val jsonObject = JSON.parseObject(logData)
                val key = jsonObject.getString("key")
                val data: Map<String, Any> = jsonObject.entries
                    .filter { it.key != "key" }
                    .associate { it.key to it.value }

                if (key == null) null else key to data
            } catch (e: Exception) {
                SmartBindLogger.INSTANCE.e("BindCore", "Failed to parse track device data: $logData", e)
                null
            }
        }

        /**
         * Normalises known fields to the type the tracker expects and fills three app-side fields
         * the device may omit. Fields not listed in paramsList pass through unchanged.
         */
        private fun buildTrackDeviceParams(
            params: Map<String, Any?>
        ): Map<String, Any?>? {
            // Works on a mutable copy, so the caller's map is not modified.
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
            // Only fields that are present are converted. A field listed with Boolean, sim_3rd,
            // matches neither branch below and keeps the value the device sent.
            paramsList.forEach {
                if (trackParams.containsKey(it.key)) {
                    // A null value is left in place as null and is not converted.
                    val value = trackParams[it.key] ?: return@forEach

                    if (it.value == String::class.java) {
                        if (value !is String) {
                            // error_code is reported as hex; non-integer codes become -1
                            trackParams[it.key] = if (it.key == "error_code") {
                                // An Int 255 becomes "ff" and 4096 becomes "1000". A value that is
                                // not an Int, for example a Long or a numeric string, turns into
                                // -1 and is written as "ffffffff".
                                String.format("%x", (value as? Int) ?: -1)
                            } else {
                                value.toString()
                            }
                        }
                    } else if (it.value == Int::class.java) {
                        if (value !is Int) {
                            try {
                                // A value that converts through its text is kept: the string "12"
                                // becomes 12. A value such as "12.5" or "abc" fails toInt() and
                                // the field is dropped from the event.
                                trackParams[it.key] = value.toString().toInt()
                            } catch (_: Exception) {
                                trackParams.remove(it.key)
                            }
                        }
                    }
                }
            }

            // The bind code of this app session is used when the device did not report one.
            if (!trackParams.containsKey("b_c_l")) {
                SmartBindLogger.INSTANCE.w("BindCore", "b_c_l is missing, add app's value")
                trackParams["b_c_l"] = BindCodeHolder.bindCodeLocal
            }

            // The logged-in user id is used when the device did not report one.
            if (!trackParams.containsKey("u_i")) {
                SmartBindLogger.INSTANCE.w("BindCore", "u_i is missing, add app's value")
                trackParams["u_i"] = AccountManager.getInstance().userId
            }

            // The operation id of the bind model in BindCodeHolder is used, or an empty string
            // when no model is stored.
            if (!trackParams.containsKey("opid")) {
                SmartBindLogger.INSTANCE.w("BindCore", "opid is missing, add app's value")
                trackParams["opid"] = BindCodeHolder.bindDeviceInfo?.operationId ?: ""
            }
            return trackParams
        }

    }

    /**
     * Connects over BLE by MAC address or user SN and asks the device for the Wi-Fi networks it
     * scanned. The list, or an error code, goes to the callback; a successful list is also added
     * to trackedWifiList. stopBleBind cancels the job stored in wifiListJob.
     */
    fun getScanedWifiListOverA4xBle(
        bleIdentifier: String,
        userSn: String,
        callback: CodeCallback<List<WifiInfoBean>>,
        trackedWifiList: MutableSet<WifiInfoBean> = mutableSetOf()
    ) {
        // This runs on IO as wifiListJob, and every outcome reaches the callback on the main dispatcher.
        wifiListJob = scope.launch(Dispatchers.IO) {
            // Register connection state callback
            val bluetoothManager = A4xBluetoothManager.getInstance()
            // This callback only logs connection changes; it does not affect the flow below.
            bluetoothManager.setConnectionStateCallback(object : ConnectCallback {
                override fun onConnectionStateChange(state: ConnectionState) {
                    when (state) {
                        ConnectionState.CONNECTED -> SmartBindLogger.INSTANCE.i("BindCore", "BLE connected 5")
                        ConnectionState.DISCONNECTED -> SmartBindLogger.INSTANCE.w("BindCore", "BLE disconnected")
                        ConnectionState.CONNECTING -> SmartBindLogger.INSTANCE.i("BindCore", "BLE connecting")
                        else -> { /* no-op */ }
                    }
                }
            })

            // Suspends until the connection attempt ends; false covers both a failed scan and a
            // failed connection.
            val connected = bluetoothManager.autoConnectA4xGattByMacAddressOrUserSn(
                bleIdentifier, userSn
            )

            if (!connected) {
                // Launched as a child of wifiListJob, so it is dropped if the job is cancelled
                // before it runs.
                launch(CoroutineDispatchers.main()) {
                    callback.onError(-403, "auto connect device failed")
                }
                return@launch
            }
            // An empty BLE token means the connection cannot be used for the wifi list request
            if (!A4xBluetoothManager.getInstance().bleToken.contentEquals("")) {
                getAndProcessWifiList(callback, trackedWifiList)
            } else {
                // The GATT connection is closed here because it is unusable without a token; the
                // connect-failure path above does not close it.
                launch(CoroutineDispatchers.main()) {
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
     * The errors are -400 for an empty, null or malformed response and -401 for a non-zero device code. Every
     * result is posted through a new main-dispatcher scope.
     */

    private suspend fun getSim4GInfo(callback: CodeCallback<Sim4gInfoBean?>) {
        // Sends the "get4GInfo" request over the current BLE connection; it assumes the caller has
        // already connected and checked the token.
        val response = A4xBluetoothManager.getInstance().getInfoOverA4xBle("get4GInfo")
        if (response.isNullOrEmpty()) {
            // A fresh scope rather than the shared scope or the caller's job, so these callback
            // deliveries are not cancelled by stopBind or stopBleBind.
            CoroutineScope(CoroutineDispatchers.main()).launch {
                callback.onError(-400, "device response is error")
            }
            return
        }
        // Malformed JSON is reported as -400 through the callback.
        val parseObject: JSONObject = JsonParseUtil.parseJsonSafely(response) ?: run {
            CoroutineScope(CoroutineDispatchers.main()).launch {
                callback.onError(-400, "device response is error")
            }
            return
        }
        val code = parseObject.getIntSafely("code")
        if (code != 0) {
            CoroutineScope(CoroutineDispatchers.main()).launch {
                callback.onError(-401, "device response error code is:$code")
            }
            return
        }
        CoroutineScope(CoroutineDispatchers.main()).launch {
            // The success value holds only the sim text and singleValue from the reply; other
            // fields are ignored.
            callback.onSuccess(0, "success get4GInfo", Sim4gInfoBean().apply {
                sim = parseObject.getStringSafely("sim")
                singleValue = parseObject.getIntSafely("singleValue")
            })
        }
    }

    //sim4g 获取 SIM 4G 信息
    fun getSim4gInfoOverA4xBle(deviceInfo: BindDeviceModel, callback: CodeCallback<Sim4gInfoBean?>) {
        // Stored in bindJob3, the field the BLE and 4G bind flows also use, so stopBleBind or
        // stopBindNodeDevice cancels this request as well.
        bindJob3 = scope.launch(CoroutineDispatchers.worker()) {
            val mBluetoothManager = A4xBluetoothManager.getInstance()
            // Logs connection changes only.
            mBluetoothManager.setConnectionStateCallback(object : ConnectCallback {
                override fun onConnectionStateChange(state: ConnectionState) {
                    when (state) {
                        ConnectionState.CONNECTED
                        -> {
                            SmartBindLogger.INSTANCE.i(TAG, "BLE connected 4")
                        }

                        ConnectionState.DISCONNECTED
                        -> {
                            SmartBindLogger.INSTANCE.w(TAG, "BLE disconnected")
                        }

                        ConnectionState.CONNECTING
                        -> {
                            SmartBindLogger.INSTANCE.i(TAG, "BLE connecting")
                        }

                        else -> {}
                    }
                }

            })

            // A missing userSn is passed as an empty string, leaving the match to bleIdentifier.
            val success = mBluetoothManager.autoConnectA4xGatt(deviceInfo.bleIdentifier, deviceInfo.userSn ?: "")
            if (!success) {
                // The error goes to the callback on the main dispatcher, launched in this job's
                // scope, so it runs only while the job is active.
                launch(CoroutineDispatchers.main()) {
                    callback.onError(-404, "scan and auto select device error")
                }
                return@launch
            }
            // An empty token, in any letter case, ends the call here without reaching getSim4GInfo,
            // and the callback gets -404 on this path.
            if (A4xBluetoothManager.getInstance().bleToken.equals("", ignoreCase = true)) {
                // No BLE token: stop here
                launch(CoroutineDispatchers.main()) {
                    callback.onError(-404, "ble token is null")
                }
                return@launch
            }
            // The final result or error is delivered by getSim4GInfo through its own
            // main-dispatcher scope.
            getSim4GInfo(callback)
        }
    }


    /**
     * google thread 配置信息获取
     */

    //thread
    fun getThreadConfig(serialNumber: String) {
        // Stored in apDirectJob2, which none of the stop methods cancel. The result is only
        // printed and is not returned or stored.
        apDirectJob2 = scope.launch {
            val config = BindNetwork.getThreadConfigInfo(serialNumber)
            print("getThreadConfig result$config")
        }
    }



    /**
     * 请求并获取指定用户设备的信息（异步接口）
     * <p>
     * 参数说明：
     * - @param userSn 设备用户序列号（SN）
     * - @param callBack 回调对象，用于返回请求结果，包含成功、失败和错误信息
     * @return 返回一个Subscription对象，表示异步请求的订阅关系，可用于管理或取消订阅
     * <p>
     * 接口调用方式：
     * RxJava形式
     * <p>
     * 网络不可用时直接回调 callBack.onError(-1, ...) 并返回空订阅。
     */

    private fun notifyOperationId(listener: BindStepListener, result: BindApResponse.DataBean) {
        // Only adapters receive the operation id, as process code 10304; other listeners get
        // nothing from this call.
        if (listener is BindCallbackAdapter) {
            listener.onProcess(10304, result.operationId)
        }
    }

    // Job that reads the device log; cancelled when log collection stops
    private var bindJob: Job? = null

    private var bindTimeoutJob: Job? = null

    private var bleConnectJob: Job? = null

    // ================== BLE WiFi List ==================
    private var wifiListJob: Job? = null

    private var qrCodeJob: Job? = null

    private var broadcastJob: Job? = null

    private var netCheckJob: Job? = null

    private var simInfoJob: Job? = null

    private var pollingJob: Job? = null

    /**
     * Receives bindTrackReport events. stopBind sets it to null, so a listener must be set again
     * after any start method that calls stopBind.
     */
    private var bindTrackListener: ReportCallback? = null

    private var logCollectJob: Job? = null


    /** 协程作用域：用于管理所有异步任务 */
    internal val scope: CoroutineScope = MainScope()

    /**
     * Posts listener calls to the main thread from any thread, as notifyBindError and the home
     * base callbacks do.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())


    /**
     * Open Rx subscriptions of getHomeBaseDevice, keyed by TAG_HOME_BASE_LIST or
     * TAG_HOME_BASE_MANUFACTURE plus userSn. Each entry is removed when its request finishes or is
     * cancelled.
     */
    private val callbacks = LinkedHashMap<String, Subscription>()

    /**
     * Old BLE protocol: based on the current device information, the relevant network and bind information are sent for updating
     */

    internal fun callbackOnGenerateQRCode(
        callback: BindStepListener?,
        bitmap1: Bitmap?,
        bitmap2: Bitmap?,
        bitmap3: Bitmap?
    ) {
        // Adapters receive all three bitmaps, any of which may be null. Every listener, adapters
        // included, also gets the first bitmap through onGenerateQrCode when it is not null, so a
        // QR code carried only in the third slot reaches adapters alone.
        BindLog.d("BindCore", "onGenerateQrCode code1 :${bitmap1 != null}")
        (callback as? BindCallbackAdapter)?.onGenerateQrCode(bitmap1, bitmap2, bitmap3)
        if (bitmap1 != null) {
            callback?.onGenerateQrCode(bitmap1)
        }
    }


    /**
     * True only when the GATT link is up and the BLE token is non-empty; checkBindStatusOverA4xBle
     * stops polling as soon as this is false.
     */
    internal fun checkBleConnection(): Boolean {
        if (!A4xBluetoothManager.getInstance().isA4xBleGattConnected()) {
            BindLog.w("BindCore", "BLE connection lost")
            return false
        }
        if (A4xBluetoothManager.getInstance().bleToken.equals("")) {
            BindLog.w("BindCore", "BLE token is empty")
            return false
        }
        return true
    }

    /**
     * Sends the APN settings with "checkNet" and returns true only for a reply with code 0. A
     * short reply reports -400 and a non-zero code reports -401; an unparsable reply returns false
     * without notifying the callback.
     */
    internal suspend fun checkSimNetworkStatus(
        netCheckInfo: ApnInfoBean,
        callback: BindStepListener
    ): Boolean {
        val response = A4xBluetoothManager.getInstance().requstUpdateInfoOverA4xBle("checkNet", netCheckInfo)
        BindLog.d("BindCore", "response checkNet : $response")
        // Anything this short is not a usable JSON reply
        if (response.length <= 5) {
            notifyBindError(callback, -400, "device response is error")
            return false
        }
        val json = JsonParseUtil.parseJsonSafely(response) ?: return false
        val code = json.getIntSafely("code")
        if (code == 0) {
            return true
        }
        notifyBindError(callback, -401, "device response error code is:$code")
        return false
    }

    private suspend fun collectDeviceLogs() {
        coroutineScope {
        }
    }

    /**
     * The handler is bound to listenerScope, the bind coroutine, so its work ends with that
     * coroutine; startBindByAp removes it from DeviceSearcher in its finally block.
     */
    private fun createDeviceBroadcastListener(
        model: BindDeviceModel,
        callback: BindStepListener,
        listenerScope: CoroutineScope
    ): DeviceSearchHandler {
        return DeviceSearchHandler(this, model, callback, listenerScope)
    }

    /**
     * Collects every field the device needs for Wi-Fi binding in one DeviceConfig.
     * sendFirstPackageData, sendSecondPackageData and sendThirdPackageData later split it into
     * packages 1, 2 and 3.
     */
    internal fun createUpdateInfoBean(
        ssid: String,
        pwd: String,
        opId: String,
        type: Int,
        bxsn: String,
        end: Int
    ): DeviceConfig {
        val bean = DeviceConfig()
        bean.ssid = ssid
        bean.pwd = pwd
        bean.opId = opId
        bean.node = AccountManager.getInstance().node
        bean.type = type
        bean.bcl = BindCodeHolder.bindCodeLocal
        bean.tid = BaseSdk.getInstance().getmTenantId()
        bean.tAddr = NodePreferences.getInstance(MyApp.getInstance()).trackUrl
        val language = BaseSdk.getInstance().language
        // The SDK language is passed through, except "zh", which the device expects as "cn"; "en"
        // stays "en".
        bean.lan = if (language == "zh") "cn" else language
        bean.wm = 1
        bean.uid = AccountManager.getInstance().userId
        bean.tz = TimeZone.getDefault().id
        bean.env = BindUtils.env
        bean.cAddr = NodePreferences.getInstance(MyApp.getInstance()).baseUrl
        // bxsn is filled only by the home base flow (startBindToBxOverA4xBLE); the Wi-Fi flow
        // passes an empty string.
        bean.bxsn = bxsn
        bean.lname = ""
        bean.lpwd = ""
        bean.apnv = 0
        // end = 1 makes sendThirdPackageData finish after package 3. The two flows in this class
        // that build the config both pass 1, so packages 4 and 5 are not sent for them.
        bean.end = end
        return bean
    }

    /**
     * Reads the device's 4G info over BLE and returns (0, sim) only for a usable SIM id; any other
     * reply yields null, which get4GInfoAndQuerySimCardStatus reports as -501.
     */
    private suspend fun get4GDeviceInfo(): Pair<Int, String>? {
        val response = A4xBluetoothManager.getInstance().getInfoOverA4xBle("get4GInfo")
        BindLog.d("BindCore", "response get4GInfo 3: $response")
        if (response.length > 5) {
            val json = JsonParseUtil.parseJsonSafely(response)
            if (json != null) {
                // A missing code reads as -1 here, so a reply without "code" is rejected.
                val code = json.getIntSafely("code", -1)
                val sim = json.getStringSafely("sim")
                // The SIM id must be at least 11 characters long; a 10-character id returns null.
                if (code == 0 && sim.isNotEmpty() && sim.length > 10) {
                    return Pair(code, sim)
                }
            }
        }
        return null
    }

    /**
     * Reads the device's scanned Wi-Fi list and reports it. Results are launched on the shared
     * scope rather than the caller's job, so they are still delivered after wifiListJob is
     * cancelled.
     */
    private suspend fun getAndProcessWifiList(
        callback: CodeCallback<List<WifiInfoBean>>,
        wifiSet: MutableSet<WifiInfoBean>
    ) {
        val response = A4xBluetoothManager.getInstance().getCxScanedWifiListOverA4xBle()
        BindLog.d("BindCore", "response getScanedWifiListOverA4xBle : $response")
        if (response.length <= 5) {
            scope.launch(CoroutineDispatchers.main()) {
                callback.onError(-400, "device response is error")
            }
            return
        }
        // An unparsable reply is reported as -400, like a too-short reply.
        val json = JsonParseUtil.parseJsonSafely(response) ?: run {
            scope.launch(CoroutineDispatchers.main()) {
                callback.onError(-400, "device response is error")
            }
            return
        }
        val code = json.getIntSafely("code")
        if (code != 0) {
            scope.launch(CoroutineDispatchers.main()) {
                // Unlike the other errors, a non-zero device code is passed to the callback
                // unchanged, for example 3 stays 3.
                callback.onError(code, "device response error code is:$code")
            }
            return
        }
        // The list arrives as a JSON string inside the "wifiList" field and is parsed a second
        // time into WifiInfoBean objects.
        val wifiList = JSON.parseArray(json.getStringSafely("wifiList"), WifiInfoBean::class.java)
        scope.launch(CoroutineDispatchers.main()) {
            callback.onSuccess(0, "success", wifiList)
        }
        // The tracked set is filled on the main dispatcher, after the success callback has been
        // queued.
        scope.launch {
            if (wifiList != null) {
                wifiSet.addAll(wifiList)
            }
        }
    }

    // ================== AP Direct Binding ==================
    private var apDirectJob: Job? = null

    private var logJob: Job? = null

    private var wireJob: Job? = null

    private var bxSupportJob: Job? = null

    /**
     * Subscription of the server min-version query; the next getBxSupportMinVersion call and
     * cancelGetBxSupportMinVersion unsubscribe it.
     */
    private var bxSupportSubscription: Subscription? = null

    /**
     * Shared by getSim4gInfoOverA4xBle, startBindNodeDevice, startBindOver4G,
     * startBindToBxOverA4xBLE, startBindToWifiOverA4xBLE and startCheckSim4GNet; a new start
     * overwrites it, and stopBleBind or stopBindNodeDevice cancels whichever job it holds.
     */
    private var bindJob3: Job? = null


    private val subscriptionMap = LinkedHashMap<Any, Any>()

    // Asks the server for the 4G bind info and keeps its operation id on the current bind model
    private suspend fun getBindInfo(callback: BindStepListener): BindCableResponse.BindCableData? {
        val response = BindNetwork.get4GBindInfo()
        // A response without an operation id counts as a failure, because the later bind check
        // polls by that id.
        if (response != null && !response.operationId.isNullOrEmpty()) {
            // The operation id is written to the model stored by startBind, where
            // buildTrackDeviceParams later reads it as opid.
            BindCodeHolder.bindDeviceInfo?.operationId = response.operationId
            scope.launch(CoroutineDispatchers.main()) {
                (callback as? BindCallbackAdapter)?.onBindInfo(response)
                (callback as? BindCallbackAdapter)?.onProcess(10304, response.operationId)
            }
            return response
        }
        // Reported as -10304 through the main thread; the caller stops on the null return.
        notifyBindError(callback, -10304, "get server operationId is null")
        return null
    }

    // Connects to the device over BLE and reads its firmware version
    private suspend fun getCurrVersionA4xBLE(userSN: String?, bleIdentifier: String?): String? {
        BindLogger.i("BindCore", "getCurrVersionA4xBLE start, userSN: $userSN bleIdentifier=$bleIdentifier")
        val manager = A4xBluetoothManager.getInstance()
        // Connection changes are only logged during the version read.
        manager.setConnectionStateCallback(ConnectionStateLogger())
        val connected = manager.autoConnectA4xGatt(bleIdentifier ?: "", userSN ?: "")
        if (!connected) {
            BindLogger.w("BindCore", "getCurrVersionA4xBLE Failed to connect to device via BLE")
            return null
        }
        val bleToken = A4xBluetoothManager.getInstance().bleToken
        // Without a token the connection is not usable for binding, so the version is not trusted
        // and null is returned.
        if (!bleToken.isNullOrEmpty()) {
            val curVersion = A4xBluetoothManager.getInstance().curVersion
            BindLogger.d("BindCore", "getCurrVersionA4xBLE curVersion: $curVersion")
            if (curVersion.isEmpty()) {
                return null
            }
            // The GATT connection stays open on success; getBxSupportMinVersion closes it only on
            // a null or empty result.
            return curVersion
        }
        BindLogger.i("BindCore", "getCurrVersionA4xBLE: BLE token is empty, no active connection")
        return null
    }

    /**
     * Asks the device for "getNetState" and returns its netState, or -1 when the field is missing.
     * A short reply, unparsable JSON or a non-zero code gives null.
     */
    private suspend fun getNetworkState(): Int? {
        val response = A4xBluetoothManager.getInstance().getInfoOverA4xBle("getNetState")
        if (response.length > 5) {
            val json = JsonParseUtil.parseJsonSafely(response)
            if (json != null && json.getIntSafely("code") == 0) {
                val netState = json.getIntSafely("netState", -1)
                BindLogger.i("BindCore", "getNetState is $netState")
                return netState
            }
        }
        return null
    }

    /**
     * Requests the Wi-Fi bind data (operation id and bind text) from the server for the given
     * network and the local bind code. A null password is sent as an empty string.
     */
    private suspend fun getWirelessInfo(
        ssid: String,
        password: String?,
        callback: BindStepListener
    ): BindApResponse.DataBean? {
        val bean = BindNetwork.getWirelessInfo(ssid, password ?: "", BindCodeHolder.bindCodeLocal)
        // Success requires a non-empty operation id. The adapter hooks then run on the main
        // dispatcher, while the bean is returned at once to the calling coroutine.
        if (bean != null && !bean.operationId.isNullOrEmpty()) {
            scope.launch(CoroutineDispatchers.main()) {
                (callback as? BindCallbackAdapter)?.onWirelessInfo(bean)
                notifyOperationId(callback, bean)
            }
            return bean
        }
        notifyBindError(callback, -10304, "get server operationId is null")
        return null
    }

    private suspend fun handleAbandonedCard(callback: BindStepListener) {
        notifyBindError(callback, -504, "SIM Card Abandoned")
    }

    /**
     * Stops the server bind-status polling before reporting. Device code 14 is not reported as an
     * error; it leads into the SIM card status query instead.
     */
    private suspend fun handleBindFailure(code: Int, callback: BindStepListener) {
        BindCheckManager.get().stopBindCheck()
        if (code == 14) {
            get4GInfoAndQuerySimCardStatus(callback)
            return
        }
        // Any other code is passed to the listener unchanged, with the code in the message.
        BindLogger.e("BindCore", "onError listener getNetState is $code")
        notifyBindError(callback, code, "device ble error code is $code")
    }

    /**
     * Maps device-reported Wi-Fi failures to listener codes, for example DHCP_ERROR to -10206 and
     * SERVER_TIMEOUT to -10208. A null state or any other state reports nothing.
     */
    internal fun handleBindStateChange(state: BleDeviceSearcher.BindState?, callback: BindStepListener) {
        when (state) {
            BleDeviceSearcher.BindState.PASSWORD_ERROR -> notifyBindError(callback, -10203, "password error")
            BleDeviceSearcher.BindState.SSID_NOT_FOUND -> notifyBindError(callback, -10204, "unable to find SSID")
            BleDeviceSearcher.BindState.AUTH_ERROR -> notifyBindError(callback, -10205, "Authentication method error")
            BleDeviceSearcher.BindState.VERIFY_ERROR -> notifyBindError(callback, -10207, "Verify error")
            BleDeviceSearcher.BindState.DHCP_ERROR -> notifyBindError(callback, -10206, "DHCP error")
            BleDeviceSearcher.BindState.SERVER_TIMEOUT -> notifyBindError(callback, -10208, "Server connection timeout")
            else -> return
        }
    }

    /**
     * Every exception from the 4G query is reported as -501, with the exception's message
     * appended.
     */
    private suspend fun handleDeviceError(e: Exception, callback: BindStepListener) {
        notifyBindError(callback, -501, "device connect 4g net fail,Exception occurred: ${e.message}")
    }

    private var apnJob: Job? = null

    /**
     * Stored only by getThreadConfig and cancelled by no stop method.
     */
    private var apDirectJob2: Job? = null

    /**
     * Shared by startHbPreBind and startQueryKxNodeDevices; each cancels the job it holds before
     * starting, and stopQueryKxNodeDevices cancels either one.
     */
    private var bindJob2: Job? = null

    /**
     * Logs the failure and cancels the log-reading job, so one bad log line ends log collection.
     */
    internal fun handleLogProcessError(e: Exception) {
        BindLog.e("BindCore", "Failed to process device log data ", e)
        e.printStackTrace()
        bindJob?.cancel(CancellationException("cancel job:$bindJob , stopGetLogJob"))
    }

    /**
     * Goes through the four-argument handleBindFailure, which first pulls device logs when a BLE
     * token is present and then reports -501.
     */
    private suspend fun handleNoDeviceInfo(callback: BindStepListener) {
        handleBindFailure(callback, -501, "device connect 4g net fail")
    }

    /**
     * Used for SIM statuses 3 and 4, reported as -503.
     */
    private suspend fun handleSuspendedCard(callback: BindStepListener) {
        handleBindFailure(callback, -503, "SIM Card Suspended 503")
    }

    /**
     * True only when the phone is currently connected to the device's own access point, that is,
     * when the current Wi-Fi SSID equals the model's apSSID.
     */
    private fun isSSIDSameOne(model: BindDeviceModel?): Boolean {
        val apSSID = model?.wirelessDevice?.apSSID ?: ""
        // An empty apSSID returns false.
        if (apSSID.isNotEmpty()) {
            val wifiInfo = NetworkUtil.getWifiInfo(MyApp.getInstance())
            if (wifiInfo != null) {
                val ssid = wifiInfo.ssid
                // The surrounding quotes Android puts around SSIDs are dropped before comparing.
                if (ssid != null && ssid.removeSurrounding("\"") == apSSID) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Waits for the bind status poll (BindCheckManager) to end: steps 1-3 go to onStepChange, step 4
     * (device initialised) runs [onBindSuccess] and reports success with the bound camera's serial
     * number that the answer names, a negative step reports the error. The observer is removed when
     * the wait ends or is cancelled.
     */
    internal suspend fun listenerBindCheckLooper(callback: BindStepListener?, onBindSuccess: () -> Unit = {}) =
        suspendCancellableCoroutine<Unit> { continuation ->
            val value = object : BindCheckManager.BindCheckObserver {
                override fun onCheckSuccess(state: BindState, data: CheckBindResponse.Data?) {
                    // Adapters also get each step with its operation id (the QR page moves on with it)
                    mainHandler.post { (callback as? BindCallbackAdapter)?.onProcess(10102, Pair(state.result, data?.opretionId)) }
                    when {
                        // DEVICE_INITED_OK is the only success end; onBindSuccess runs on the
                        // BindCheckManager callback thread before the success is posted.
                        state == BindState.DEVICE_INITED_OK -> {
                            BindCheckManager.get().removeObserver(this)
                            onBindSuccess()
                            mainHandler.post { callback?.onSuccess(0, data?.serialNumber.orEmpty()) }
                        }
                        // A negative step means the poll failed. Five states are mapped to the
                        // codes the bind pages expect, and any other negative step is reported as
                        // its own value, for example BIND_TIMEOUT becomes -10406.
                        state.result < 0 -> {
                            BindCheckManager.get().removeObserver(this)
                            // the error codes the bind pages know (as ListenerBindCheckCallback gave them)
                            val code = when (state) {
                                BindState.CAN_NOT_BIND, BindState.BIND_LIMITED -> -10210
                                BindState.DEVICE_MAX_LIMIT -> 18
                                BindState.BIND_CONNECT_ARG_FAIL -> -10410
                                BindState.BIND_TIMEOUT -> -10406
                                BindState.LOCATION_RESTRICTION -> -10409
                                else -> state.result
                            }
                            notifyBindError(callback, code, state.name)
                        }
                        else -> {
                            // Non-final steps keep the coroutine suspended; returning here skips
                            // the resume below.
                            mainHandler.post { callback?.onStepChange(state.result) }
                            return
                        }
                    }
                    // Guarded because the observer can still fire after cancellation, and a
                    // continuation may be resumed only once.
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }
            }
            // The observer is added before cancellation is hooked; both the final branches and
            // cancellation remove it, so it is not left registered.
            BindCheckManager.get().addBinCheckObserver(value)
            continuation.invokeOnCancellation {
                BindCheckManager.get().removeObserver(value)
                BindLog.d("BindCore", "listenerBindCheckLooper cancelled: $continuation , $callback")
            }
        }

    /**
     * Looks up the SIM card on the server by the id the device reported and decides from its
     * status: 3 or 4 is suspended (-503), 5 is abandoned (-504), anything else goes on to send the
     * APN.
     */
    private suspend fun processDeviceInfo(pair: Pair<*, String>, callback: BindStepListener) {
        val (_, cardId) = pair
        val data = BindNetwork.get4GSimCardInfo(cardId)
        BindLog.d("BindCore", "response get4GSimCardInfo : $data")
        if (data == null) {
            handleBindFailure(callback, -501, "device connect 4g net fail,and get4GSimCardInfo result is null")
            return
        }
        when (data.simStatus) {
            3, 4 -> handleSuspendedCard(callback)
            5 -> handleBindFailure(callback, -504, "SIM Card Abandoned")
            else -> sendApnInfo(data, callback)
        }
    }

    /**
     * Forwards to the companion implementation so instance code and BLE callbacks share one
     * parser.
     */
    internal fun processLogData(data: String) {
        Companion.processLogData(data)
    }


    /**
     * Handles one BLE log message and returns its end flag, with 0 when it is absent. A "data"
     * object is a whole log line; a "splite_d" object carries part of a line that BLELogParser
     * puts back together. For {"data":{"key":"k","x":1},"end":0} the line is tracked and 0 is
     * returned.
     */
    internal fun processLogDataMap(data: String): Int {
        val jsonObject = JSON.parseObject(data)
        BindLog.d("BindCore", "Received log parseObject: $jsonObject")
        val logData = jsonObject.getJSONObject("data")
        val splite = jsonObject.getJSONObject("splite_d")
        // Only an Int counts as an end flag; any other type reads as no flag.
        val end = jsonObject["end"] as? Int
        BindLog.d("BindCore", "Received log data: $logData")
        BindLog.d("BindCore", "Received log splite: $splite")
        if (logData != null && !logData.isEmpty()) {
            val key = logData.getString("key")
            if (key != null) {
                BindLog.d("BindCore", "Received log key: $key")
                // An empty key or a missing end flag ends log collection: the GATT link is closed
                // and the log job is cancelled.
                if (key.isEmpty() || end == null) {
                    A4xBluetoothManager.getInstance().closeGATT()
                    bindJob?.cancel(CancellationException("cancel job:$bindJob , stopGetLogJob"))
                } else {
                    // The whole data object, key included, is passed on, so the companion parser
                    // can read the key again.
                    processLogData(logData.toJSONString())
                    return end
                }
            } else {
                return end ?: 0
            }
        } else if (splite != null && !splite.isEmpty()) {
            // The split part must contain "d"; the !! below throws when it is missing. Each
            // completed line from the parser is tracked like a whole one.
            val d = splite.getString("d")
            val idx = splite.getIntValue("idx")
            BLELogParser.shared.handleBLELog(idx, d!!) { _, log -> if (log != null) processLogData(log) }
        }
        // An end flag of 1 marks the last message, so the log job is cancelled.
        if (end != null && end == 1) {
            BindLog.w("BindCore", "Log collection completed")
            bindJob?.cancel(CancellationException("Log collection completed"))
            return end
        }
        return end ?: 0
    }

    /**
     * Sends the device-info message to the device over a socket on its access point, with the SN,
     * SSID and password from the model. The caller has already checked that wirelessDevice and
     * deviceInfo are not null.
     */
    private suspend fun sendApDirectConnectApMsg(model: BindDeviceModel, callback: BindStepListener) =
        suspendCancellableCoroutine<Unit> { continuation ->
            val deviceInfo = model.wirelessDevice!!.deviceInfo!!
            val config = SocketMessageConfig.defaultConfig(
                deviceInfo.userSn ?: "",
                deviceInfo.serialNumber ?: "",
                deviceInfo.apDeviceSSID ?: "",
                deviceInfo.apDeviceSSIDPassword ?: ""
            )
            // On RomUtils.isHW() devices the phone must already be connected to the device's
            // access point, otherwise -10311 asks the user to connect manually.
            if (RomUtils.isHW() && !isSSIDSameOne(model)) {
                notifyBindError(callback, -10311, "AP_DIRECT bind failed ,need manual connect " + deviceInfo.apDeviceSSID)
            } else {
                // The result callback reports a failed send as -10311. A success and a failure
                // both resume the coroutine.
                val sendMessage = APSocketManager.sendMessage(APDeviceInfoMessage(), config) { success ->
                    if (!success) {
                        notifyBindError(callback, -10311, "AP_DIRECT bind failed ,need manual connect " + deviceInfo.apDeviceSSID)
                    }
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }
                // Cancelling the bind coroutine also cancels the pending socket send.
                continuation.invokeOnCancellation { sendMessage.cancel() }
            }
        }

    /**
     * coroutineScope keeps this call suspended until the status loop and every child it launches
     * have finished.
     */
    internal suspend fun startBindStatusCheck(operationId: String, callback: BindStepListener, onBindSuccess: () -> Unit) {
        coroutineScope {
            BindLog.d("BindCore", "startBindStatusCheck: $operationId")
            bindStatusCheckLoop(operationId, this@BindCore, callback, onBindSuccess)
        }
    }

    private val cacheMap = LinkedHashMap<Any, Any>()

    internal suspend fun startCheckSim4GNetInternal(simInfo: ApnInfoBean,
                                                   listener: BindStepListener,
                                                   onSuccess: ValueSupplier<Unit>,
                                                   onFail: ValueSupplier<Unit>) = coroutineScope {
    }

    private fun startWirelessDeviceConnection(model: BindDeviceModel,
                                              data: BindApResponse.DataBean,
                                              listener: BindStepListener,
                                              scope: CoroutineScope): Runnable {
        return BleWifiManager.INSTANCE.startConnectWirelessDevice(
            model,
            data.bindText,
            BleConnectCallback(scope, listener, data, this)
        )
    }

    // Tries up to three times, waiting a little longer before each attempt.
    internal suspend fun tryConnectAndConfigureDevice(model: BindDeviceModel,
                                                     bindInfo: DeviceConfig,
                                                     listener: BindStepListener,
                                                     onAttemptFailed: ValueSupplier<Unit>,
                                                     onTransferComplete: ValueSupplier<Unit>): Boolean {
        // Attempts 1, 2 and 3 wait 1 s, 2 s and 3 s before connecting, so even the first attempt
        // starts after a one-second delay.
        var attemptCount = 1
        var success = false
        while (attemptCount <= 3 && !success) {
            BindLogger.i("BindCore", "BLE connection and configuration, attempt $attemptCount/3")
            if (attemptCount > 0) {
                delay(attemptCount * 1000L)
            }
            // A false result from any step (connection, token, or a package reply) counts as a
            // failed attempt; reportBindFailure has closed GATT in the reply case, so the next
            // attempt reconnects.
            success = connectAndConfigureDevice(model, bindInfo, listener, attemptCount, onTransferComplete)
            if (!success) {
                attemptCount++
                onAttemptFailed.invoke()
                // After the third failure the listener gets -404 and the method returns false;
                // callers end their flow on false.
                if (attemptCount > 3) {
                    notifyBindError(
                        listener,
                        -404,
                        "Failed to establish BLE connection with valid token after maximum retries"
                    )
                    return false
                }
            }
        }
        return success
    }

    // Devices with BLE firmware 2.0.0 or newer use the new protocol.
    internal suspend fun updateBindInfo(model: BindDeviceModel,
                                       data: BindCableResponse.BindCableData,
                                       listener: BindStepListener): Boolean {
        // Chooses the package layout from the BLE version already read from the connected device,
        // so the device must be connected first.
        val version = A4xBluetoothManager.instance.version
        // compareVersions >= 0 means equal or newer: "2.0.0" and "2.1.0" take the new protocol,
        // while "1.9.9" or an empty version take the old one.
        if (version.isNotEmpty() && BindUtils.compareVersions(
                version,
                BindUtils.BleVersion.VERSION_2_0_0.version
            ) >= 0
        ) {
            return updateBindInfoNewProtocol(model, data, version, listener)
        }
        return updateBindInfoOldProtocol(listener, data)
    }

    /**
     * Safe to call from any thread; the error reaches the listener on the main thread through
     * mainHandler. A null listener drops it.
     */
    internal fun notifyBindError(listener: BindStepListener?, code: Int, message: String) {
        // Logs the calling stack so the origin of every reported error can be found in the logs.
        LogUtils.stackTrace()
        mainHandler.post { listener?.onError(code, message) }
    }

    /**
     * Sends package 1 with the network fields (SSID, password, operation id, node, type and, when
     * set, the IP) and then continues the chain with packages 2 and 3. It returns false as soon as
     * one package fails.
     */
    private suspend fun sendFirstPackageData(bindInfo : DeviceConfig,
                                             version : String,
                                             listener: BindStepListener,
                                             attemptCount: Int,
                                             onTransferComplete: ValueSupplier<Unit>) : Boolean {
        LogUtils.i("BindCore", "sendFirstPackageData")
        val params = DeviceConfig()
        params.ssid = bindInfo.ssid
        params.pwd = bindInfo.pwd
        params.opId = bindInfo.opId
        params.node = bindInfo.node
        params.type = bindInfo.type
        // The IP field is filled only when connectAndConfigureDevice has set a DNS address.
        if (bindInfo.ip != null) {
            params.ip = bindInfo.ip
        }
        val pkg1Ok = requestUpdateInfoOverA4xBle(
            params,
            1,
            listener,
            attemptCount = attemptCount
        )
        if (!pkg1Ok) {
            return false
        }
        return sendSecondPackageData(
            bindInfo,
            version,
            listener,
            attemptCount,
            onTransferComplete
        )
    }

    private var pendingJob: Job? = null

    /**
     * One connect-and-transfer attempt. It reuses an existing link only when it carries a token
     * and belongs to this device, otherwise it reconnects, and then picks the new or old package
     * protocol by BLE version.
     */
    private suspend fun connectAndConfigureDevice(
        model: BindDeviceModel,
        bindInfo: DeviceConfig,
        listener: BindStepListener,
        attemptCount: Int,
        onTransferComplete: ValueSupplier<Unit>
    ): Boolean {
        // Check if BLE is already connected
        val alreadyConnected = A4xBluetoothManager.getInstance().isA4xBleGattConnected()
        // Set when the existing connection already belongs to the target device
        var targetConnected = false

        if (alreadyConnected) {
            SmartBindLogger.INSTANCE.i("BindCore", "BLE already connected, checking if it's the target device")

            // If connected but token is empty, must disconnect and reconnect
            if ((A4xBluetoothManager.getInstance().bleToken).isNullOrEmpty()) {
                SmartBindLogger.INSTANCE.i("BindCore", "BLE connected but token is empty, will reconnect")
                // A connected link without a token is closed so that the reconnect below can
                // obtain a fresh token.
                A4xBluetoothManager.getInstance().closeGATT()
            } else {
                // Token is not empty, check if it's the target device
                val currentUserSn = A4xBluetoothManager.getInstance().filterUserSN
                // The link is reused only when its filtered user SN equals the model's; any other
                // device is disconnected first.
                if (currentUserSn == model.userSn) {
                    SmartBindLogger.INSTANCE.i("BindCore", "Already connected to the target device, no need to reconnect")
                    targetConnected = true
                } else {
                    SmartBindLogger.INSTANCE.i("BindCore", "Connected to a different device, will disconnect and reconnect to target")
                    A4xBluetoothManager.getInstance().closeGATT()
                }
            }
        }

        if (!targetConnected) {
            val connected = A4xBluetoothManager.getInstance().autoConnectA4xGattByMacAddressOrUserSn(
                model.bleIdentifier,
                model.userSn ?: ""
            )
            if (!connected) {
                return false
            }
        }

        // A successful connect without a token fails the attempt, so tryConnectAndConfigureDevice
        // retries.
        val mBleToken = A4xBluetoothManager.getInstance().bleToken ?: ""
        if (mBleToken.isEmpty()) {
            SmartBindLogger.INSTANCE.e("BindCore", "BLE token is empty after connection")
            return false
        }

        val version = A4xBluetoothManager.getInstance().version

        return if (version.isNotEmpty() && BindUtils.compareVersions(version, BindUtils.BleVersion.VERSION_2_0_0.version) >= 0) {
            // If version >= 2.0.3 and not in the PRE environment, override the IP with the DNS-resolved address
            if (A4xBluetoothManager.getInstance().version.let { BindUtils.compareVersions(it, BindUtils.BleVersion.VERSION_2_0_3.version) } >= 0) {
                if (BuildEnv.currentEnv(Utils.getApp()) != BuildEnv.PRE) {
                    val dnsIp = DnsParser.getDefaultIPAddress()
                    // The address is used only when DNS returned something; an empty string keeps
                    // the config's IP unchanged.
                    val isIpAddressOk = dnsIp.length>0;
                    if (isIpAddressOk) {
                        // This writes into the caller's DeviceConfig, so later attempts keep the
                        // resolved address.
                        bindInfo.ip = dnsIp  // DNS resolution address
                    }
                }
            }
            sendFirstPackageData(bindInfo, version, listener, attemptCount, onTransferComplete)
        } else {
            // Devices older than 2.0.0 get a single "updateBindInfo" package instead of the
            // numbered chain.
            updateDeviceInfoOldProtocol(bindInfo, listener, onTransferComplete)
        }
    }

    // ================== Device Log ==================
    internal suspend fun getDeviceLogOverA4xBLE(deviceSN: String?) {
        // With an empty SN, as passed by handleBindFailure, no connection is made and the current
        // link is used.
        SmartBindLogger.INSTANCE.i("BindCore", "getDeviceLogOverA4xBLE start, userSN: $deviceSN")

        // Connect only when a device SN is given
        if (!deviceSN.isNullOrEmpty()) {
            // Validate BLE status and connect if needed
            val bleConnected = A4xBluetoothManager.getInstance().apply {
                setConnectionStateCallback(ConnectionStateLogger())
            }.autoConnectA4xGattByUser(deviceSN)
            
            if (!bleConnected) {
                SmartBindLogger.INSTANCE.w("BindCore", "Failed to connect to device via BLE")
                return
            }
        }
        // The return below leaves the whole function, not just run, because run is inline.
        val bleVersion = A4xBluetoothManager.getInstance().run {
            if(bleToken.equals("",ignoreCase = true)){
                SmartBindLogger.INSTANCE.i("BindCore","Device Bind ok;BLE is closed, so token is null;")
                return
            }
            version.also {
                SmartBindLogger.INSTANCE.d("BindCore", "Device BLE version: $it")
            }
        }
        // If the version is empty or older than 2.0.1, skip log collection
        if (bleVersion.isEmpty() || BindUtils.compareVersions(bleVersion, BindUtils.BleVersion.VERSION_2_0_1.version)<0) {
            // A version older than 2.0.1 cancels the log job: "2.0.0" and an empty version are
            // skipped, while "2.0.1" proceeds.
            bindJob?.cancel(CancellationException("Unsupported BLE version"))
            SmartBindLogger.INSTANCE.w("BindCore", "Device BLE version $bleVersion does not support log collection (requires >2.0.1)")
            return
        }

        // If valid, start collecting device logs
        collectDeviceLogs()
    }

    // 定义错误码常量
    object ErrorCodes {
        // 客户端错误码 (400-599)
        const val CONN_FAIL = -404              // 所有蓝牙连接相关失败（扫描失败或连接失败）
        const val WIFI_PASSWORD_ERROR = -403    // WiFi 密码错误
        const val DEVICE_EXCEPTION = -402       // 通用异常错误（配置错误、设备不在绑定模式、通信超时等）
        const val DEVICE_RESPONSE_FAIL = -401   // 设备响应失败（设备返回错误码或格式错误）
        const val COMM_TIMEOUT = -400           // 客户端与设备、App、蓝牙之间的通信超时
        const val DEVICE_LOG_COLLECT_FAIL = -500  // App主动获取设备日志失败
        /**
         * Used by sendApnInfo when the SIM card data lacks mcc, mnc or apn.
         */
        const val TID_EMPTY = -501
        const val MOVEMENT_SENSOR_WIRE_VERIFY_FAIL = -502
    }

    // 统一响应校验错误码
    private suspend fun handleUpdateResponse(response: String, pkg: Int, callback: BindStepListener?, attemptCount: Int = 0): Boolean {

        // Checks one package reply in three steps: length, JSON, code. Only a reply with code 0
        // returns true. Failures go through handleBindFailure or reportBindFailure, which decide
        // between ending the bind and retrying.
        SmartBindLogger.INSTANCE.d(TAG, "response updateBindInfo $pkg: $response")
        // Five characters or fewer cannot be a JSON reply with a code.
        if (response.length <= 5) {
            // 短响应可能是GATT已断；若连接仍存活，视为客户端通信问题
            val gattConnected = A4xBluetoothManager.getInstance().isA4xBleGattConnected()
            if (!gattConnected) {
                // 提前检测断开：立即提示用户并结束
                SmartBindLogger.INSTANCE.w(TAG, "validateResponse pkg=$pkg short response on closed GATT -> CONN_FAIL")
                val errorMessage = "BLE connection lost during data transfer"
                val errorMsg = buildResponseErrorMsg(pkg, errorMessage, response, "gatt_disconnected")
                // A dropped link ends the bind at once with -404, whatever the attempt count.
                handleBindFailure(callback, ErrorCodes.CONN_FAIL, errorMsg)
                return false
            } else {
                // 连接仍存活，可能是通信问题
                reportBindFailure(callback, response, "response_length_short", pkg, attemptCount)
                return false
            }
        }
        // An unparsable reply follows the same retry-or-fail rule as a short reply on a live link.
        val jsonCmdbInfo = JsonParseUtil.parseJsonSafely(response)
        if (jsonCmdbInfo == null) {
            reportBindFailure(callback, response, "response_parse_null", pkg, attemptCount)
            return false
        }
        if (jsonCmdbInfo.getIntSafely("code") != 0) {
            // A device code other than 0 ends the bind at once with -401; it is not retried.
            handleBindFailure(callback, ErrorCodes.DEVICE_RESPONSE_FAIL, "device response error code not 0")
            return false
        }
        return true
    }

    // 构建标准化响应错误信息
    private fun buildResponseErrorMsg(pkg: Int, message: String, response: String?, subErrorCode: String? = null): String {
        // Builds the error text passed to listeners and tracking. For pkg 2, message "x", response
        // "ab" and sub code "s" it gives "2 package error：x, please check log;originCode:
        // subErrorCode:s response:ab".
        val base = "$pkg package error：$message, please check log;originCode:"
        val sub = subErrorCode?.let { " subErrorCode:$it" } ?: ""
        val resp = response?.let { " response:$it" } ?: ""
        return base + sub + resp
    }

    private suspend fun sendFifthPackageData(callback: BindStepListener?, attemptCount: Int, callback2: ValueSupplier<Unit>): Boolean {
        LogUtils.i(TAG, "sendFifthPackageData")
        // The name, prefix and extPanId fields stay null when BindCodeHolder has no thread config.
        val threadConfigInfo = ThreadConfigInfo().apply {
            name = BindCodeHolder.threadConfigInfo?.name
            meshLocalPrefix = BindCodeHolder.threadConfigInfo?.meshLocalPrefix
            extPanId = BindCodeHolder.threadConfigInfo?.extPanId
            // end = 1 tells the device this is the last package.
            end = 1
        }
        SmartBindLogger.INSTANCE.i(TAG, "bind updateBindInfo params 5: ${JSON.toJSONString(threadConfigInfo)}")
        val response = A4xBluetoothManager.getInstance().requstUpdateInfoOverA4xBle("updateInfo", threadConfigInfo)
        SmartBindLogger.INSTANCE.i(TAG, "response updateBindInfo package 5: $response")
        // The transfer-complete callback runs only after package 5 has been accepted.
        return if (handleUpdateResponse(response, 5, callback, attemptCount)) {
            callback2.invoke()
            true
        } else {
            false
        }
    }

    /**
     * Sends the APN from the server's SIM data to the camera. All three of mcc, mnc and apn are
     * required; otherwise the bind fails with -501.
     */
    private suspend fun sendApnInfo(simCardInfo: Sim4GCardResponse.Sim4GCardData, callback: BindStepListener) {
        if ((simCardInfo.mcc.isNullOrEmpty() || simCardInfo.mnc.isNullOrEmpty() || simCardInfo.apn.isNullOrEmpty())) {
            val msg = "device connect 4g net fail"
            handleBindFailure(callback, ErrorCodes.TID_EMPTY, msg)
        }else{
            // apnv = 1 marks the APN values as set.
            val apnInfo = ApnInfoBean().apply {
                mcc = simCardInfo.mcc
                mnc = simCardInfo.mnc
                apn = simCardInfo.apn
                apnv = 1
            }
            // The camera gets the APN over BLE, then the bind status check over BLE goes on
            checkSimAndBind(this, apnInfo, callback, {}, {})
        }
    }

    /**
     * 统计并上报绑定失败事件 bind_fail；达到3次时直接按通信超时处理失败
     */

    private suspend fun reportBindFailure(callback: BindStepListener?, errorCode: String?, errorMessage: String?, pkg: Int, attemptCount: Int) {
        // The raw reply goes into the response part and the failure kind, such as
        // "response_length_short", into the sub code.
        val message = buildResponseErrorMsg(pkg, "device response is error", errorCode, errorMessage)
        // At attempt 3 or later the failure is final and goes to the listener as -400. Earlier
        // attempts only track bind_fail and close GATT, leaving the retry to
        // tryConnectAndConfigureDevice.
        if (attemptCount >= 3) {
            handleBindFailure(callback, ErrorCodes.COMM_TIMEOUT, message)
            return
        }
        // 重试策略：关闭GATT
        BindUtil.bindSDKSelfTrack(
            "bind_fail",
            "error_code" to "${ErrorCodes.COMM_TIMEOUT}",
            "error_msg" to message,
            "sub_error_code" to errorMessage,
            "attempt_count" to attemptCount
        )
        // Closing GATT makes the next attempt in connectAndConfigureDevice reconnect instead of
        // reusing this link.
        A4xBluetoothManager.getInstance().apply { closeGATT() }
    }

    /**
     * Reports a bind error on the main dispatcher and suspends until it has been delivered. When a
     * BLE token is still present it first reads the device logs over the current link, for
     * troubleshooting.
     */
    private suspend fun handleBindFailure(callback: BindStepListener?, errorCode: Int, errorMessage: String?) {
        val hasToken = !A4xBluetoothManager.getInstance().bleToken.equals("", ignoreCase = true)
        if (hasToken) {
            // 主动获取设备端日志，便于排障
            getDeviceLogOverA4xBLE("")
        }
        withContext(Dispatchers.Main) {
            callback?.onError(errorCode, errorMessage)
        }
    }

    private suspend fun sendFourthPackageData(
        listener: BindStepListener,
        attemptCount: Int,
        onTransferComplete: ValueSupplier<Unit>
    ): Boolean {
        // Package 4 carries the Thread channel, PAN id, network key and PSKC; package 5 follows
        // with the remaining Thread fields.
        LogUtils.i("BindCore", "sendFourthPackageData")
        // Only the thread network fields are sent; each is null when BindCodeHolder has no
        // threadConfigInfo.
        val bindInfo4 = ThreadConfigInfo().apply {
            channel = BindCodeHolder.threadConfigInfo?.channel
            panId = BindCodeHolder.threadConfigInfo?.panId
            networkKey = BindCodeHolder.threadConfigInfo?.networkKey
            pskc = BindCodeHolder.threadConfigInfo?.pskc
        }

        SmartBindLogger.INSTANCE.i(
            "BindCore",
            "bind updateBindInfo params 4: channel=${bindInfo4.channel}, panId=${bindInfo4.panId}"
        )

        // Sent with "updateInfo" like packages 1 to 3, but as a ThreadConfigInfo instead of a
        // DeviceConfig.
        val bindStr4 = A4xBluetoothManager.getInstance().requstUpdateInfoOverA4xBle(
            "updateInfo",
            bindInfo4
        )

        SmartBindLogger.INSTANCE.i(
            "BindCore",
            "response updateBindInfo package 4: $bindStr4"
        )
        // The same attempt count is used, so a bad reply to package 4 follows the same
        // retry-or-fail rule.
        return if (handleUpdateResponse(bindStr4, 4, listener, attemptCount)) {
            sendFifthPackageData(listener, attemptCount, onTransferComplete)
        } else {
            false
        }
    }

    suspend fun sendThirdPackageData(
        bindInfo: DeviceConfig,
        bindListener: BindStepListener,
        index: Int,
        callback: ValueSupplier<Unit>
    ): Boolean {
        // Sends package 3 (cloud address, home base SN, login fields, APN flag and end flag). end
        // = 1 ends the transfer here; any other value goes on to packages 4 and 5.
        LogUtils.i("BindCore", "sendThirdPackageData")
        val bindInfo3 = DeviceConfig().apply {
            cAddr = bindInfo.cAddr
            bxsn = bindInfo.bxsn
            lname = bindInfo.lname
            lpwd = bindInfo.lpwd
            apnv = bindInfo.apnv
            end = bindInfo.end
        }
        val result = requestUpdateInfoOverA4xBle(bindInfo3, 3, bindListener, index)
        if (!result) return false
        // The transfer-complete callback runs here only when end is 1; otherwise it runs after
        // package 5.
        if (bindInfo.end == 1) {
            callback.invoke()
            return true
        }
        return sendFourthPackageData(bindListener, index, callback)
    }

    private suspend fun sendSecondPackageData(
        bindInfo: DeviceConfig,
        version: String,
        listener: BindStepListener,
        attemptCount: Int,
        onTransferComplete: ValueSupplier<Unit>
    ): Boolean {
        // Package 2 carries the bind code, tenant, tracking address, language, mode, user id, time
        // zone and environment taken from the prepared config.
        LogUtils.i("BindCore", "sendSecondPackageData")
        val deviceConfig = DeviceConfig().apply {
            this.bcl = bindInfo.bcl
            this.tid = bindInfo.tid
            this.tAddr = bindInfo.tAddr
            this.lan = bindInfo.lan
            this.wm = bindInfo.wm
            this.uid = bindInfo.uid
            this.tz = bindInfo.tz
            this.env = bindInfo.env
        }

        // A failed package 2 stops the chain, so package 3 is never sent after a rejected package
        // 2.
        if (!requestUpdateInfoOverA4xBle(deviceConfig, 2, listener, attemptCount)) {
            return false
        }

        return sendThirdPackageData(bindInfo, listener, attemptCount, onTransferComplete)
    }

    /**
     * 新版本更新绑定信息
     */

    private suspend fun updateBindInfoNewProtocol(
        deviceInfo: BindDeviceModel,
        cableData: BindCableResponse.BindCableData,
        version: String,
        listener: BindStepListener
    ): Boolean {
        // 第一步
        val deviceConfig1 = DeviceConfig().apply {
            // Package 1 of the 4G layout: the operation id from the server, the account's node,
            // type 3, and for version 2.0.3 or newer the DNS address.
            this.opId = cableData.operationId
            this.node = AccountManager.getInstance().node
            this.type = 3
            if (BindUtils.compareVersions(version, BindUtils.BleVersion.VERSION_2_0_3.version) >= 0) {
                if(BuildEnv.currentEnv(Utils.getApp()) != BuildEnv.PRE){
                    // Outside PRE the DNS address is set even when it is empty, unlike
                    // connectAndConfigureDevice, which skips an empty address.
                    this.ip = DnsParser.getDefaultIPAddress()
                }
            }
        }

        val response1 = A4xBluetoothManager.getInstance()
            .requstUpdateInfoOverA4xBle("updateInfo", deviceConfig1)
        // The attempt count is fixed at 3, so any bad reply in this 4G flow ends the bind instead
        // of closing GATT for a retry.
        if (!handleUpdateResponse(response1, 1, listener, 3)) return false

        // 第二步
        val deviceConfig2 = DeviceConfig().apply {
            // Package 2 is built from the current SDK and account values, not from a prepared
            // config.
            this.bcl = BindCodeHolder.bindCodeLocal
            this.tid = BaseSdk.getInstance().getmTenantId()
            this.tAddr = NodePreferences.getInstance(MyApp.getInstance()).trackUrl
            val language = BaseSdk.getInstance().language
            this.lan = if (language == "zh") "cn" else language
            this.wm = 1
            this.uid = AccountManager.getInstance().userId
            this.tz = TimeZone.getDefault().id
            this.env = BindUtils.env
        }

        val response2 = A4xBluetoothManager.getInstance()
            .requstUpdateInfoOverA4xBle("updateInfo", deviceConfig2)
        if (!handleUpdateResponse(response2, 2, listener, 3)) return false

        // 第三步
        val deviceConfig3 = DeviceConfig().apply {
            this.cAddr = NodePreferences.getInstance(MyApp.getInstance()).baseUrl
            this.bxsn = ""
            this.lname = ""
            this.lpwd = ""
            // The APN values come from the bind model the caller passes in.
            this.mcc = deviceInfo.mcc
            this.mnc = deviceInfo.mnc
            this.apn = deviceInfo.apn
            this.apnv = deviceInfo.apnv
            // end = 1 marks package 3 as the last one; no Thread packages follow in the 4G layout.
            this.end = 1
        }

        val response3 = A4xBluetoothManager.getInstance()
            .requstUpdateInfoOverA4xBle("updateInfo", deviceConfig3)
        return handleUpdateResponse(response3, 3, listener, 3)
    }

    /**
     * 旧版本更新绑定信息（4G设备）
     */

    private suspend fun updateBindInfoOldProtocol(listener: BindStepListener, cableData: BindCableResponse.BindCableData): Boolean {
        // Devices older than 2.0.0 take one "update4GBindInfo" message with language, environment
        // and operation id; the language rule maps "zh" to "cn" as in the new layout.
        val envBean = EnvConfigBean().apply {
            val language = BaseSdk.getInstance().language
            this.language = if (language == "zh") "cn" else language
            this.env = BindUtils.env
            this.opreationId = cableData.operationId
        }

        val response = A4xBluetoothManager.getInstance().requstUpdateInfoOverA4xBle("update4GBindInfo", envBean)
        // The reply is checked as package 3 with attempt 3, so any failure is final.
        return handleUpdateResponse(response, 3, listener, 3)
    }

    private var scanSubscription: Subscription? = null


    private suspend fun updateDeviceInfoOldProtocol(
        config: DeviceConfig,
        listener: BindStepListener,
        onTransferComplete: () -> Unit
    ): Boolean {
        // Pre-2.0.0 Wi-Fi devices get SSID, password, language, environment and operation id in
        // one ApConfigBean.
        val configBean = ApConfigBean().apply {
            this.apssid = config.ssid
            this.appwd = config.pwd
            this.language = config.lan
            this.env = config.env
            this.opreationId = config.opId
        }
        val resp = A4xBluetoothManager.getInstance()
            .requstUpdateInfoOverA4xBle("updateBindInfo", configBean)

        SmartBindLogger.INSTANCE.d("BindCore", "response updateBindInfo 6: $resp")
        // A short reply reports -400 and a non-zero code -401; onTransferComplete runs only for
        // code 0.
        if (resp.length > 5) {
            // An unparsable reply returns false without reporting to the listener.
            val response = JsonParseUtil.parseJsonSafely(resp) ?: return false
            val code = response.getIntSafely("code")
            if (code == 0) {
                onTransferComplete.invoke()
            } else {
                handleBindFailure(listener, -401,"device response error code not 0")
                return false
            }
        } else {
            handleBindFailure(listener, -400,"device response is error")
            return false
        }
        return true
    }

    /**
     * BLE connection state
     */

    fun bxSupportConnectState(connectState: (isConnected: Boolean) -> Unit) {
        // Answers synchronously on the calling thread from the manager's current GATT state.
        connectState(A4xBluetoothManager.getInstance().isA4xBleGattConnected())
    }

    /**
     * BLE network state
     */

    fun bxSupportWifiNetworkState(networkState: (networkState: Int) -> Unit) {
        // The device's network state as it answers over BLE ("getNetState"); no answer reports nothing.
        scope.launch { getNetworkState()?.let(networkState) }
    }

    /**
     * Network connection state
     */

    fun bxSupportNetworkState(networkState: (networkState: Int) -> Unit) {
        // Same query as bxSupportWifiNetworkState: "getNetState" over BLE, delivered on the main
        // dispatcher, and nothing is reported when there is no valid answer.
        scope.launch { getNetworkState()?.let(networkState) }
    }

    /**
     * Track BLE bind data
     */

    fun bindTrackReport(key:String,params: HashMap<String, Any>) {
        // Dropped when no listener is set, for example after stopBind has cleared it.
        bindTrackListener?.onReport(key,params)
    }

    /**
     * Cancel the BxSupport minimum supported version request
     */

    fun cancelGetBxSupportMinVersion() {
        SmartBindLogger.INSTANCE.i("BindCore", "cancelGetBxSupportMinVersion called")
        
        // Cancel the bxSupport job
        bxSupportJob?.cancel(CancellationException("cancel getBxSupportMinVersion request"))
        // The job and the Rx subscription are both stopped, because a query may already have moved
        // from the coroutine to the server request.
        bxSupportSubscription?.unsubscribe()
        bxSupportSubscription = null
        bxSupportJob = null
        // The GATT link opened by getCurrVersionA4xBLE is also closed.
        A4xBluetoothManager.getInstance().closeGATT()
    }

    /**
     * Cancel the device bind relationship query
     */

    fun cancelGetHomeBaseDevice() {
        SmartBindLogger.INSTANCE.d("BindCore", "cancelGetHomeBaseDevice called")
        
        // Cancel the current bind query
        callbacks["getHomeBaseDevice"]?.unsubscribe()
        // The literals here match TAG_HOME_BASE_LIST and TAG_HOME_BASE_MANUFACTURE.
        callbacks.remove("getHomeBaseDevice")
        
        // Cancel AP info fetch
        val subKeys = callbacks.keys.filter { it.startsWith("getHomeBaseDevice_") }
        // The keys are copied into a list first, so entries can be removed from callbacks while
        // iterating.
        subKeys.forEach { key ->
            callbacks[key]?.unsubscribe()
            callbacks.remove(key)
            SmartBindLogger.INSTANCE.d("BindCore", "cancelGetHomeBaseDevice: cancelled AP info request for key=$key")
        }
    }

    /**
     * Check bind status
     */

    suspend fun checkBindStatusOverA4xBle(
        listener: BindStepListener,
        onBindSuccess: () -> Unit
    ): Unit = coroutineScope {
        // Polls the device's network state over BLE until it reports 0 (bound), reports a failure,
        // or the link is lost. isRetry grants one extra 6 s wait for high states.
        var isRetry = false
        while (isActive) {
            // A lost link or a missing token ends the loop without any listener call.
            if (!checkBleConnection()) return@coroutineScope
            val networkState = getNetworkState()

            // A null state (no valid reply) is queried again at once, with no delay.
            if (networkState == null) continue
            else if (networkState == 0) {
                onBindSuccess.invoke()
                A4xBluetoothManager.getInstance().closeGATT()
                break
            } else if (networkState <= 3) {
                delay(2000)
                isRetry = false
            } else if (networkState >= 8 && !isRetry) {
                LogUtils.i("BindCore", "Wait for the result from the 6s backend")
                isRetry = true
                delay(6000)
            } else if (networkState == 17) {
                return@coroutineScope handleBindFailure(-10409, listener)
            } else {
                // Any other state becomes the error code. Code 14 goes on to the SIM card status
                // query in handleBindFailure.
                return@coroutineScope handleBindFailure(networkState, listener)
            }
        }
    }

    fun discoverDevice(callBack: DeviceDiscoveryListener) {
        SmartBindLogger.INSTANCE.i(TAG, "discoverDevice() called with callBack: $callBack")
        SmartBindLogger.INSTANCE.i(TAG, "discoverDevice: starting device discovery process")

        // while get bindcode unavailable
        if (BindCodeHolder.bindCodeLocal.isEmpty()) {
            // A bind code is filled in once per session; later calls keep the one already stored.
            BindCodeHolder.bindCodeLocal = BindUtil.getBindCodeByLocal()
        }
        BindUtil.bindSDKSelfTrack("bind_find_start")
        val context: Context = MyApp.holder.getInstance()

        // 权限检测
        SmartBindLogger.INSTANCE.i(TAG, "discoverDevice: checking permissions")
        // Without BLE scan permission the search does not start; the listener has already received
        // -10002.
        if (!checkBleScanPermission(context, callBack)) {
            SmartBindLogger.INSTANCE.e(TAG, "discoverDevice: permission check failed, aborting discovery")
            return
        }
        SmartBindLogger.INSTANCE.i(TAG, "discoverDevice: permissions verified, proceeding with discovery")
        SmartBindLogger.INSTANCE.i(TAG, "discoverDevice: starting internal device search with ALL search type")
        // ALL searches every supported transport; the listener is wrapped in DeviceSearchListener.
        DeviceSearcher.get()
            .startSearchInternal(DeviceSearchListener(callBack), DeviceSearcher.StartType.ALL)
        SmartBindLogger.INSTANCE.i(TAG, "discoverDevice: search initiated successfully")
    }


    /**
     *  仅蓝牙搜索A4X设备
     */

    fun discoverDeviceByBLE(callBack: DeviceDiscoveryListener) {
        // no local bind code yet, take the one generated locally
        if (BindCodeHolder.bindCodeLocal.isEmpty()) {
            // Same bind-code rule as discoverDevice.
            BindCodeHolder.bindCodeLocal = BindUtil.getBindCodeByLocal()
        }
        SmartBindLogger.INSTANCE.i(TAG, "discoverDeviceByBLE ${2}")
        BindUtil.bindSDKSelfTrack("bind_find_start")
        // Same permission gate as discoverDevice; the search then uses BLUETOOTH only.
        if (!checkBleScanPermission(MyApp.holder.getInstance(), callBack)) return
        DeviceSearcher.get()
            .startSearchInternal(DeviceSearchListener(callBack), DeviceSearcher.StartType.BLUETOOTH)
    }

    //扫描有线设备
    fun discoverDeviceByWire(callBack: DeviceDiscoveryListener) {
        SmartBindLogger.INSTANCE.i(TAG, "discoverDeviceByWire")
        // The wired search needs BLE scan permission too, but unlike the other discover methods it
        // does not fill the local bind code.
        if (!checkBleScanPermission(MyApp.holder.getInstance(), callBack)) return
        DeviceSearcher.get()
            .startSearchInternal(DeviceSearchListener(callBack), DeviceSearcher.StartType.WIRE)
    }


    /**
     * 4G设备获取获取卡状态
     */

    suspend fun get4GInfoAndQuerySimCardStatus(listener: BindStepListener) {
        // Runs on the IO dispatcher; exceptions from the BLE read or the server lookup are
        // reported as -501.
        withContext(Dispatchers.IO) {
            try {
                // A null result (short reply, bad JSON, non-zero code or too short a SIM id) ends
                // with -501 through handleNoDeviceInfo.
                val deviceInfo = get4GDeviceInfo()
                deviceInfo?.let {
                    processDeviceInfo(it, listener)
                } ?: run {
                    handleNoDeviceInfo(listener)
                }
            } catch (e: Exception) {
                handleDeviceError(e, listener)
            }
        }
    }



    /**
     * Reads the connected device's firmware version over BLE and asks the server for the minimum
     * version it supports. The answer, or the version error, reaches the callback on the main
     * thread.
     */
    fun getBxSupportMinVersion(
        userSN: String?,bleIdentifier: String?, serialNumber: String?, callback: CodeCallback<String>) {
        SmartBindLogger.INSTANCE.i(TAG, "getBxSupportMinVersion start, userSN: $userSN serialNumber:$serialNumber serialNumber:$serialNumber")

        // Only one query runs at a time: the previous job and subscription are stopped first.
        bxSupportJob?.cancel(CancellationException("cancel previous getBxSupportMinVersion request"))
        bxSupportSubscription?.unsubscribe()
        bxSupportJob = scope.launch(CoroutineDispatchers.worker()) {
            val firmwareId = getCurrVersionA4xBLE(userSN, bleIdentifier)
            // Without a firmware version the link is closed and the callback gets the version
            // error; the server is not asked.
            if (firmwareId.isNullOrEmpty()) {
                A4xBluetoothManager.getInstance().closeGATT()
                launch(CoroutineDispatchers.main()) {
                    BxVersionErrorAction(callback).run()
                }
                return@launch
            }

            SmartBindLogger.INSTANCE.d(TAG, "getBxSupportMinVersion current firmwareId=$firmwareId")

            val versionEntry = DeviceVersionEntry().apply {
                setSerialNumber(serialNumber)
                setFirmwareId(firmwareId)
            }
            // The subscription is kept so that cancelGetBxSupportMinVersion can stop it.
            bxSupportSubscription = ApiClient.getInstance().queryBxSupportMinVersion(versionEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BxSupportMinVersionCallback(this@BindCore, callback))
        }
    }

    /**
     * Lists the account's devices, keeps only the home bases, and adds each one's firmware and
     * hardware fields from a manufacture-info query. The callback is called once, with all home
     * bases, after every query has finished or failed.
     */
    fun getHomeBaseDevice(callback: CodeCallback<List<DeviceBean>?>) {
        SmartBindLogger.INSTANCE.d(TAG, "getHomeBaseDevice: start")
        // Any earlier list or manufacture requests are cancelled first, so their late results
        // cannot complete this run.
        cancelGetHomeBaseDevice()

        // observeOn(mainThread) delivers every result handler on the main thread, so the shared
        // completion counter below is only touched there.
        val subscription = ApiClient.getInstance()
            .listDevice(BaseEntry())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<AllDeviceResponse>() {

                override fun doOnNext(response: AllDeviceResponse) {
                    val code = response.result
                    val msg = response.msg
                    SmartBindLogger.INSTANCE.d(TAG, "getHomeBaseDevice: listDevice onSuccess, code=$code")
                    // The list request is finished, so its entry is removed before the result is
                    // handled.
                    callbacks.remove(TAG_HOME_BASE_LIST)

                    // A non-zero result code goes to the callback as an error with the server's
                    // message.
                    if (code != 0) {
                        SmartBindLogger.INSTANCE.e(TAG, "getHomeBaseDevice: listDevice failed, code=$code, msg=$msg")
                        mainHandler.post(ErrorReportTask(msg, code, 1, callback))
                        return
                    }

                    val allDevices: List<DeviceBean> = response.getData()?.getList() ?: emptyList()
                    SmartBindLogger.INSTANCE.d(TAG, "getHomeBaseDevice: total devices=${allDevices.size}")

                    val homeBaseDevices = allDevices.filter { it.isHomeBaseDevice() }
                    SmartBindLogger.INSTANCE.d(TAG, "getHomeBaseDevice: homeBaseDevices size=${homeBaseDevices.size}")

                    // With no home bases the empty list is returned right away and no manufacture
                    // query is made.
                    if (homeBaseDevices.isEmpty()) {
                        mainHandler.post(SuccessCallbackRunnable(callback, code, msg, homeBaseDevices, 0))
                        return
                    }

                    // 为每个家庭底座设备查询制造信息
                    val total = homeBaseDevices.size
                    // Counts the home bases handled so far; the success callback fires when it
                    // reaches total. For example, with 3 home bases, one without userSn counts at
                    // once and the other two count when their queries return.
                    val completedCount = Ref.IntRef()
                    homeBaseDevices.forEach { device ->
                        val userSn = device.userSn
                        if (userSn.isNullOrEmpty()) {
                            SmartBindLogger.INSTANCE.w(TAG, "getHomeBaseDevice: device has empty userSn, serialNumber=${device.serialNumber}")
                            // A home base without userSn cannot be queried, so it counts as done
                            // with its fields left unchanged.
                            completedCount.element++
                            if (completedCount.element >= total) {
                                mainHandler.post(SuccessCallbackRunnable(callback, code, msg, homeBaseDevices, 1))
                            }
                            return@forEach
                        }

                        val manufactureSubscription = ApiClient.getInstance()
                            .queryDeviceManufactureInfo(QueryDeviceRequest(userSn, 0))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : HttpSubscriber<QueryDeviceResponse>() {

                                override fun doOnNext(manufactureInfo: QueryDeviceResponse) {
                                    SmartBindLogger.INSTANCE.d(TAG, "getHomeBaseDevice: queryDeviceManufactureInfo success, userSn=$userSn")
                                    callbacks.remove(TAG_HOME_BASE_MANUFACTURE + userSn)

                                    // The returned fields are copied onto the same DeviceBean
                                    // objects that the final callback receives.
                                    val manufactureData = manufactureInfo.getData()

                                    // 提取字段
                                    device.firmwareVersion = manufactureData.getFirmwareVersion()
                                    device.engineVersion = manufactureData.getEngineVersion()
                                    device.boardType = manufactureData.getBoardType()
                                    device.chipType = manufactureData.getChipType()
                                    device.apiGwAddress = manufactureData.getApiGwAddress()
                                    device.anyRTCServer = manufactureData.getAnyRTCServer()
                                    device.deviceType = manufactureData.getDeviceType()

                                    // Success and failure both advance the counter, so one failed
                                    // query does not hold back the callback.
                                    completedCount.element++
                                    if (completedCount.element >= total) {
                                        mainHandler.post(SuccessCallbackRunnable(callback, code, msg, homeBaseDevices, 5))
                                    }
                                }

                                override fun doOnError(e: Throwable) {
                                    SmartBindLogger.INSTANCE.e(TAG, "getHomeBaseDevice: queryDeviceManufactureInfo failed, userSn=$userSn, error=${e.message}")
                                    callbacks.remove(TAG_HOME_BASE_MANUFACTURE + userSn)

                                    completedCount.element++
                                    if (completedCount.element >= total) {
                                        mainHandler.post(SuccessCallbackRunnable(callback, code, msg, homeBaseDevices, 5))
                                    }
                                }
                            })

                        // The key carries the userSn, so cancelGetHomeBaseDevice can find each
                        // query by its prefix.
                        callbacks[TAG_HOME_BASE_MANUFACTURE + userSn] = manufactureSubscription
                    }
                }

                override fun doOnError(e: Throwable) {
                    SmartBindLogger.INSTANCE.e(TAG, "getHomeBaseDevice: listDevice onError, error=${e.message}")
                    callbacks.remove(TAG_HOME_BASE_LIST)
                    // A failed list request reports the throwable to the callback on the main
                    // thread.
                    mainHandler.post(ErrorCallbackTask(callback, e, 1))
                }
            })

        callbacks[TAG_HOME_BASE_LIST] = subscription
    }

    /**
     * Requests the QR bind data matching the type: a wired QR image, 4G bind info, or by default a
     * lookup by serial number and QR code. Adapters are given its operation id as process code
     * 10304.
     */
    suspend fun getQRCodeInfo(serialNumber: String?,qrCode: String?,type: BindType,listener: BindStepListener?): BindCableResponse.BindCableData? {

         val res=   when (type) {
            BindType.WIRE_QR ->  {
                BindNetwork.getQRCodeCableBitmap()

            }

            BindType.SIM4G_QR -> BindNetwork.get4GBindInfo()
            else -> { BindNetwork.getQRCodeInfo(serialNumber.orEmpty(), qrCode.orEmpty()) }


        }
        // A null result is returned without any listener call; the caller decides how to report
        // it.
        if (res != null) {
            (listener as? BindCallbackAdapter)?.onProcess(10304, res.operationId)
        }

        return res
    }


    /**
     * Returns the subscription so the caller can cancel the query. Results reach the callback on
     * the main thread; with no network the callback gets -1 synchronously on the caller's thread.
     */
    fun requestDeviceInfo(userSn: String, callBack: CodeCallback<QueryDeviceResponse.DeviceInfo>): Subscription {
        if (!NetworkUtils.isNetworkAvailable(MyApp.instance)) {
            callBack.onError(-1, "Network is unavailable")
            return Subscriptions.empty()
        }

        val subscription = ApiClient.getInstance().queryDeviceManufactureInfo(QueryDeviceRequest(userSn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResponseForwardObserver(callBack))
        return subscription
    }

    suspend fun requestUpdateInfoOverA4xBle(
        bindInfo: DeviceConfig,
        packageNumber: Int,
        listener: BindStepListener,
        attemptCount: Int
    ): Boolean {
        // The password is replaced by "***" only in the logged JSON; the message sent to the
        // device keeps the real value.
        val bindInfoJson = JSON.toJSONString(bindInfo, ValueFilter { _, name, value -> if (name == "pwd") "***" else value })
        SmartBindLogger.INSTANCE.i("BindCore", "bind updateBindInfo $packageNumber: $bindInfoJson")

        val updateResponse =
            A4xBluetoothManager.getInstance().requstUpdateInfoOverA4xBle("updateInfo", bindInfo)
        SmartBindLogger.INSTANCE.d("BindCore", "response updateBindInfo $packageNumber: $updateResponse")

        // The reply is judged by handleUpdateResponse, so a false here has already been reported
        // or has closed GATT for a retry.
        return handleUpdateResponse(updateResponse, packageNumber, listener,attemptCount)
    }

    /**
     * Must be set after any start method that calls stopBind, because stopBind clears it.
     */
    fun setBindTrackListener(bindTrackListener: ReportCallback) {
        this.bindTrackListener = bindTrackListener
    }

    /**
     * Entry point for all bind types. It stops discovery, stores the model, type and a session id
     * in BindCodeHolder, and dispatches by type; only the BLUETOOTH and SIM4G paths call stopBind
     * before starting.
     */
    fun startBind(
        ssid: String?,
        password: String?,
        bindDeviceInfo: BindDeviceModel?,
        bindType: BindType,
        deviceType: Int,
        listener: BindStepListener
    ) {
        SmartBindLogger.INSTANCE.d(
            "BindCore",
            "startBind: " + ssid + ", " + "***" + ", " + bindType + " , " + bindDeviceInfo + "， callback：" + listener
        )

        DeviceSearcher.get().stopSearch(false)
        BindCodeHolder.bindDeviceInfo = bindDeviceInfo
        BindCodeHolder.bindType = bindType
        // The session id is the user id and the current time in milliseconds, for example
        // "42-1700000000000".
        BindCodeHolder.bindSession = "${AccountManager.getInstance().getUserId()}-${System.currentTimeMillis()}"
        BindUtil.bindSDKSelfTrack("bind_start")

        when (bindType) {
            BindType.QR -> {
                startBindByQRCode(ssid, password, bindType, listener)
            }

            BindType.WIRE -> {
                startBindByWire(bindDeviceInfo, listener)
            }

            BindType.WIRELESS -> {
                startBindByAp(ssid, password, bindDeviceInfo, listener)
            }

            BindType.AP_DIRECT -> {
                startBindByApDirect(bindDeviceInfo, listener)
            }

            BindType.BLUETOOTH -> {
                // The BLUETOOTH and SIM4G types need a non-null model; a null one throws here.
                startBindToWifiOverA4xBLE(
                    ssid ?: "", password, deviceType,
                    bindDeviceInfo!!, listener
                )
            }

            BindType.SIM4G -> {
                startBindOver4G(bindDeviceInfo!!, listener)
            }

            BindType.WIRE_QR -> {
                startBindByQRCode(ssid, password, bindType, listener)
            }

            BindType.SIM4G_QR -> {
                // Only a model with apnv == 1, meaning the APN is known, gets a 4G QR code
                // carrying the APN; otherwise the generic QR flow runs with type SIM4G_QR.
                if (bindDeviceInfo != null && bindDeviceInfo.apnv == 1) {
                    startBindBySim4GQRCode(bindDeviceInfo, listener)
                } else {
                    startBindByQRCode(ssid, password, bindType, listener)
                }
            }

            else -> {
                // Any type not handled above reports -10303.
                notifyBindError(
                    listener,
                    -10303,
                    "bind un support this type"
                )
            }
        }
    }

    /**
     * Wireless (AP) binding. It checks the SSID, the model and the phone's Wi-Fi, then fetches
     * bind data, starts the device connection and a BLE search for the device's broadcasts, and
     * waits for the server poll to finish. Each check failure reports and returns before anything
     * is launched.
     */
    fun startBindByAp(
        ssid: String?,
        password: String?,
        bindDeviceInfo: BindDeviceModel?,
        listener: BindStepListener
    ) {
        SmartBindLogger.INSTANCE.i("BindCore", "startBindByAp")
        if (ssid.isNullOrEmpty()) {
            notifyBindError(listener, -10301, "Wireless bind must hava ssid")
            return
        }
        if (bindDeviceInfo?.wirelessDevice == null) {
            notifyBindError(listener, -10301, "Wireless bind model.wirelessDevice must not be null")
            return
        }
        if (!NetworkUtil.getWifiEnabled(MyApp.instance)) {
            notifyBindError(listener, -10002,"Wireless bind wifi must be opened")
            return
        }

        // Stored in apnJob, which stopWirelessBind cancels; the coroutine runs on the main
        // dispatcher.
        apnJob = scope.launch {
            // A failed server request has already been reported by getWirelessInfo, so the flow
            // just ends.
            val wirelessBindInfo = getWirelessInfo(ssid ?: "", password, listener) ?: return@launch
            // The returned Runnable releases the device connection and is run in the finally block
            // below.
            val releaseRef =
                startWirelessDeviceConnection(bindDeviceInfo!!, wirelessBindInfo, listener, this)
            val listenerBroadcast = createDeviceBroadcastListener(bindDeviceInfo, listener, this)
            // The broadcast listener feeds device-reported states into this bind while the check
            // runs.
            DeviceSearcher.get().startSearchInternal(listenerBroadcast, DeviceSearcher.StartType.BLUETOOTH)
            // The server poll uses the operation id from the bind data and also receives the SSID
            // and password.
            BindCheckManager.get().startBindCheck(wirelessBindInfo.operationId, ssid, password)
            try {
                // Suspends until success, a negative step or cancellation; onBindSuccess has
                // nothing to do here.
                listenerBindCheckLooper(listener) { }
            } finally {
                // Release the wireless connection and the broadcast listener however the check loop ends
                SmartBindLogger.INSTANCE.w("BindCore", "finally startWirelessBind release");
                releaseRef.run()
                DeviceSearcher.get().removeListenerAndStopSearchIfListenerNull(listenerBroadcast)
            }
        }
    }

    private var bleJob: Job? = null

    fun startBindByApDirect(bindDeviceModel: BindDeviceModel?, callback: BindStepListener) {

        if (bindDeviceModel?.wirelessDevice == null) {
            notifyBindError(callback, -10301, "AP_DIRECT bind model.wirelessDevice must not be null")
            return
        }
        // Only devices marked supportApConnect can bind directly over their access point; others
        // get -10303.
        if (bindDeviceModel.wirelessDevice?.supportApConnect != true) {
            notifyBindError(callback, -10303, "AP_DIRECT bind device unsupoort ap direct")
            return
        }
        if (bindDeviceModel.wirelessDevice?.deviceInfo == null || bindDeviceModel.wirelessDevice?.deviceInfo?.apDeviceSSID.isNullOrEmpty()) {
            notifyBindError(callback, -10301, "AP_DIRECT bind device unsupoort ap direct")
            return
        }
        if (!NetworkUtil.getWifiEnabled(MyApp.instance)) {
            notifyBindError(callback, -10002, "AP_DIRECT bind wifi must be opened")
            return
        }

        // Stored in apDirectJob; stopAPDirectBind cancels it, which also cancels the pending
        // socket send.
        apDirectJob = scope.launch {
            try {
                sendApDirectConnectApMsg(
                    bindDeviceModel,
                    callback
                )
            } finally {
                SmartBindLogger.INSTANCE.w("BindCore", "AP_DIRECT connct is canceled")
            }
        }

    }

    // A4X设备-ble配网
    fun startBindByBLE(
        ssid: String,
        password: String?,
        deviceInfo: BindDeviceModel,
        listener: BindStepListener
    ) {
        // BLE Wi-Fi binding with config type 0.
        startBindToWifiOverA4xBLE(ssid, password, 0, deviceInfo, listener)
    }

    /**
     * 二维码配网
     */

    fun startBindByQRCode(
        ssid: String?,
        password: String?,
        type: BindType,
        callback: BindStepListener
    ) {
        SmartBindLogger.INSTANCE.i("BindCore", "startBindByQRCode ssid:$ssid")
        // Shares logJob with startBindBySim4GQRCode; stopQRBind cancels either.
        logJob = scope.launch {
            StartBindByQRCodeCoroutine(type, this@BindCore, ssid, password, callback).run()
        }
    }

    /**
     * 4G 配网生成二维码
     */

    fun startBindBySim4GQRCode(
        bindDeviceModel: BindDeviceModel,
        callback: BindStepListener
    ) {
        SmartBindLogger.INSTANCE.d("BindCore", "startBindBySim4GQRCode")
        logJob = scope.launch {
            // The server generates the 4G QR code from the model's APN values and returns its
            // image and operation id.
            val bindCode = BindNetwork.get4GBindCodeByte(
                ApnInfoBean().apply {
                    apnv = bindDeviceModel.apnv
                    apn = bindDeviceModel.apn
                    mcc = bindDeviceModel.mcc
                    mnc = bindDeviceModel.mnc
                }
            )

            // A null result reports -10302 and ends the flow.
            if (null == bindCode) {
                notifyBindError(callback, -10302, "4G qr acquire error")
                return@launch
            }

            // The code is placed in the third bitmap slot only, so only a BindCallbackAdapter
            // receives it.
            callbackOnGenerateQRCode(
                callback, null, null,
                BindUtil.parseBitmapFromBase64(bindCode.image!!)
            )

            val operationId = bindCode.operationId
            //开始轮询
            BindCheckManager.get().startBindCheck(operationId, null, null, true)
            // Waits for the server poll to succeed, fail or be cancelled by stopQRBind.
            try {
                listenerBindCheckLooper(
                    callback
                ) { }
            } finally {
                SmartBindLogger.INSTANCE.w("BindCore", "finally startBindBySim4GQRCode stoped")
            }
        }
    }

    /**
     * wire 配网
     */

    fun startBindByWire(bindDeviceModel: BindDeviceModel?, callback: BindStepListener) {
        // A wired bind needs the model's wireDevice; a missing one reports -10209.
        if (bindDeviceModel?.wireDevice == null) {
            notifyBindError(
                callback,
                -10209,
                "wire bind , model wire device must not be null"
            )
            return
        }
        // Stored in wireJob; stopWireBind cancels it.
        wireJob = scope.launch {
            StartBindByWireCoroutine(bindDeviceModel, this@BindCore, callback).run()
        }
    }

    /**
     * 网关下面绑定子设备
     */

    fun startBindNodeDevice(nodeInfo: BindDeviceModel, callBack: BindStepListener) {
        SmartBindLogger.INSTANCE.i("BindCore", "startBindNodeDevice")
        // stopBind also clears the tracking listener, so setBindTrackListener must follow this
        // call.
        stopBind()
        // These references are shared between the bind coroutine and its callbacks, which can run
        // on other threads.
        val dataTransferComplete = Ref.BooleanRef()
        val bindSuccess = Ref.BooleanRef()
        val retryCount = Ref.IntRef()
        BindUtil.bindSDKSelfTrack("bind_start")
        // Stored in bindJob3; stopBindNodeDevice and stopBleBind cancel it.
        bindJob3 = scope.launch(CoroutineDispatchers.worker()) {
            startBindNodeDeviceFlow(nodeInfo, callBack, dataTransferComplete, bindSuccess, retryCount)
        }
    }

    fun startBindOver4G(deviceInfo: BindDeviceModel, listener: BindStepListener) {
        SmartBindLogger.INSTANCE.i(TAG, "startBindOver4G")
        // Earlier bind flows are cancelled first, so only this one drives the BLE link.
        stopBind()

        val userSN = deviceInfo.userSn
        // A user SN is required to find the device over BLE; a missing one reports -10050.
        if (userSN.isNullOrEmpty()) {
            notifyBindError(listener, -10050, "userSN is null")
            return
        }

        // Shared between the bind coroutine and the connection callbacks
        val bindSuccess = Ref.BooleanRef()
        bindJob3 = scope.launch(CoroutineDispatchers.worker()) {
            // A null result has already been reported by getBindInfo, so the flow just ends.
            val bindInfo = getBindInfo(listener) ?: return@launch

            val bluetoothManager = A4xBluetoothManager.getInstance()
            // The connection listener shares bindSuccess with the success callback passed below,
            // so connection changes can tell whether the bind already succeeded.
            bluetoothManager.setConnectionStateCallback(BindOver4gConnectionListener(bindSuccess, this@BindCore, listener))
            // A connection failure reports -404 and ends the flow.
            val isConnectSuccess: Boolean = bluetoothManager.autoConnectA4xGatt(deviceInfo.bleIdentifier, deviceInfo.userSn ?: "")
            if (!isConnectSuccess) {
                notifyBindError(listener, -404, "scan and auto select device error")
                return@launch
            }
            bindOver4gInternal(this@BindCore, deviceInfo, bindInfo, listener, BindOver4GSuccessCallback(bindSuccess))
        }

    }

    fun startBindToBxOverA4xBLE(
        bxSerialNumber: String,
        bxSsid: String,
        bxPassword: String,
        deviceInfo: BindDeviceModel,
        bindType: BindType,
        listener: BindStepListener
    ) {
        // Binds a device to a home base over BLE. Besides the Wi-Fi fields it sends the home base
        // serial number, with config type 7 and end = 1, then waits for the server poll as in
        // Wi-Fi binding.
        LogUtils.i(
            TAG,
            "startBindToBxOverA4xBLE start - bxSerialNumber: $bxSerialNumber, " +
            "userSN: ${deviceInfo.userSn}, serialNumber: ${deviceInfo.serialNumber}, " +
            "bleIdentifier: ${deviceInfo.bleIdentifier}"
        )
        // Cancels any flow in progress before BindCodeHolder is overwritten with this bind's data.
        stopBind()

        BindCodeHolder.bindType = bindType
        // This flow uses a random 16-character session id instead of the user-and-time id built by
        // startBind.
        BindCodeHolder.bindSession = DeviceCodeGenerator.generateRandomString(16)
        BindCodeHolder.bindDeviceInfo = deviceInfo
        BindUtil.bindSDKSelfTrack("bind_start")

        val cxUserSN = deviceInfo.userSn
        val bleIdentifier = deviceInfo.bleIdentifier
        // A missing BLE identifier or user SN, or an empty home base serial, reports -10410 before
        // anything is launched.
        if (bleIdentifier == null || cxUserSN == null || bxSerialNumber.isEmpty()) {

            notifyBindError(listener, -10410, "bleIdentifier or bxSerialNumber or cxUserSn is null")
            return
        }

        // Shared between the bind coroutine and the connection callbacks
        val bindSuccess = Ref.BooleanRef()
        val retryCount = Ref.IntRef()
        val dataTransferComplete = Ref.BooleanRef()
        bindJob3 = scope.launch(CoroutineDispatchers.worker()) {
            val result =
                getWirelessInfo(bxSsid, bxPassword, listener) ?: return@launch
            A4xBluetoothManager.getInstance()
                .setConnectionStateCallback(BindToBxConnectionListener(dataTransferComplete, bindSuccess, retryCount, this@BindCore, listener))

            // Type 7 and the home base serial go into the config; end = 1 stops the transfer after
            // package 3.
            val updateInfoBean = createUpdateInfoBean(
                bxSsid,
                bxPassword,
                result.operationId,
                7,
                bxSerialNumber,
                1
            )
            // RetryCountIncrement and DataTransferCompleteSetter update the shared references that
            // the connection listener reads.
            val configSuccess = tryConnectAndConfigureDevice(deviceInfo, updateInfoBean, listener, RetryCountIncrement(retryCount), DataTransferCompleteSetter(dataTransferComplete))
            if (!configSuccess) {
                return@launch
            }
            // coroutineScope keeps bindJob3 alive until the bind check and its children finish.
            coroutineScope {
                awaitBindCheck(result, bxSsid, bxPassword, this@BindCore, listener, bindSuccess)
            }
        }
    }

    /**
     * Cancels the QR, wireless, wired, AP-direct and BLE flows and clears the tracking listener.
     * bindJob2, apDirectJob2 and the home base and min-version requests are not touched.
     */
    fun stopBind() {
        stopQRBind()
        stopWirelessBind()
        stopWireBind()
        stopAPDirectBind()
        stopBleBind()
        bindTrackListener = null
    }

    /**
     * 停止二维码配网
     */

    fun stopQRBind() {
        // Cancels logJob, which holds either the QR or the 4G QR flow.
        logJob?.cancel(CancellationException("cancel job:$logJob , stopQRBind"))
    }

    /**
     * 停止无线网络配网
     */

    fun stopWirelessBind() {
        apnJob?.cancel(CancellationException("cancel job:$apnJob , stopWirelessBind"))
    }

    /**
     * 停止有线网络配网
     */

    fun stopWireBind() {
        wireJob?.cancel(CancellationException("cancel job:$wireJob , stopWireBind"))
    }

    /**
     * Cancelling apDirectJob also cancels its socket send through invokeOnCancellation.
     */
    fun stopAPDirectBind() {
        apDirectJob?.cancel(CancellationException("cancel job:$apDirectJob , stopAPDirectBind"))
    }

    fun stopBleBind() {
        // Cancels the Wi-Fi list request, whatever flow bindJob3 holds, and the device-log job.
        wifiListJob?.cancel(CancellationException("cancel job:$wifiListJob , stopGetWifiListJob"))
        bindJob3?.cancel(CancellationException("cancel job:$bindJob3 , stopBleBind"))
        bindJob?.cancel(CancellationException("cancel job:$bindJob , stopGetLogJob"))
    }

    /**
     * 停止扫描设备
     */

    fun stopDiscoverDevice() {
        SmartBindLogger.INSTANCE.i("BindCore", "stopDiscoverDevice")
        // Stops every running search.
        DeviceSearcher.get().stopSearch(true)
    }

    /**
     * 蓝牙配网-使用无线网络，WIFI。注意：userSN为空时会发起配网失败的回调
     *
     * @param ssid wifi名，不为空
     * @param ssidPassword wifi密码
     * @param listener 配网监听器
     */

    fun startBindToWifiOverA4xBLE(
        ssid: String,
        ssidPassword: String?,
        dateType: Int,
        deviceInfo: BindDeviceModel,
        listener: BindStepListener
    ) {
        // Wi-Fi binding over BLE. dateType is sent to the device as the config type, with 0 from
        // startBindByBLE.
        SmartBindLogger.INSTANCE.i("BindCore", "startBindToWifiOverA4xBLE")
        stopBind()
        val userSn = deviceInfo.userSn
        if (userSn.isNullOrEmpty()) {
            notifyBindError(listener, -10050, "userSN is null")
            return
        }
        // These references are shared with WifiBindConnectCallback, so connection changes can tell
        // how far the transfer got.
        val dataTransferComplete = Ref.BooleanRef()
        val worker = CoroutineDispatchers.worker()
        val retryCount = Ref.IntRef()
        val bindSuccess = Ref.BooleanRef()
        // Runs on the worker dispatcher and is stored in bindJob3, so stopBleBind ends it.
        bindJob3 = scope.launch(worker) {
            //1.获取operationId等信息，接口有可能失败
            val wirelessInfo = getWirelessInfo(ssid, ssidPassword, listener) ?: return@launch
            //1.1 设置连接状态回调
            val connectionCallback = WifiBindConnectCallback(
                dataTransferComplete,
                bindSuccess,
                retryCount,
                this@BindCore,
                listener
            )
            // Set before connecting, so the first connection change already reaches this bind's
            // callback.
            A4xBluetoothManager.getInstance().setConnectionStateCallback(connectionCallback)
            //2.创建配网信息
            val createUpdateInfo = createUpdateInfoBean(
                ssid,
                ssidPassword ?: "",
                wirelessInfo.operationId,
                dateType,
                "",
                1
            )
            //3.尝试连接设备并配网，使用协程挂起
            val onRetry = RetryCountIncrement(retryCount)
            // Invoked after the last package is accepted; it marks dataTransferComplete for the
            // connection callback.
            val onTransferComplete = DataTransferCompleteFlag(dataTransferComplete)
            val isValConnect = tryConnectAndConfigureDevice(
                deviceInfo,
                createUpdateInfo,
                listener,
                onRetry,
                onTransferComplete
            )
            //连接配网失败时结束
            if (!isValConnect) return@launch
            //4.结束配网流程
            coroutineScope {
                awaitBindCheck(
                    wirelessInfo,
                    ssid,
                    ssidPassword ?: "",
                    this@BindCore,
                    listener,
                    bindSuccess
                )
            }
        }
    }

    /** 
     * SIM卡4G网络检查。注意：userSN为空时会发起配网失败的回调
     *
     * @param userSn   app用户sn
     * @param apn APN信息
     * @param listener 配网监听器
     */

    fun startCheckSim4GNet(userSn: String, apn: app.ble.info.ApnInfoBean, listener: BindStepListener) {
        // Checks a 4G SIM's network over BLE. The work is done by the top-level
        // startCheckSim4GNet, which is named in full so this member does not call itself.
        SmartBindLogger.INSTANCE.i("BindCore", "startCheckSim4GNet")
        // Earlier bind flows are cancelled first, and the tracking listener is cleared with them.
        stopBind()
        if (userSn.isEmpty()) {
            notifyBindError(listener, -10050, "userSN is null")
            return
        }
        // The two flags are shared with the checking function to record the send and receive
        // steps.
        val receiveSuccess = Ref.BooleanRef()
        val sendSuccess = Ref.BooleanRef()
        val worker = CoroutineDispatchers.worker()
        // Stored in bindJob3, so stopBleBind and stopBindNodeDevice also end this check.
        bindJob3  = scope.launch(worker) {
            com.ai.addxbind.devicebind.startCheckSim4GNet(userSn, this@BindCore, listener, apn, sendSuccess, receiveSuccess)
        }
    }

    fun startHbPreBind(sn: String, callBack: DeviceFoundListener) {
        LogUtils.i("BindCore", "startHbPreBind")
        // Cancels any running node-device query too, because both use bindJob2.
        bindJob2?.cancel()
        bindJob2 = scope.launch {
            hbPreBindTask(sn, callBack)
        }
    }

    fun stopQueryKxNodeDevices() {
        LogUtils.i("BindCore", "stopQueryKxNodeDevices")
        // Stops whichever of the node query or the home base pre-bind holds bindJob2.
        bindJob2?.cancel()
    }

    /** The home base's attributes from the server: the home base is reported as found, or the query failed. */
    private suspend fun hbPreBindTask(sn: String, callBack: DeviceFoundListener) {
        // A null answer is reported as -1; a found home base gets the server's serial number, or
        // the requested sn when the server sends none.
        val attributes = BindNetwork.listDeviceHb(sn)
        if (attributes == null) {
            callBack.onError(-1, "query home base attributes failed")
            return
        }
        callBack.onDeviceFound(BindDeviceModel().apply {
            serialNumber = attributes.serialNumber ?: sn
        })
    }

    /**
     * Asks the server every 3 s for the node devices under the hub until cancelled; each node is
     * reported once, and a failed query once.
     */
    private suspend fun queryKxNodeDevicesTask(sn: String, callBack: DeviceFoundListener) {
        // Serial numbers already reported; reported.add returns false for a repeat, so each node
        // reaches onDeviceFound once per run.
        val reported = HashSet<String>()
        var errorReported = false
        while (currentCoroutineContext().isActive) {
            val data = BindNetwork.listDeviceKx(sn)
            if (data == null) {
                // errorReported is never reset, so after the first failure later failures are
                // silent even if queries succeed in between.
                if (!errorReported) callBack.onError(-1, "query node devices failed")
                errorReported = true
            } else {
                data.nodeList?.forEach { node ->
                    val nodeSn = node.serialNumber ?: return@forEach
                    if (reported.add(nodeSn)) {
                        callBack.onDeviceFound(BindDeviceModel().apply {
                            serialNumber = nodeSn
                            userSn = node.userSn
                        })
                    }
                }
            }
            // Cancellation usually ends the loop during this delay.
            delay(3000)
        }
    }

    fun startQueryKxNodeDevices(sn: String, callBack: DeviceFoundListener) {
        LogUtils.i("BindCore", "startQueryKxNodeDevices")
        // Cancels the earlier bindJob2 job before replacing it, so stopQueryKxNodeDevices stops
        // the only one running.
        bindJob2?.cancel()
        // Runs on the main dispatcher of scope; listener calls therefore arrive on the main
        // thread.
        bindJob2 = scope.launch( ) {
           queryKxNodeDevicesTask(sn,callBack)
        }
    }

    fun stopBindNodeDevice() {
        // bindJob3 is shared, so this also stops a BLE Wi-Fi, 4G, home base or SIM check flow that
        // stored its job there last.
        bindJob3?.cancel(CancellationException("cancel job:$bindJob3 , stopBindNodeDevice"))
    }
    /**
     * 校验参数
     * @param userSn userSN
     * @param callback 回调
     * @return 是否校验通过
     */

    @VisibleForTesting
    internal fun validateParams(
        sn: String?,
        userSn: String?,
        callback: CodeCallback<List<app.ble.info.WifiInfoBean>>
    ): Boolean {
        // Only the user SN is checked. An empty or null one tracks bind_get_wifi_list_fail and
        // reports -10050 on the main thread, and the method returns false.
        if (userSn.isNullOrEmpty()) {
            /*  userSN为空 */
            BindUtil.bindSDKSelfTrack(
                "bind_get_wifi_list_fail",
                "error_code" to "-10050",
                "error_msg" to "get wifi userSN is null"
            )
            mainHandler.post { callback.onError(-10050, "get wifi userSN is null") }
            return false
        }
        return true
    }

}
