package com.ai.addxbind.devicebind

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.a4x.ble.A4xBluetoothManager
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.Callback2
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher
import com.ai.addxbind.devicebind.model.BindDeviceModel
import java.util.concurrent.CancellationException
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class BindCore private constructor() {
    companion object {
        private val INSTANCE: BindCore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BindCore() }
        @JvmStatic
        fun getInstance() = INSTANCE
    }

    private var wireJob: Job? = null
    private var apDirectJob: Job? = null
    private var logJob: Job? = null

    private var apnJob: Job? = null
    private var wifiListJob: Job? = null //获取wifi列表任务
    private var bindTrackListener: BindTrackListener? = null
    /**
     * MainScope uses a SupervisorJob on the main dispatcher, so one failed job does not cancel the
     * others.
     */
    private val scope= MainScope()//使用主线程作为起点
    private var bindJob: Job? = null
    private var bindJob2: Job? = null
    private var bindJob3: Job? = null
    private val mainHandler= Handler(Looper.getMainLooper())
    /**
     * 开始配网后调用，若在开始配网后需要退出配网流程。调用该方法后外部不会在收到回调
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

    fun stopAPDirectBind() {
        apDirectJob?.cancel(CancellationException("cancel job:$apDirectJob , stopAPDirectBind"))
    }

    fun stopBleBind() {
        wifiListJob?.cancel(CancellationException("cancel job:$wifiListJob , stopGetWifiListJob"))
        bindJob3?.cancel(CancellationException("cancel job:$bindJob3 , stopBleBind"))
        bindJob?.cancel(CancellationException("cancel job:$bindJob , stopGetLogJob"))
    }

    /**
     * 停止扫描设备
     */
    fun stopDiscoverDevice() {
        SmartBindLogger.i("BindCore", "stopDiscoverDevice")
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
        listener: BindListener
    ) {
        SmartBindLogger.i("BindCore", "startBindToWifiOverA4xBLE")
        // Cancels every running bind job and drops the track listener first, so a new bind never
        // overlaps an old one, even when the userSn check below fails.
        stopBind()
        val userSn = deviceInfo.userSn
        if (userSn.isNullOrEmpty()) {
            // -10050 is the error code for a missing userSn in every entry point.
            notifyBindError(listener, -10050, "userSN is null")
            return
        }
        // These Ref holders are shared with the connection, retry and transfer callbacks, which
        // update them while the coroutine reads them; they start at false and 0.
        val dataTransferComplete = Ref.BooleanRef()
        val worker = CoroutineDispatchers.instance.worker()
        val retryCount = Ref.IntRef()
        val bindSuccess = Ref.BooleanRef()
        // bindJob3 is shared with startCheckSim4GNet and cancelled by stopBleBind and
        // stopBindNodeDevice, so any of these ends this flow.
        bindJob3 = scope.launch(worker) {
            //1.获取operationId等信息，接口有可能失败
            val wirelessInfo = getWirelessInfo(ssid, ssidPassword, listener) ?: return@launch
            //1.1 设置连接状态回调
            val connectionCallback = WirelessConnectionCallback(
                dataTransferComplete,
                bindSuccess,
                retryCount,
                this@BindCore,
                listener
            )
            // Registered before connecting so that state changes during the connect attempt reach
            // the callback.
            A4xBluetoothManager.getInstance().setConnectionStateCallback(connectionCallback)
            //2.创建配网信息
            val createUpdateInfo = createUpdateInfoBean(
                ssid,
                ssidPassword,
                wirelessInfo.operationId,
                dateType,
                "",
                1
            )
            //3.尝试连接设备并配网，使用协程挂起
            val onRetry = RetryCallback(retryCount)
            val onTransferComplete: TransferCompleteCallback =
                TransferCompleteCallback(dataTransferComplete)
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
                finishWirelessBind(
                    wirelessInfo,
                    ssid,
                    ssidPassword,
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
    fun startCheckSim4GNet(userSn: String, apn: A4xBleData.ApnInfoBean, listener: BindListener) {
        SmartBindLogger.i("BindCore", "startCheckSim4GNet")
        stopBind()
        if (userSn.isEmpty()) {
            notifyBindError(listener, -10050, "userSN is null")
            return
        }
        val receiveSuccess = Ref.BooleanRef()
        val sendSuccess = Ref.BooleanRef()
        val worker = CoroutineDispatchers.instance.worker()
        bindJob3  = scope.launch(worker) {
            checkSim4GNetTask(userSn, this@BindCore, listener, apn, sendSuccess, receiveSuccess)
        }
    }
    fun startHbPreBind(sn: String, callBack: ModeVerifier) {
        LogUtils.i("BindCore", "startHbPreBind")
        // Runs on the main dispatcher; bindJob2 is shared with startQueryKxNodeDevices and is not
        // cancelled by stopBind.
        bindJob2 = scope.launch {
            hbPreBindTask(sn, callBack)
        }
    }
    fun stopQueryKxNodeDevices() {
        LogUtils.i("BindCore", "stopQueryKxNodeDevices")
        bindJob2?.cancel()
    }
    fun startQueryKxNodeDevices(sn: String, callBack: ModeVerifier) {
        LogUtils.i("BindCore", "startQueryKxNodeDevices")
        // Replaces the bindJob2 reference, so stopQueryKxNodeDevices cancels only the job started
        // last.
        bindJob2 = scope.launch( ) {
           queryKxNodeDevicesTask(sn,callBack)
        }
    }
    fun stopBindNodeDevice() {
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
        callback: Callback2<List<A4xBleData.WifiInfoBean>>
    ): Boolean {
        if (userSn.isNullOrEmpty()) {
            /*  userSN为空 */
            BindUtil.instance.bindSDKSelfTrack(
                "bind_get_wifi_list_fail",
                "error_code" to "-10050",
                "error_msg" to "get wifi userSN is null"
            )
            // Posted to the main thread, so onError arrives after this method has already returned
            // false.
            mainHandler.post { callback.onError(-10050, "get wifi userSN is null") }
            return false
        }
        return true
    }
}
