package com.ai.addxbind.devicebind

import com.a4x.ble.A4xBluetoothManager
import com.belvovia.common.utils.NetworkUtil
import com.ai.addxbase.AccountManager
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbind.devicebind.base.BindCheckManager
import com.ai.addxbind.devicebind.bluetooth.DeviceSearcher
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// ============ Core Bind Controller ============

class BindCore {
    companion object {
        @JvmStatic
        val instance: BindCore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BindCore()
        }
    }

    var bindJob: Job? = null
    private var apDirectJob: Job? = null
    private var apnJob: Job? = null
    private var bindJob2: Job? = null
    private val scope: CoroutineScope = MainScope()
    private var bindTrackListener: ReportCallback? = null
    suspend fun requestUpdateInfoOverA4xBle(
        bindInfo: BindApi.BindInfo,
        packageNumber: Int,
        listener: BindListener,
        attemptCount: Int
    ): Boolean {
        val bindInfoJson = JSON.toJSONString(bindInfo)
        SmartBindLogger.i("BindCore", "bind updateBindInfo $packageNumber: $bindInfoJson")

        val updateResponse =
            A4xBluetoothManager.getInstance().requstUpdateInfoOverA4xBle("updateInfo", bindInfo)
        SmartBindLogger.d("BindCore", "response updateBindInfo $packageNumber: $updateResponse")

        return handleUpdateResponse(updateResponse, packageNumber, listener,attemptCount)
    }

    fun setBindTrackListener(bindTrackListener: ReportCallback) {
        this.bindTrackListener = bindTrackListener
    }

    fun startBind(
        ssid: String?,
        password: String?,
        bindDeviceInfo: BindDeviceModel?,
        bindType: BindType,
        deviceType: Int,
        listener: BindListener
    ) {
        // The password is masked as "***" so it never reaches the log.
        SmartBindLogger.d(
            "BindCore",
            "startBind: " + ssid + ", " + "***" + ", " + bindType + " , " + bindDeviceInfo + "， callback：" + listener
        )

        // Any running device search is stopped first so it cannot run alongside the bind flow
        // started below.
        DeviceSearcher.get().stopSearch(false)
        BindManager.bindDeviceInfo = bindDeviceInfo
        BindManager.bindType = bindType
        // Session key is the user id, a dash, then the current epoch millis, e.g. user "u1" gives
        // "u1-" followed by the millis, so repeated binds by one user get distinct keys.
        BindManager.bindSession = AccountManager.getInstance().getUserId() + "-" + System.currentTimeMillis()
        SdkTracker.bindSDKSelfTrack("bind_start")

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
                // A null bindDeviceInfo throws NullPointerException here, so Bluetooth binding
                // requires a model.
                startBindToWifiOverA4xBLE(
                    ssid ?: "", password, deviceType,
                    bindDeviceInfo!!, listener
                )
            }

            BindType.SIM4G -> {
                // Same non-null requirement as the Bluetooth branch.
                startBindOver4G(bindDeviceInfo!!, listener)
            }

            BindType.WIRE_QR -> {
                startBindByQRCode(ssid, password, bindType, listener)
            }

            BindType.SIM4G_QR -> {
                // The APN path is taken only when a model is given and its apnv is exactly 1;
                // anything else falls back to the plain QR flow.
                if (bindDeviceInfo != null && bindDeviceInfo.apnv == 1) {
                    startBindBySim4GQRCode(bindDeviceInfo, listener)
                } else {
                    startBindByQRCode(ssid, password, bindType, listener)
                }
            }

            else -> {
                // Any type without a branch above is reported with code -10303 and nothing is
                // started.
                notifyBindError(
                    listener,
                    -10303,
                    "bind un support this type"
                )
            }
        }
    }

    fun startBindByAp(
        ssid: String?,
        password: String?,
        bindDeviceInfo: BindDeviceModel?,
        listener: BindListener
    ) {
        SmartBindLogger.i("BindCore", "startBindByAp")
        // Checks run in order and the first failure reports its code and returns before any
        // coroutine is launched.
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

        apnJob = scope.launch {
            // A null result ends the coroutine before any connection, search or check is started.
            val wirelessBindInfo = getWirelessInfo(ssid ?: "", password, listener) ?: return@launch
            val releaseRef =
                startWirelessDeviceConnection(bindDeviceInfo!!, wirelessBindInfo, listener, this)
            val listenerBroadcast = createDeviceBroadcastListener(bindDeviceInfo, listener, this)
            DeviceSearcher.get().startSearchInternal(listenerBroadcast, DeviceSearcher.StartType.BLUETOOTH)
            // The bind check starts only after the broadcast listener is registered with the
            // search.
            BindCheckManager.get().startBindCheck(wirelessBindInfo.operationId, ssid, password)
            try {
                listenerBindCheckLooper(listener) { }
            } finally {
                // Release the wireless connection and the broadcast listener however the check loop ends
                SmartBindLogger.w("BindCore", "finally startWirelessBind release");
                releaseRef.run()
                DeviceSearcher.get().removeListenerAndStopSearchIfListenerNull(listenerBroadcast)
            }
        }
    }

}
