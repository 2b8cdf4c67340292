package com.ai.addxbind.devicebind

import android.os.Handler
import android.os.Looper
import com.belvovia.common.utils.NetworkUtils
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.request.BaseEntry
import com.ai.addx.model.response.AllDeviceResponse
import com.ai.addx.model.response.BindCableResponse
import com.ai.addxbase.Callback2
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.network.BindNetwork
import com.ai.addxnet.ApiClient
import com.ai.addxnet.HttpSubscriber
import com.ai.addxnet.model.QueryDeviceRequest
import com.ai.addxnet.model.QueryDeviceResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions

class BindCore private constructor() {

    /** 蓝牙相关的协程管理 */
    private var bindJob: Job? = null
    private var apDirectJob: Job? = null
    private var wifiListJob: Job? = null
    private var apDirectJob2: Job? = null
    private var bxSupportJob: Job? = null
    private var bindJob2: Job? = null
    private var bindJob3: Job? = null


    /** 协程作用域：用于管理所有异步任务 */
    private val scope: CoroutineScope = MainScope()

    /** 主线程Handler：用于将回调切换到主线程执行 */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 存储订阅实例：用于管理和取消订阅 */
    private val callbacks: MutableMap<String, Subscription> = mutableMapOf()

    companion object {
        // Kotlin's lazy is synchronized by default, so only one BindCore is ever created.
        private val instance = lazy { BindCore() }

        @JvmStatic
        fun getInstance(): BindCore = instance.value
    }

    // ==================== 获取家庭底座设备列表接口 ====================

    /**
     * 获取当前用户的所有设备信息，并筛选出家庭底座设备
     *
     * @param callback 异步回调，返回家庭底座设备列表
     */
    fun getHomeBaseDevice(callback: Callback2<List<DeviceBean>?>) {
        SmartBindLogger.d(TAG, "getHomeBaseDevice: start")
        cancelGetHomeBaseDevice()

        val subscription = ApiClient.getInstance()
            .listDevice(BaseEntry())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : HttpSubscriber<AllDeviceResponse>() {

                override fun doOnNext(response: AllDeviceResponse) {
                    val code = response.result
                    val msg = response.msg
                    SmartBindLogger.d(TAG, "getHomeBaseDevice: listDevice onSuccess, code=$code")
                    // The list request has finished, so its entry is dropped before any callbacks
                    // are posted.
                    callbacks.remove(TAG_HOME_BASE_LIST)

                    // A non-zero result code is reported as an error, and no manufacture info is
                    // queried.
                    if (code != 0) {
                        SmartBindLogger.e(TAG, "getHomeBaseDevice: listDevice failed, code=$code, msg=$msg")
                        mainHandler.post(ErrorReportTask(msg, code, 1, callback))
                        return
                    }

                    // A missing data object or list is treated as an empty list, which leads to
                    // the empty-list success below.
                    val allDevices: List<DeviceBean> = response.getData()?.getList() ?: emptyList()
                    SmartBindLogger.d(TAG, "getHomeBaseDevice: total devices=${allDevices.size}")

                    val homeBaseDevices = allDevices.filter { it.isHomeBaseDevice }
                    SmartBindLogger.d(TAG, "getHomeBaseDevice: homeBaseDevices size=${homeBaseDevices.size}")

                    // With no home base devices, no manufacture query is made and success is
                    // posted right away with the flag 0.
                    if (homeBaseDevices.isEmpty()) {
                        mainHandler.post(SuccessCallbackRunnable(callback, code, msg, homeBaseDevices, 0))
                        return
                    }

                    // 为每个家庭底座设备查询制造信息
                    val total = homeBaseDevices.size
                    // The callbacks are observed on the main thread, so this shared counter is
                    // never incremented concurrently. The success callback is posted exactly once,
                    // when the counter reaches total. For example, with 3 devices where one has an
                    // empty userSn, the count is 1 at once, two replies bring it to 3, and then
                    // the callback is posted.
                    val completedCount = Ref.IntRef()
                    homeBaseDevices.forEach { device ->
                        val userSn = device.userSn
                        // A device without a userSn is counted as done without a request. If every
                        // device lacks one, the last of them posts success with the flag 1.
                        if (userSn.isNullOrEmpty()) {
                            SmartBindLogger.w(TAG, "getHomeBaseDevice: device has empty userSn, serialNumber=${device.serialNumber}")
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
                                    SmartBindLogger.d(TAG, "getHomeBaseDevice: queryDeviceManufactureInfo success, userSn=$userSn")
                                    callbacks.remove(TAG_HOME_BASE_MANUFACTURE + userSn)

                                    val manufactureData = manufactureInfo.getData()

                                    // 提取字段
                                    device.firmwareVersion = manufactureData.getFirmwareVersion()
                                    device.engineVersion = manufactureData.getEngineVersion()
                                    device.boardType = manufactureData.getBoardType()
                                    device.chipType = manufactureData.getChipType()
                                    device.apiGwAddress = manufactureData.getApiGwAddress()
                                    device.anyRTCServer = manufactureData.getAnyRTCServer()
                                    device.deviceType = manufactureData.getDeviceType()

                                    completedCount.element++
                                    if (completedCount.element >= total) {
                                        mainHandler.post(SuccessCallbackRunnable(callback, code, msg, homeBaseDevices, 5))
                                    }
                                }

                                // A failed manufacture query still counts as completed. The caller
                                // still gets onSuccess, and that device keeps whatever fields it
                                // already had.
                                override fun doOnError(e: Throwable) {
                                    SmartBindLogger.e(TAG, "getHomeBaseDevice: queryDeviceManufactureInfo failed, userSn=$userSn, error=${e.message}")
                                    callbacks.remove(TAG_HOME_BASE_MANUFACTURE + userSn)

                                    completedCount.element++
                                    if (completedCount.element >= total) {
                                        mainHandler.post(SuccessCallbackRunnable(callback, code, msg, homeBaseDevices, 5))
                                    }
                                }
                            })

                        // This runs inside a main-thread doOnNext, and the reply is also delivered
                        // on the main thread, so the entry is stored before the callback can
                        // remove it. Two devices with the same userSn share one key, and the later
                        // subscription replaces the earlier one.
                        callbacks[TAG_HOME_BASE_MANUFACTURE + userSn] = manufactureSubscription
                    }
                }

