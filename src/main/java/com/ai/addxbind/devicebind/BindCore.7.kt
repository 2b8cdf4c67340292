package com.ai.addxbind.devicebind

import android.os.Handler
import android.os.Looper
import com.a4x.ble.A4xBluetoothManager
import com.ixreno.utils.BindUtils
import com.belvovia.common.utils.Utils
import com.ai.addxbase.init.BuildEnv
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxnet.DnsParser
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import Callbacks2.Callback2
import com.ai.addxbind.devicebind.BindInfo

/**
 * Core bind mechanism
 */
class BindCore private constructor() {

    companion object {
        /**
         * The default lazy initialiser is synchronized, so every thread gets the same single
         * instance.
         */
        private val instance: Lazy<BindCore> = lazy { BindCore() }

        @JvmStatic
        fun getInstance(): BindCore = instance.value
    }


    //bind job
    internal var bindJob: Job? = null

    // ================== AP Direct Binding ==================
    private var apDirectJob: Job? = null

    // ================== BLE WiFi List ==================
    private var wifiListJob: Job? = null

    private var pendingJob: Job? = null

    internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Keeps listeners in registration order.
     */
    private val callbacks = LinkedHashMap<Any, BindListener>()





    // ================== Internal BLE setup ==================

    /**
     * Connect to BLE device and send first package data
     */
    private suspend fun connectAndConfigureDevice(
        model: BindDeviceModel,
        bindInfo: BindInfo,
        listener: BindListener,
        attemptCount: Int,
        onTransferComplete: Callback2<Unit>
    ): Boolean {
        // Check if BLE is already connected
        val alreadyConnected = A4xBluetoothManager.getInstance().isA4xBleGattConnected()
        // Set when the existing connection already belongs to the target device
        var targetConnected = false

        if (alreadyConnected) {
            SmartBindLogger.i("BindCore", "BLE already connected, checking if it's the target device")

            // If connected but token is empty, must disconnect and reconnect
            if ((A4xBluetoothManager.getInstance().bleToken).isNullOrEmpty()) {
                SmartBindLogger.i("BindCore", "BLE connected but token is empty, will reconnect")
                // A link without a token cannot be reused, so it is closed. That leaves
                // targetConnected false and forces a fresh connect below.
                A4xBluetoothManager.getInstance().closeGATT()
            } else {
                // Token is not empty, check if it's the target device
                val currentUserSn = A4xBluetoothManager.getInstance().filterUserSN
                if (currentUserSn == model.userSn) {
                    SmartBindLogger.i("BindCore", "Already connected to the target device, no need to reconnect")
                    targetConnected = true
                } else {
                    SmartBindLogger.i("BindCore", "Connected to a different device, will disconnect and reconnect to target")
                    A4xBluetoothManager.getInstance().closeGATT()
                }
            }
        }

        if (!targetConnected) {
            // A null userSn is passed as an empty string, so matching relies on bleIdentifier.
            val connected = A4xBluetoothManager.getInstance().autoConnectA4xGattByMacAddressOrUserSn(
                model.bleIdentifier,
                model.userSn ?: ""
            )
            if (!connected) {
                return false
            }
        }

        // This is checked again after connecting, because a successful connect can still leave no
        // token and nothing can be sent without one.
        val mBleToken = A4xBluetoothManager.getInstance().bleToken ?: ""
        if (mBleToken.isEmpty()) {
            SmartBindLogger.e("BindCore", "BLE token is empty after connection")
            return false
        }

        val version = A4xBluetoothManager.getInstance().version

        // An empty or pre-2.0.0 version falls to the old protocol. Only 2.0.0 and later get the
        // first-package exchange.
        return if (version.isNotEmpty() && BindUtils.compareVersions(version, BindUtils.BleVersion.VERSION_2_0_0.version) >= 0) {
            // If version >= 2.0.3 and not in the PRE environment, override the IP with the DNS-resolved address
            if (A4xBluetoothManager.getInstance().version.let { BindUtils.compareVersions(it, BindUtils.BleVersion.VERSION_2_0_3.version) } >= 0) {
                // The DNS override needs firmware 2.0.3 or later and is skipped in the PRE
                // environment. In every other case bindInfo keeps the IP it already holds.
                if (BuildEnv.currentEnv(Utils.getApp()) != BuildEnv.PRE) {
                    val dnsIp = DnsParser.getDefaultIPAddress()
                    // An empty DNS result leaves bindInfo.ip unchanged rather than clearing it.
                    val isIpAddressOk = dnsIp.length>0;
                    if (isIpAddressOk) {
                        bindInfo.ip = dnsIp  // DNS resolution address
                    }
                }
            }
            sendFirstPackageData(bindInfo, version, listener, attemptCount, onTransferComplete)
        } else {
            updateDeviceInfoOldProtocol(bindInfo, listener, onTransferComplete)
        }
    }

    // ================== Device Log ==================
    internal suspend fun getDeviceLogOverA4xBLE(deviceSN: String?) {
        SmartBindLogger.i("BindCore", "getDeviceLogOverA4xBLE start, userSN: $deviceSN")

        // Connect only when a device SN is given
        if (!deviceSN.isNullOrEmpty()) {
            // Validate BLE status and connect if needed
            val bleConnected = A4xBluetoothManager.getInstance().apply {
                // The state logger is attached before connecting so the connect attempt itself is
                // logged.
                setConnectionStateCallback(ConnectionStateLogger())
            }.autoConnectA4xGattByUser(deviceSN)
            
            if (!bleConnected) {
                SmartBindLogger.w("BindCore", "Failed to connect to device via BLE")
                return
            }
        }
        val bleVersion = A4xBluetoothManager.getInstance().run {
            // This return leaves getDeviceLogOverA4xBLE itself, not just the run block, so no
            // version check or log collection follows.
            if(bleToken.equals("",ignoreCase = true)){
                SmartBindLogger.i("BindCore","Device Bind ok;BLE is closed, so token is null;")
                return
            }
            version.also {
                SmartBindLogger.d("BindCore", "Device BLE version: $it")
            }
        }
        // If the version is empty or older than 2.0.1, skip log collection
        if (bleVersion.isEmpty() || BindUtils.compareVersions(bleVersion, BindUtils.BleVersion.VERSION_2_0_1.version)<0) {
            // This cancels the whole bind job, not only the log step.
            bindJob?.cancel(CancellationException("Unsupported BLE version"))
            SmartBindLogger.w("BindCore", "Device BLE version $bleVersion does not support log collection (requires >2.0.1)")
            return
        }

        // If valid, start collecting device logs
        collectDeviceLogs()
    }

}
