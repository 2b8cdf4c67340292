/*
 * Reports a bind failure to the listener on the main thread, using -404 and a fixed message when
 * the BLE token is null or empty. It then records a bind_fail tracking event and stops binding.
 */
package com.ai.addxbind.devicebind

import com.a4x.ble.A4xBluetoothManager
import com.ixreno.utils.BindUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BindCore.handleErrorAndGetDeviceLog(
    bleToken: String?,
    errorCode: Int,
    errorMessage: String?,
    listener: BindStepListener
) {
    val hasBleToken = !bleToken.isNullOrEmpty()
    withContext(Dispatchers.Main) {
        // Without a BLE token the failure is reported as -404
        val code = if (hasBleToken) errorCode else -404
        val message = if (hasBleToken) errorMessage else "BLE token is null"

        val a4xBluetoothManager = A4xBluetoothManager.getInstance()
        val bleVersion = a4xBluetoothManager.version
        // Only error 5 on a BLE version of 2.0.3 or later is flagged as retryable and keeps GATT
        // open; for example, code 5 with no token becomes -404, so it closes GATT instead.
        if (bleVersion.isNotEmpty() && BindUtils.compareVersions(bleVersion, BindUtils.BleVersion.VERSION_2_0_3.version) >= 0 && code == 5) {
            listener.onError(code, "$message and supportedRetry")
        } else {
            listener.onError(code, message)
            a4xBluetoothManager.closeGATT()
        }
        BindUtil.bindSDKSelfTrack(
            "bind_fail",
            "error_code" to code.toString(),
            "error_msg" to message
        )
        stopBind()
    }
}