                override fun doOnError(e: Throwable) {
                    SmartBindLogger.e(TAG, "getHomeBaseDevice: listDevice onError, error=${e.message}")
                    callbacks.remove(TAG_HOME_BASE_LIST)
                    mainHandler.post(ErrorCallbackTask(callback, e, 1))
                }
            })

        // This entry is kept under TAG_HOME_BASE_LIST until the response or error handler removes
        // it.
        callbacks[TAG_HOME_BASE_LIST] = subscription
    }


    suspend fun getQRCodeInfo(serialNumber: String?,qrCode: String?,type: BindType,listener: BindStepListener?): BindCableResponse.BindCableData? {

         // WIRE_QR and SIM4G_QR ignore serialNumber and qrCode. Other types pass an empty string
         // in place of null.
         val res=   when (type) {
            BindType.WIRE_QR ->  {
                BindNetwork.getQRCodeCableBitmap()

            }

            BindType.SIM4G_QR -> BindNetwork.get4GBindInfo()
            else -> { BindNetwork.getQRCodeInfo(serialNumber.orEmpty(), qrCode.orEmpty()) }


        }
        // Progress is reported only for a non-null result and only when the listener is a
        // BindCallbackAdapter.
        if (res != null) {
            (listener as? BindCallbackAdapter)?.onProcess(10304, res.operationId)
        }

        return res
    }

    /**
     * 通过 BLE 获取设备扫描到的 Wi-Fi 列表
     *
     * @param serialNumber 设备序列号
     * @param userSn 设备 userSn
     * @param callback 异步回调，返回 Wi-Fi 列表
     */

    fun getScanedWifiListOverA4xBle(serialNumber: String?, userSn: String, callback: Callback2<List<A4xBleData.WifiInfoBean>>) {
        SmartBindLogger.i(TAG, "getScanedWifiListOverA4xBle: $serialNumber userSn $userSn")

        if (!validateParams(serialNumber, userSn, callback)) return

        stopDiscoverDevice()

        // The previous scan job is cancelled so that only one collection delivers results to a
        // callback.
        wifiListJob?.cancel(CancellationException("cancel job:$wifiListJob , stopGetWifiListJob"))

        // The set removes duplicates, so a network reported in several ApScanedWiFi steps appears
        // only once. Only SSIDs that pass isMatchedWifi are kept.
        val wifiMap = mutableSetOf<String>()

        // The flow is collected on the worker dispatcher, and every callback is posted back to the
        // main thread.
        wifiListJob = scope.launch(CoroutineDispatchers.worker()) {

            ScanDeviceOverA4xBleChannel.getScanedWifiList(serialNumber, userSn).onEach { step ->

                SmartBindLogger.i(TAG, "wifiListStep: $step")

                when (step) {

                    is A4xBleData.GetScanedWifiResult.ApScanedWiFi -> {
                        step.scanedWiFi?.forEach {
                            if (Utility.isMatchedWifi(it.ssid)) {
                                val formattedWifi = Utility.formatWifi(it)
                                wifiMap.add(formattedWifi)
                                SmartBindLogger.d(TAG, "getScanedWifi, wifiMap: $wifiMap")
                            }
                        }
                    }

                    is A4xBleData.GetScanedWifiResult.OperationResult -> {
                        SmartBindLogger.i(TAG, "bleWizard: wifiScanedListStep result:$step ,stepName = $step")

                        // Entries that parseWifi cannot turn back into a WifiInfoBean (it returns
                        // null) are dropped.
                        val wifiList = wifiMap.mapNotNull { Utility.parseWifi(it) }

                        // An empty list is still delivered through onSuccess, not onError.
                        if (wifiList.isEmpty()) {
                            SmartBindLogger.i(TAG, "bleWizard:wifiScanedListStep, uiStep=WIFI_LIST_EMPTY")
                            mainHandler.post {
                                callback.onSuccess(Utility.convertResult("result_${step.stepName}"), wifiList)
                            }
                        } else {
                            SmartBindLogger.i( TAG,"bleWizard: wifiScanedListStep: wifiList=$wifiList")
                            mainHandler.post { callback.onSuccess(Utility.convertResult("result_${step.stepName}"), wifiList) }
                        }
                    }
                    else -> {}
                }

            }.catch { e ->
                SmartBindLogger.i(TAG, "bleWizard:  wifiScanedListStep: err $e")

                // A failure to start the BLE scanner maps to -1, and every other error maps to
                // 500.
                val errorCode = if (e is StartBleScannerChannelFailed) -1 else 500
                mainHandler.post { callback.onError(errorCode, e.message.toString()) }

            }.collect()
        }
    }


    //sim4g 获取 SIM 4G 信息
    fun getSim4gInfoOverA4xBle(deviceInfo: BindDeviceModel, callback: Callback2<A4xBleData.Sim4gInfoBean>) {

        val bxDeviceSn = deviceInfo.bleIdentifier
        // Without a bleIdentifier or userSn, error 1 is posted and no BLE work starts.
        if (bxDeviceSn.isNullOrEmpty() || deviceInfo.userSn.isNullOrEmpty()) {
            mainHandler.post(ErrorDispatchTask(1, callback))
            return
        }
        SmartBindLogger.i(TAG, "getSim4gInfoOverA4xBle")
        bindJob3 = scope.launch(CoroutineDispatchers.worker()) {
            A4xBleScannChannel.getSim4gInfo(deviceInfo).onEach { result ->
                SmartBindLogger.i(TAG, "getSim4gInfoOverA4xBle : $result")
                if (result is A4xBleData.GetSim4gInfoResult) {
                    mainHandler.post(ConfigResultDispatchTask(result, callback))
                }
            }.catch { e ->
                SmartBindLogger.i(TAG, "getSim4gInfoOverA4xBle : : err $e")

                // This uses the same error mapping as the Wi-Fi list: -1 for a scanner start
                // failure, and 500 otherwise.
                val errorCode = if (e is StartBleScannerChannelFailed) -1 else 500
                mainHandler.post(ErrorCodeDispatchTask(errorCode, e.message, callback))
            }.collect()
        }
    }

    //thread
    fun getThreadConfig(serialNumber: String) {
        // No dispatcher is given, so this runs on the main dispatcher of MainScope. The result is
        // only printed.
        apDirectJob2 = scope.launch {
            val config = ScanDeviceOverA4xBleChannel.getThreadConfig(serialNumber)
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
    fun requestDeviceInfo(userSn: String, callBack: Callback2<QueryDeviceResponse.DeviceInfo>): Subscription {
        // When the network is unavailable, onError runs synchronously on the caller's thread. The
        // empty subscription lets callers unsubscribe the same way in both cases.
        if (!NetworkUtils.isNetworkAvailable(MyApp.instance)) {
            callBack.onError(-1, "Network is unavailable")
            return Subscriptions.empty()
        }

        val subscription = ApiClient.getInstance().queryDeviceManufactureInfo(QueryDeviceRequest(userSn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QueryDeviceSubscriber(callBack))
        return subscription
    }

}

internal const val TAG = "BindCore"

private const val TAG_HOME_BASE_LIST = "getHomeBaseDevice"

/**
 * The userSn is appended to this prefix to make one map key per device query.
 */
private const val TAG_HOME_BASE_MANUFACTURE = "getHomeBaseDevice_"
