package com.a4x.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.Handler
import bledevice.BleDevice
import bledevice.BleDeviceInfo
import com.ixreno.utils.Logger
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.Callback2
import com.ai.addxbase.contentprovider.MyApp
import java.util.UUID
import kotlinx.coroutines.delay

@SuppressLint("MissingPermission")
class A4xBluetoothManager {
    private var deviceInfo: BleDeviceInfo? = null
    private var scanCallback: Callback2<BleDevice>? = null
    private var scanErrorCode: Int = 0
    private var connecting = false
    private var connectCallback2: Callback2<Int>? = null
    private var lastScanTime: Long = 0L
    private var scanStartTime: Long = 0L
    private var retryCount: Int = 0

    private var scanCallback2: ScanCallback? = null

    @Volatile
    private var bluetoothManager: BluetoothManager? = null
    private var deviceName: String? = null
    private var deviceMac: String? = null
    private var deviceSn: String? = null
    private var deviceToken: String? = null
    private var swVersion: String? = null
    private var lastMacAddr: String? = null
    private val maxRetries: Int

    // Last GATT status reported for the connection
    private var connectionId: Int = 0

    /**
     * The no-argument Handler binds to the Looper of the thread that first touches instance.
     * Delayed restarts run on that thread.
     */
    private val handler = Handler()

    companion object {
        // Shared through the companion, so the flag lives outside any single instance.
        internal var scanning = false
        private val serviceUuid: UUID

        @JvmStatic
        val instance: A4xBluetoothManager by lazy { A4xBluetoothManager() }
        val kTagBleToken: Byte
        val kTagCommand: Byte
        val kTagData: Byte
        val kTagMsgType: Byte
    }

    fun resetScanOnRetry() {
        startBleScanInternal()
    }

    fun resetScan() {
        startBleScanInternal()
    }

    /**
     * These connect entry points all run the same MAC-filtered scan. The name alone does not
     * change the behaviour.
     */
    fun connectByMac(macAddr: String) {
        startScanAndFilterByMacAddr2(macAddr)
    }

    fun restartScanAfterTimeout(scanSettings: ScanSettings, filters: List<ScanFilter>) {
        if (scanning) {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - scanStartTime

            // The restart fires only for a scan still flagged as running after more than 15 s
            // since it started. Shorter scans are left alone.
            if (elapsedTime > 15000) {

                Logger.DEFAULT.w(
                    "A4xBluetoothManager",
                    "Scan running too long without results (${elapsedTime}ms), restarting"
                )

                // Stop current scan safely
                try {
                    if (hasBluetoothPermissions(MyApp.instance)) {
                        scanCallback2?.let { getBleScanner()?.stopScan(it) }
                    }
                } catch (e: Exception) {
                    Logger.DEFAULT.e(
                        "A4xBluetoothManager",
                        "Error stopping scan in timeout handler",
                        e
                    )
                }
                // Restart scan with delay
                handler.postDelayed({
                    try {
                        if (!hasBluetoothPermissions(MyApp.instance)) {
                            Logger.DEFAULT.e(
                                "A4xBluetoothManager",
                                "Cannot restart scan: missing permissions"
                            )
                            return@postDelayed
                        }

                        getBleScanner()?.startScan(filters, scanSettings, scanCallback2)
                        // Restarting the clock means the next timeout check measures from this
                        // restart.
                        scanStartTime = System.currentTimeMillis()
                        Logger.DEFAULT.i("A4xBluetoothManager", "Restarted scan after timeout")
                    } catch (e: Exception) {
                        Logger.DEFAULT.e("A4xBluetoothManager", "Error restarting scan", e)
                        // Clearing the flag before the fallback start prevents this path from
                        // treating the failed scan as still running.
                        scanning = false
                        startBleScanInternal()
                    }
                }, 500)
            }
        }
    }

    fun connectAfterDelay(macAddr: String) {
        startScanAndFilterByMacAddr2(macAddr)
    }

    fun connectOnDisconnect(macAddr: String) {
        startScanAndFilterByMacAddr2(macAddr)
    }

