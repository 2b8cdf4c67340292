package com.a4x.ble

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.ixreno.utils.Logger
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.Callback2
import com.ai.addxbase.contentprovider.MyApp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import java.util.UUID

class A4xBluetoothManager {
    companion object {
        private const val TAG = "A4xBluetoothManager"

        @JvmStatic
        val instance: A4xBluetoothManager by lazy { A4xBluetoothManager() }

        val kTagBleToken: Byte = 0x02
        val kTagMsgType: Byte = 0x05
        val kTagCommand: Byte = 0x0F
        val kTagData: Byte = 0x10

        private val characteristicUuid: UUID = B4A8BLEUUIDHelper.shareInstance.getA4W8XBLEUUID()

        // for Android 12+
        private val requiredPermissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // From Android 12, scanning and connecting each need their own runtime permission.
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }
    }

    private val bleEventHandler = object : A4xBleEventHandler {
        override fun onDeviceDisconnected(gatt: BluetoothGatt?, newState: Int) {
            // Handle disconnect if needed
        }

        override fun onCharacteristicsRead(connectResult: A4xBleMessage.ConnectResult?) {
            Logger.DEFAULT.d(TAG, "onCharacteristicsRead")
            // A null connectResult also fails this check, so past this point connectResult is
            // non-null.
            if (connectResult?.value != 0) {
              connectionListener?.onError(-1, "Connection check failed: ${connectResult?.value}")
              return
            }

            val data = connectResult.data?.get(0)
            // The version is masked to 0..255. A missing first entry gives 0, which takes the
            // write path.
            val version = data?.differentiate_version?.toInt()?.and(0xFF) ?: 0

            if (version == 0) {
              val secObj = data?.secObj
              A4xBleManager.BLE_SEC_KEY = secObj?.randomNumber
              connectionListener?.onConnecting(3)
                // repeat is inline, so this return leaves onCharacteristicsRead when any of the
                // first three entries is missing. Each write runs in its own coroutine.
                repeat (3) { index ->
                   val itemData = connectResult.data?.get(index) ?: return
                        CoroutineScope(Dispatchers.Default).launch {
                            writeDataToBle(connectResult.gatt, itemData)
                        }
                }
            } else {
               connectionListener?.onSuccess(connectResult.gatt)
            }
        }

        override fun onCharacteristicsWritten(connectResult: A4xBleMessage.ConnectResult?) {
             Logger.DEFAULT.d(TAG, "onCharacteristicsWritten")
            // The count resumes from the last response's index. With no response it starts at 0,
            // so the next write uses entry 1.
            var index = lastBleResponse?.index ?: 0
             if (connectResult?.value != 0) {
                 connectionListener?.onError(-202, "Bluetooth write failed,value=${connectResult?.value}")
                 return
             }
             // Success is reported only once the index reaches 3.
             index++
             if (index < 3) {
                 CoroutineScope(Dispatchers.Default).launch {
                     val kencryptData = connectResult.data?.get(index) ?: return@launch
                     writeDataToBle(connectResult.gatt, kencryptData)
                 }
             } else {
                 connectionListener?.onSuccess(connectResult.gatt)
             }
        }
    }

    private var scanCallback: Callback2<A4xBleMessage.ScanData>? = null
    private var statusCallback: Callback2<Int>? = null
    private var connectionListener: ConnectCallback? = null
    private var scanResult: ScanResult? = null
    private var curVersion: String? = null
    private var lastBleResponse: A4xBleMessage.ConnectResult? = null
    private var isMgrWork = false
    private lateinit var bleGatt: BluetoothGatt
    internal var connectionId: Int = 0

    // Connection parameters
    private var userSn: String? = null
    @Volatile
    private var bluetoothManager: BluetoothManager? = null
    private var connectStartTime: Long = 0L
    private val maxRetries:Int = 0

    /**
     * Clear GATT cache before retry to get fresh service data
     */
    @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
    @SuppressLint("MissingPermission")
    private suspend fun handleGattCache() {
        LogUtils.w(TAG, "Attempting to clear GATT cache before retry")

        // refresh() is looked up by reflection. If it is absent or fails, the exception is logged
        // and nothing else happens.
        try {
            if (hasBluetoothPermissions(MyApp.instance)) {
                // Use reflection to access the hidden refresh() method
                val refreshMethod = bleGatt.javaClass.getMethod("refresh")
                refreshMethod.invoke(bleGatt)
                LogUtils.i(TAG, "GATT cache cleared successfully before retry")

                // Small delay after cache clear to let system settle
                delay(500)
            }
        } catch (e: Exception) {
            LogUtils.w(TAG, "Failed to clear GATT cache before retry: ${e.message}")
            // Don't throw - this is a best-effort operation
        }
    }

    /**
     * Calculate smart retry delay based on retry attempt and error type
     */
    private suspend fun waitBeforeRetry(retryCount: Int) {
        // Use longer delays for connection issues, especially status 133
        val baseDelay = when(connectionId) {
            // Status 133 waits 8000 ms plus 1500 ms per retry, so retry 2 waits 11000 ms. Other
            // errors wait 0, 2000 and 4000 ms for retries 0 to 2, then a flat 8000 ms.
            133 -> 8000L + (retryCount * 1500L) // More aggressive backoff for 133
            else -> if (retryCount <= 2) retryCount * 2000L else 8000L // Standard progression
        }

        LogUtils.d(TAG, "Waiting ${baseDelay}ms before next connection attempt")
        delay(baseDelay)
    }

    private fun notifyScanResult(result: ScanResult) {
        // Scan state is cleared before the callback runs, so the callback sees no scan in
        // progress.
        clearScanState()
        scanCallback?.let { callback ->
            val scanData = A4xBleMessage.ScanData().apply {
                this.scanedResult = result
                this.userSn = this@A4xBluetoothManager.userSn
            }
            callback.onSuccess(0, "success", scanData)
        }
    }

    /**
     * Check if required Bluetooth permissions are granted
     */
    internal fun hasBluetoothPermissions(context: Context): Boolean {
        // All listed permissions must be granted. A single denial fails the check.
        return requiredPermissions.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Perform the actual device scan with retry logic
     */
    @RequiresPermission(Manifest.permission.BLUETOOTH_SCAN)
    @SuppressLint("MissingPermission")
    private suspend fun performDeviceScan(
        scanner: BluetoothLeScanner,
        macAddr: String,
        userSn: String,
        maxRetries: Int
    ): BluetoothDevice? {
        return try {
            var retryCount = 0
            // When maxRetries is 0 the loop never runs and null is returned.
            while (retryCount < maxRetries) {
                try {
                    // Wait for scanner to be available
                    waitForScanner()
                    // Re-check permissions before each attempt
                    if (!hasBluetoothPermissions(MyApp.instance)) {
                        Logger.DEFAULT.e(TAG, "getBluetoothDevice: lost required permissions during retry")
                        return null
                    }

                    // Try to find the device with timeout
                    return withTimeoutOrNull(30000L) {
                        PerformDeviceScan { result ->
                            if (result.device.address == macAddr) {
                                // Validate service data if required
                                if (result.scanRecord?.serviceData!= null) {
                                    val mValue = result.scanRecord?.serviceData?.values
                                    val mKM = mValue?.elementAt(0)
                                    // When the payload is longer than three bytes, its last three
                                    // bytes are used. For a 10-byte payload that is bytes 7 to 9.
                                    val beginIndex =
                                        if (mKM?.size!! > 3) (mKM.size - 3) else (mKM.size - 1)
                                    val endIndex = if (mKM.size > 3) mKM.size else 3
                                    val kencrypt = mKM.copyOfRange(beginIndex, endIndex)
                                    // The first six hex characters of the slice must equal userSn
                                    // for the device to be accepted.
                                    val secSn =
                                        TrickCommonUtil.shareInstance.bytesToHex(kencrypt).take(6)
                                    // An empty userSn never matches, so a device that advertises
                                    // service data is skipped.
                                    if (!TextUtils.isEmpty(userSn) && userSn == secSn) {
                                        return@PerformDeviceScan result.device
                                    }
                                } else {
                                    // A device with no service data is accepted on its MAC address
                                    // alone.
                                    return@PerformDeviceScan result.device
                                }
                            }
                            return@PerformDeviceScan null
                        }
                    }
                } catch (e: SecurityException) {
                    // A SecurityException skips handleScanRetry and ends the search with null.
                    throw e // Re-throw to be caught by outer try-catch
                } catch (e: Exception) {
                    // A false result from handleScanRetry stops retrying. Otherwise the counter
                    // advances and the loop scans again.
                    if (!handleScanRetry(e, retryCount, maxRetries)) {
                        break
                    }
                    // Continue to next attempt
                }
                retryCount++
            }

            Logger.DEFAULT.e(TAG, "Failed to get Bluetooth device after ${maxRetries} attempts")
            null

        } catch (e: SecurityException) {
            Logger.DEFAULT.e(TAG, "SecurityException during Bluetooth device search", e)
            null
        }
    }

}
