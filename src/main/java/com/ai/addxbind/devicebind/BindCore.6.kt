package com.ai.addxbind.devicebind

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.a4x.ble.A4xBluetoothManager
import com.ixreno.utils.BindUtils
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.BindApResponse
import com.ai.addx.model.response.BindCableResponse
import com.ai.addxbind.devicebind.bluetooth.BleWifiManager
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.permission.PermissionHelper
import com.ai.addxbind.devicebind.ValueSupplier
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class BindCore private constructor() {
    companion object {
        /**
         * There is one shared instance, so the jobs, scope and cache below are shared by every
         * bind flow.
         */
        val instance: BindCore by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BindCore()
        }

        private fun buildResponseErrorMsg(pkg: Int, message: String, raw: String, sub: String): String {
            // If formatting throws, the message is still built, just without the hex dump.
            val rawHex = runCatching {
                // Each byte becomes two hex digits plus a space, so "AB" gives "41 42 ". take(64)
                // therefore keeps about the first 21 bytes.
                raw.toByteArray().joinToString(separator = "") {
                    String.format(Locale.getDefault(), "%02x ", it)
                }.take(64)
            }.getOrDefault("")
            return buildString {
                append(message)
                append("; pkg=")
                append(pkg)
                append("; len=")
                // This is the character count of raw, which can differ from the number of bytes
                // shown in raw_hex.
                append(raw.length)
                append("; raw_hex=")
                append(rawHex)
                append("; sub=")
                append(sub)
            }
        }

        private fun checkBleScanPermission(context: Context, listener: DeviceDiscoveryListener): Boolean {
            if (!PermissionHelper.instance.isBleScanPermissionOk(context)) {
                BindUtil.instance.bindSDKSelfTrack(
                    "bind_find_fail",
                    "error_code" to "-10002",
                    "error_msg" to "permission check is fail"
                )
                // The caller must stop scanning when this returns false, because the error has
                // already been tracked and reported with code -10002.
                listener.onDiscoverError(
                    -10002,
                    "permission is required"
                )
                return false
            }
            return true
        }
    }

    private var wifiListJob: Job? = null

    private var apDirectJob : Job? = null

    private var bindJob: Job? = null

    private var scope: CoroutineScope = MainScope()

    private val mainHandler = Handler(Looper.getMainLooper())

    private val cacheMap = LinkedHashMap<Any, Any>()

    private suspend fun startCheckSim4GNetInternal(simInfo: BindApi.SimInfo,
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
            WirelessConnectCallback(scope, listener, data, this)
        )
    }

    // Tries up to three times, waiting a little longer before each attempt.
    private suspend fun tryConnectAndConfigureDevice(model: BindDeviceModel,
                                                     bindInfo: BindApi.BindInfo,
                                                     listener: BindStepListener,
                                                     onAttemptFailed: ValueSupplier<Unit>,
                                                     onTransferComplete: ValueSupplier<Unit>): Boolean {
        var attemptCount = 1
        var success = false
        while (attemptCount <= 3 && !success) {
            BindLogger.i("BindCore", "BLE connection and configuration, attempt $attemptCount/3")
            if (attemptCount > 0) {
                // With attemptCount starting at 1, the waits are 1000, 2000 and 3000 ms before
                // attempts 1 to 3, so up to 6 s is spent waiting in total.
                delay(attemptCount * 1000L)
            }
            success = connectAndConfigureDevice(model, bindInfo, listener, attemptCount, onTransferComplete)
            if (!success) {
                attemptCount++
                onAttemptFailed.invoke()
                // onAttemptFailed runs after every failed attempt, including the third, before
                // error -404 is posted and false is returned.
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
    private suspend fun updateBindInfo(model: BindDeviceModel,
                                       data: BindCableResponse.DataBean,
                                       listener: BindStepListener): Boolean {
        val version = A4xBluetoothManager.instance.version
        // An empty version string falls through to the old protocol. Exactly 2.0.0 compares as 0
        // and takes the new protocol.
        if (version.isNotEmpty() && BindUtils.compareVersions(
                version,
                BindUtils.BleVersion.VERSION_2_0_0.version
            ) >= 0
        ) {
            return updateBindInfoNewProtocol(model, data, version, listener)
        }
        return updateBindInfoOldProtocol(listener, data)
    }

    private fun notifyBindError(listener: BindStepListener, code: Int, message: String) {
        LogUtils.stackTrace()
        // Posting to the main looper means onError always runs on the main thread, whatever
        // dispatcher the caller is on.
        mainHandler.post { listener.onError(code, message) }
    }

    private suspend fun sendFirstPackageData(bindInfo : BindApi.BindInfo,
                                             version : String,
                                             listener: BindStepListener,
                                             attemptCount: Int,
                                             onTransferComplete: ValueSupplier<Unit>) : Boolean {
        LogUtils.i("BindCore", "sendFirstPackageData")
        // Only the network fields are copied into a fresh BindInfo, so the first package carries
        // just these. The full bindInfo goes with the second package.
        val params = BindApi.BindInfo()
        params.ssid = bindInfo.ssid
        params.pwd = bindInfo.pwd
        params.opId = bindInfo.opId
        params.node = bindInfo.node
        params.type = bindInfo.type
        // When ip is null, params keeps its own default instead of being overwritten.
        if (bindInfo.ip != null) {
            params.ip = bindInfo.ip
        }
        val pkg1Ok = requestUpdateInfoOverA4xBle(
            params,
            1,
            listener,
            attemptCount = attemptCount
        )
        // The second package is sent only after package 1 succeeds.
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

}
