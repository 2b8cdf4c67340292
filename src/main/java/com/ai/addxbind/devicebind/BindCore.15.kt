package com.ai.addxbind.devicebind

import com.belvovia.common.utils.NetworkUtil
import com.ai.addxbase.CoroutineDispatchers
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.network.BindNetwork
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BindCore private constructor() {

    companion object {

        @JvmStatic
        fun getInstance() = instance.value

        /**
         * lazy defaults to synchronized initialization, so concurrent callers of getInstance() all
         * receive one BindCore.
         */
        private val instance = lazy {
            BindCore()
        }
    }


    private var apDirectJob: Job? = null

    private var bleJob: Job? = null
    private var wireJob: Job? = null
    private var logJob: Job? = null
    private var bindJob3: Job? = null

    /**
     * MainScope runs launched coroutines on the main dispatcher under a SupervisorJob, so one
     * failed bind job does not cancel the others.
     */
    private val scope = MainScope()


    /**
     * ap_direct 配网
     */
    fun startBindByApDirect(bindDeviceModel: BindDeviceModel?, callback: BindListener) {

        if (bindDeviceModel?.wirelessDevice == null) {
            notifyBindError(callback, -10301, "AP_DIRECT bind model.wirelessDevice must not be null")
            return
        }
        // Comparing with true makes a null supportApConnect count as unsupported.
        if (bindDeviceModel.wirelessDevice?.supportApConnect != true) {
            notifyBindError(callback, -10303, "AP_DIRECT bind device unsupoort ap direct")
            return
        }
        // A missing deviceInfo or an empty apDeviceSSID rejects the bind before Wi-Fi is checked.
        if (bindDeviceModel.wirelessDevice?.deviceInfo == null || bindDeviceModel.wirelessDevice?.deviceInfo?.apDeviceSSID.isNullOrEmpty()) {
            notifyBindError(callback, -10301, "AP_DIRECT bind device unsupoort ap direct")
            return
        }
        if (!NetworkUtil.getWifiEnabled(MyApp.instance)) {
            notifyBindError(callback, -10002, "AP_DIRECT bind wifi must be opened")
            return
        }

        // finally runs on normal return as well as on cancellation, so the warning is logged
        // either way.
        apDirectJob = scope.launch {
            try {
                sendApDirectConnectApMsg(
                    bindDeviceModel,
                    callback
                )
            } finally {
                SmartBindLogger.w("BindCore", "AP_DIRECT connct is canceled")
            }
        }

    }

    // A4X设备-ble配网
    fun startBindByBLE(
        ssid: String,
        password: String?,
        deviceInfo: BindDeviceModel,
        listener: BindListener
    ) {
        startBindToWifiOverA4xBLE(ssid, password, 0, deviceInfo, listener)
    }

    /**
     * 二维码配网
     */
    fun startBindByQRCode(
        ssid: String?,
        password: String?,
        type: BindType,
        callback: BindListener
    ) {
        SmartBindLogger.i("BindCore", "startBindByQRCode ssid:$ssid")
        // Both QR entry points assign logJob, so only the most recent launch stays referenced.
        logJob = scope.launch {
            startBindByQRCodeCoroutine(type, this@BindCore, ssid, password, callback)
        }
    }

    /**
     * 4G 配网生成二维码
     */
    fun startBindBySim4GQRCode(
        bindDeviceModel: BindDeviceModel,
        callback: BindListener
    ) {
        SmartBindLogger.d("BindCore", "startBindBySim4GQRCode")
        logJob = scope.launch {
            val bindCode = BindNetwork.get4GBindCodeByte(
                BindApi.BindRequest().apply {
                    apnv = bindDeviceModel.apnv
                    apn = bindDeviceModel.apn
                    mcc = bindDeviceModel.mcc
                    mnc = bindDeviceModel.mnc
                }
            )

            // A null bind code ends the coroutine, so polling never starts.
            if (null == bindCode) {
                notifyBindError(callback, -10302, "4G qr acquire error")
                return@launch
            }

            callbackOnGenerateQRCode(
                callback, null, null,
                BindUtil.parseBitmapFromBase64(bindCode.image!!)
            )

            val operationId = bindCode.operationId
            //开始轮询
            BindCheckManager.get().startBindCheck(operationId, null, null, true)
            try {
                listenerBindCheckLooper(
                    callback
                ) { }
            } finally {
                SmartBindLogger.w("BindCore", "finally startBindBySim4GQRCode stoped")
            }
        }
    }

    /**
     * wire 配网
     */
    fun startBindByWire(bindDeviceModel: BindDeviceModel?, callback: BindListener) {
        if (bindDeviceModel?.wireDevice == null) {
            notifyBindError(
                callback,
                -10209,
                "wire bind , model wire device must not be null"
            )
            return
        }
        wireJob = scope.launch {
            startBindByWireCoroutine(bindDeviceModel, this@BindCore, callback)
        }
    }

    /**
     * 网关下面绑定子设备
     */
    fun startBindNodeDevice(nodeInfo: BindDeviceModel, callBack: BindListener) {
        SmartBindLogger.i("BindCore", "startBindNodeDevice")
        stopBind()
        // The Ref boxes are mutable holders shared with the coroutine, which can update these
        // flags across suspensions.
        val isOverTime = Ref.BooleanRef()
        val isStopBind = Ref.BooleanRef()
        val bindNodeState = Ref.IntRef()
        BindUtil.bindSDKSelfTrack("bind_start")
        // This node bind overrides the main dispatcher and runs on the worker dispatcher.
        bindJob3 = scope.launch(CoroutineDispatchers.worker()) {
            startBindNodeDeviceCoroutine(
                this@BindCore, nodeInfo, callBack,
                isOverTime, isStopBind, bindNodeState
            )
        }
    }
}
