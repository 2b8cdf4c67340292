package com.ai.addxbind.devicebind

import com.a4x.ble.A4xBluetoothManager
import com.ixreno.utils.JsonParseUtil
import com.belvovia.common.utils.LogUtils
import app.ble.info.ApConfigBean
import app.ble.info.DeviceConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import rx.Subscription

internal const val CONNECT_TIMEOUT = 2000

internal const val APP_USE_RSA_LIMIT_KEY = "mswitch_55_a4x_de"

internal const val APP_USE_RSA_LIMIT_VERSION = "3.11.0"
/**
 * One-key bind flow
 * Every BLE command is a suspend function.
 */
class BindCore {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every thread gets the same single instance.
         */
        private val instance: Lazy<BindCore> = lazy { BindCore() }

        @JvmStatic
        fun getInstance(): BindCore {
            return instance.value
        }
    }

    private var scanSubscription: Subscription? = null
    private var bindPresenter: BindPresenter?= null

    private var bindJob: Job? = null
    private var apDirectJob : Job? = null
    private var wireJob : Job? = null
    private var bxSupportJob : Job? = null
    private var bindTrackListener: ReportCallback? = null

    private val callbacks = LinkedHashMap<String, Subscription>()

    /**
     * Old BLE protocol: based on the current device information, the relevant network and bind information are sent for updating
     */
    private suspend fun updateDeviceInfoOldProtocol(
        config: DeviceConfig,
        listener: BindStepListener,
        onTransferComplete: () -> Unit
    ): Boolean {
        val configBean = ApConfigBean().apply {
            this.apssid = config.ssid
            this.appwd = config.pwd
            this.language = config.lan
            this.env = config.env
            this.opreationId = config.opId
        }
        val resp = A4xBluetoothManager.getInstance()
            .requstUpdateInfoOverA4xBle("updateBindInfo", configBean)

        SmartBindLogger.d("BindCore", "response updateBindInfo 6: $resp")
        // A reply of 5 characters or fewer counts as no answer and is reported as -400.
        if (resp.length > 5) {
            // Unparseable JSON returns false without calling handleBindFailure, so the listener
            // gets no failure callback.
            val response = JsonParseUtil.parseJsonSafely(resp) ?: return false
            val code = JsonParseUtil.getIntSafely(response, "code")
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
        A4xBluetoothManager.getInstance().getStateConnection(connectState)
    }

    /**
     * BLE network state
     */
    fun bxSupportWifiNetworkState(networkState: (networkState: Int) -> Unit) {
        A4xBluetoothManager.getInstance().getWifiNetworkState(networkState)
    }

    /**
     * Network connection state
     */
    fun bxSupportNetworkState(networkState: (networkState: Int) -> Unit) {
        A4xBluetoothManager.getInstance().getNetworkState(networkState)
    }

    /**
     * Track BLE bind data
     */
    fun bindTrackReport(key:String,params: HashMap<String, Any>) {
        bindTrackListener?.onReport(key,params)
    }

    /**
     * Cancel the BxSupport minimum supported version request
     */
    fun cancelGetBxSupportMinVersion() {
        SmartBindLogger.i("BindCore", "cancelGetBxSupportMinVersion called")
        
        // Cancel the bxSupport job
        bxSupportJob?.cancel(CancellationException("cancel getBxSupportMinVersion request"))
        // Clearing the job makes a repeated cancel a no-op. The GATT is closed even when no job
        // was running.
        bxSupportJob = null
        A4xBluetoothManager.getInstance().closeGATT()
    }

    /**
     * Cancel the device bind relationship query
     */
    fun cancelGetHomeBaseDevice() {
        SmartBindLogger.d("BindCore", "cancelGetHomeBaseDevice called")
        
        // Cancel the current bind query
        callbacks["getHomeBaseDevice"]?.unsubscribe()
        callbacks.remove("getHomeBaseDevice")
        
        // Cancel AP info fetch
        val subKeys = callbacks.keys.filter { it.startsWith("getHomeBaseDevice_") }
        subKeys.forEach { key ->
            callbacks[key]?.unsubscribe()
            callbacks.remove(key)
            SmartBindLogger.d("BindCore", "cancelGetHomeBaseDevice: cancelled AP info request for key=$key")
        }
    }

    /**
     * Check bind status
     */
    suspend fun checkBindStatusOverA4xBle(
        listener: BindStepListener,
        onBindSuccess: () -> Unit
    ): Unit = coroutineScope {
        var isRetry = false
        // Loops until a terminal state or cancellation. A null state retries at once with no
        // delay, so only a failed connection check or cancellation stops it.
        while (isActive) {
            if (!checkBleConnection()) return@coroutineScope
            val networkState = getNetworkState()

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
                return@coroutineScope handleBindFailure(networkState, listener)
            }
        }
    }

}
