package com.ai.addxbind.devicebind

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.a4x.ble.A4xBluetoothManager
import com.ixreno.utils.BindUtils
import com.ixreno.utils.JsonUtils
import com.ai.addxbase.AppDispatchers
import com.ai.addxbase.AppSettings
import com.ai.addxbase.ResultCallback
import com.ai.addxbase.UserInfoManager
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxnet.NetConfig
import com.alibaba.fastjson.JSON
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class BindCore private constructor() {
    companion object {
        /**
         * Synchronized lazy creation gives one instance even when first requested from several
         * threads.
         */
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BindCore() }

        @JvmStatic
        fun getInstance(): BindCore = INSTANCE
    }

    private var bindJob: Job? = null
    private var bindTimeoutJob: Job? = null
    private var bleConnectJob: Job? = null
    private var wifiListJob: Job? = null
    private var qrCodeJob: Job? = null
    private var broadcastJob: Job? = null
    private var netCheckJob: Job? = null
    private var simInfoJob: Job? = null
    private var pollingJob: Job? = null

    private var bindTrackListener: BindTrackListener? = null

    private var logCollectJob: Job? = null

    /**
     * Coroutines launched on this scope without a dispatcher run on the main thread.
     */
    private val scope: CoroutineScope = MainScope()

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    private val callbacks = LinkedHashMap<Any, Any>()

    private fun callbackOnGenerateQRCode(
        callback: DeviceBindCallback,
        bitmap1: Bitmap?,
        bitmap2: Bitmap?,
        bitmap3: Bitmap?
    ) {
        BindLog.d("BindCore", "onGenerateQrCode code1 :${bitmap1 != null}")
        (callback as? MultiQrCodeCallback)?.onGenerateQrCode(bitmap1, bitmap2, bitmap3)
        // The multi-code callback always receives all three bitmaps, nulls included, but the
        // single-code callback fires only when the first bitmap exists.
        if (bitmap1 != null) {
            callback.onGenerateQrCode(bitmap1)
        }
    }

    /**
     * True only when the GATT link is up and a non-empty BLE token is held.
     */
    private fun checkBleConnection(): Boolean {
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

    private suspend fun checkSimNetworkStatus(
        netCheckInfo: BindBeans.NetCheckInfo,
        callback: DeviceBindCallback
    ): Boolean {
        val response = A4xBluetoothManager.getInstance().requstUpdateInfoOverA4xBle("checkNet", netCheckInfo)
        BindLog.d("BindCore", "response checkNet : $response")
        // Anything this short is not a usable JSON reply
        if (response.length <= 5) {
            callbackOnError(callback, -400, "device response is error")
            return false
        }
        // An unparsable reply returns false without calling the error callback, unlike a too-short
        // reply (-400) or a non-zero code (-401).
        val json = JsonUtils.parseJsonSafely(response) ?: return false
        val code = JsonUtils.getIntSafely(json, "code")
        if (code == 0) {
            return true
        }
        callbackOnError(callback, -401, "device response error code is:$code")
        return false
    }

    private suspend fun collectDeviceLogs() {
        coroutineScope {
        }
    }

    private fun createDeviceBroadcastListener(
        model: BindDeviceModel,
        callback: DeviceBindCallback,
        listenerScope: CoroutineScope
    ): DeviceBroadcastListener {
        return DeviceBroadcastListener(this, model, callback, listenerScope)
    }

    private fun createUpdateInfoBean(
        ssid: String,
        pwd: String,
        opId: String,
        type: Int,
        bxsn: String,
        end: Int
    ): BindBeans.UpdateInfoBean {
        val bean = BindBeans.UpdateInfoBean()
        bean.ssid = ssid
        bean.pwd = pwd
        bean.opId = opId
        bean.node = UserInfoManager.getInstance().node
        bean.type = type
        bean.bcl = BindCodeHolder.bindCodeLocal
        bean.tid = AppSettings.getInstance().getmTenantId()
        bean.tAddr = NetConfig.getInstance(MyApp.getInstance()).trackUrl
        val language = AppSettings.getInstance().language
        // Only "zh" is renamed, to "cn"; every other language code is sent unchanged.
        bean.lan = if (language == "zh") "cn" else language
        bean.wm = 1
        bean.uid = UserInfoManager.getInstance().userId
        bean.tz = TimeZone.getDefault().id
        bean.env = BindUtils.env
        bean.cAddr = NetConfig.getInstance(MyApp.getInstance()).baseUrl
        bean.bxsn = bxsn
        bean.lname = ""
        bean.lpwd = ""
        bean.apnv = 0
        bean.end = end
        return bean
    }

    private suspend fun get4GDeviceInfo(): Pair<Int, String>? {
        val response = A4xBluetoothManager.getInstance().getInfoOverA4xBle("get4GInfo")
        BindLog.d("BindCore", "response get4GInfo 3: $response")
        if (response.length > 5) {
            val json = JsonUtils.parseJsonSafely(response)
            if (json != null) {
                // The default of -1 keeps a reply without a "code" field from counting as success.
                val code = JsonUtils.getIntSafely(json, "code", -1)
                val sim = JsonUtils.getStringSafely(json, "sim")
                // A SIM value must be longer than 10 characters; otherwise null is returned, so a
                // non-null result always carries code 0.
                if (code == 0 && sim.isNotEmpty() && sim.length > 10) {
                    return Pair(code, sim)
                }
            }
        }
        return null
    }

    private suspend fun getAndProcessWifiList(
        callback: ResultCallback,
        wifiSet: MutableSet<BindBeans.WifiInfo>
    ) {
        val response = A4xBluetoothManager.getInstance().getCxScanedWifiListOverA4xBle()
        BindLog.d("BindCore", "response getScanedWifiListOverA4xBle : $response")
        // Replies of 5 characters or fewer are treated as a failed scan, not as an empty list.
        if (response.length <= 5) {
            scope.launch(AppDispatchers.main()) {
                callback.onFailed()
            }
            return
        }
        // An unparsable reply returns without notifying the callback, so the caller gets neither
        // success nor failure.
        val json = JsonUtils.parseJsonSafely(response) ?: return
        val code = JsonUtils.getIntSafely(json, "code")
        if (code != 0) {
            scope.launch(AppDispatchers.main()) {
                callback.onError(code)
            }
            return
        }
        // parseArray can yield null, and onSuccess is then called with null while the set stays
        // unchanged.
        val wifiList = JSON.parseArray(JsonUtils.getStringSafely(json, "wifiList"), BindBeans.WifiInfo::class.java)
        scope.launch(AppDispatchers.main()) {
            callback.onSuccess(wifiList)
        }
        scope.launch {
            if (wifiList != null) {
                wifiSet.addAll(wifiList)
            }
        }
    }
}