    /**
     * Only status 133 counts. Any other status returns 0, so the count measures consecutive 133
     * failures only. For example, counts of 0 then 1 give 2 on the second 133, which triggers a
     * reset.
     */
    private suspend fun handleConnectionError(consecutiveStatus133Count: Int, retryCount: Int): Int {
        var newCount = 0

        if (connectionId == 133) {
            newCount = consecutiveStatus133Count + 1
            LogUtils.w("A4xBluetoothManager", "Status 133 failure count: $newCount")

            // After repeated status 133 failures, try to reset the Bluetooth adapter
            if (newCount >= 2 && retryCount < 7) {
                LogUtils.w(
                    "A4xBluetoothManager",
                    "Multiple status 133 failures, attempting Bluetooth adapter reset"
                )
                if (resetBluetoothAdapter()) {
                    LogUtils.i("A4xBluetoothManager", "Bluetooth adapter reset completed")
                    // Waits 3 s so the adapter can come back up before the caller retries.
                    kotlinx.coroutines.delay(3000)
                    newCount = 0 // Reset counter after successful adapter reset
                } else {
                    LogUtils.e("A4xBluetoothManager", "Bluetooth adapter reset failed")
                }
            }
        }

        return newCount
    }
    // Helper method to check and enable Bluetooth
    private suspend fun checkAndEnableBluetooth(): Boolean {
        // Check permissions first
        if (!hasBluetoothPermissions(MyApp.instance)) {
            Logger.DEFAULT.e(
                "A4xBluetoothManager",
                "getBluetoothDevice: Missing required Bluetooth permissions"
            )
            return false
        }

        val adapter = getBluetoothAdapter()
        if (adapter == null) {
            Logger.DEFAULT.e(
                "A4xBluetoothManager",
                "getBluetoothDevice: Bluetooth adapter unavailable"
            )
            return false
        }
        if (!adapter.isEnabled) {
            Logger.DEFAULT.w(
                "A4xBluetoothManager",
                "Bluetooth adapter not enabled, attempting to enable"
            )
            try {
                if (hasBluetoothPermissions(MyApp.instance)) {
                    // Returns true after the 1 s wait even if the adapter has not yet finished
                    // turning on, because isEnabled is not checked again.
                    adapter.enable()
                    delay(1000) // Wait 1 second to allow Bluetooth to enable
                } else {
                    Logger.DEFAULT.e(
                        "A4xBluetoothManager",
                        "Cannot enable Bluetooth - missing required permissions"
                    )
                    return false
                }
            } catch (e: SecurityException) {
                Logger.DEFAULT.e(
                    "A4xBluetoothManager",
                    "SecurityException when enabling Bluetooth adapter",
                    e
                )
                return false
            } catch (e: Exception) {
                Logger.DEFAULT.e("A4xBluetoothManager", "Failed to enable Bluetooth adapter", e)
                return false
            }
        }
        return true
    }

    /**
     * Returns true only when the cooldown has passed and retries remain. In that case the caller
     * should start the scan. On false, either an error was reported or callback2 was queued.
     */
    private fun scanInternal(s: String, callback2: () -> Unit): Boolean {
        return if (!hasBluetoothPermissions(MyApp.instance)) {
            Logger.DEFAULT.e(
                "A4xBluetoothManager",
                "${s}ScanInternal: Missing required Bluetooth permissions"
            )
            scanCallback?.onError(
                -1,
                "Missing required Bluetooth permissions"
            )
            false
        } else {
            val currentTime =
                System.currentTimeMillis()
            val timeSinceLastScan = currentTime - lastScanTime

            // Scans at least 2 s apart. For example, a last scan 500 ms ago queues callback2 after
            // 1500 ms and returns false. This method never updates lastScanTime.
            if (timeSinceLastScan < 2000) {
                // If we're within the cooldown period, wait until it's over
                val delayTime =
                    2000 - timeSinceLastScan
                Logger.DEFAULT.i(
                    "A4xBluetoothManager",
                    "${s}ScanInternal: Waiting ${delayTime} ms for scanner cooldown"
                )
                handler.postDelayed({ callback2() }, delayTime)
                false
            } else if (retryCount < maxRetries) {
                // Each allowed start uses one retry. Once retryCount reaches maxRetries, every
                // later call reports an error until retryCount changes.
                retryCount++ // Increment retry count
                true
            } else {
                val errorMsg =
                    "Failed to start BLE scan after multiple attempts: error code $scanErrorCode"
                Logger.DEFAULT.e(
                    "A4xBluetoothManager",
                    "${s}ScanInternal: Exceeded maximum scan attempts ($maxRetries), giving up"
                )
                scanCallback?.onError(-1, errorMsg)
                false
            }
        }
    }


    private fun buildScanSettings(): ScanSettings {
        return ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setReportDelay(0L)
            .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
            .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .build()
    }

    fun connectOnRetry(macAddr: String) = startScanAndFilterByMacAddr2(macAddr)

    fun connectOnReconnect(macAddr: String) = startScanAndFilterByMacAddr2(macAddr)
}
