package com.a4x.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.os.Handler
import com.ixreno.utils.BleLogger
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.Callback2
import java.util.Locale
import java.util.UUID

class A4xBluetoothManager {

    private var writeCallback: Callback2<Int>? = null
    private var lastScanErrorCode: Int = 0
    private var isConnected: Boolean = false
    private var scanCallback: Callback2<BleResult.ScanDevice>? = null
    internal var lastTimestamp: Long = 0
    private var retryCount: Int = 0
    private var connectionListener: ConnectionStateListener? = null
    private var readCallback: Callback2<BleResult.BleDataBean>? = null

    @Volatile
    private var bluetoothManager: BluetoothManager? = null
    private var macAddress: String? = null
    private var targetDeviceName: String? = null
    private var bleToken: String? = null
    private val mainHandler: Handler
    private var workHandler: Handler? = null
    internal var connectionId: Int = 0
    private val gattCallback: BluetoothGattCallback

    private fun handleCharacteristicWrite(characteristic: BluetoothGattCharacteristic, status: Int) {
        BleLogger.i("A4xBluetoothManager", "onCharacteristicWrite: ${characteristic.uuid} -> $status")
        // Status 0 is GATT_SUCCESS. The write callback receives 0 on success and -1 on any other
        // status.
        if (status == 0) {
            BleLogger.i("A4xBluetoothManager", "onCharacteristicWrite: success, uuid=${characteristic.uuid}")
            writeCallback?.onSuccess(0, "success")
        } else {
            BleLogger.e(
                "A4xBluetoothManager",
                "onCharacteristicWrite: failed, uuid=${characteristic.uuid}, status=$status"
            )
            writeCallback?.onError(-1, "error")
        }
    }

    private fun handleConnectedState(gatt: BluetoothGatt?, status: Int) {
        // A non-zero status leaves the state unchanged. Services are discovered only after
        // listeners have been told about the connection.
        if (status == 0) {
            BleLogger.i(
                "A4xBluetoothManager",
                "Device connected successfully, onConnectionStateChange:GATT_SUCCESS"
            )
            isConnected = true
            connectionListener?.onConnectionStateChange(ConnectionState.CONNECTED)
            gatt?.discoverServices()
        }
    }

    private fun handleDeviceScanFailure(
        errorCode: Int,
        scanner: BluetoothLeScanner,
        callback: ScanCallback,
        producer: kotlinx.coroutines.channels.vicohome_1789958764_00O0oOO00<*>
    ) {
        BleLogger.e("A4xBluetoothManager", "Scan failed with error code: $errorCode")
        when (errorCode) {
            1 -> {
                BleLogger.w("A4xBluetoothManager", "Scan already started - stopping and retrying")
                try {
                    // A failure while stopping is only logged, so the delayed close still happens.
                    scanner.stopScan(callback)
                } catch (e: Exception) {
                    BleLogger.e("A4xBluetoothManager", "Error stopping current scan", e)
                }
                // Codes 1 to 3 close the producer normally after a delay, so the consumer sees a
                // plain end of the scan. Any other code closes it with an exception.
                mainHandler.postDelayed({ producer.close() }, 1000L)
            }
            2 -> mainHandler.postDelayed({ producer.close() }, 2000L)
            3 -> mainHandler.postDelayed({ producer.close() }, 2000L)
            else -> producer.close(IllegalStateException("Scan failed with error: $errorCode"))
        }
    }

    private fun handleDisconnectedState(gatt: BluetoothGatt?, status: Int) {
        BleLogger.e("A4xBluetoothManager", "onConnectionStateChange: Device disconnected, status=$status")
        if (status == 133) {
            LogUtils.w(
                "A4xBluetoothManager",
                "onConnectionStateChange: Detected status 133 (GATT_ERROR), will apply special handling"
            )
            if (gatt != null) {
                try {
                    // refresh() is hidden from the public API, so it is invoked reflectively to clear the GATT cache
                    gatt.javaClass.getMethod("refresh").invoke(gatt)
                    LogUtils.i("A4xBluetoothManager", "GATT cache cleared successfully")
                } catch (e: Exception) {
                    LogUtils.w("A4xBluetoothManager", "Failed to handle status 133 disconnect: ${e.message}")
                }
            }
            // close() is posted 100 ms later on the main thread in both branches, so the refresh
            // above runs before the handle is released.
            mainHandler.postDelayed({ gatt?.close() }, 100L)
        } else {
            mainHandler.postDelayed({ gatt?.close() }, 100L)
        }
        // State is reset only if a connection had been established. Clearing connectionListener
        // means later state changes for this link are not reported, and connectionId -1 marks that
        // no connection is active.
        if (isConnected) {
            macAddress = ""
            isConnected = false
            connectionListener = null
            connectionId = -1
        }
    }

    private fun handleFailedCharacteristicRead(status: Int) {
        BleLogger.e("A4xBluetoothManager", "onCharacteristicRead: failed with status=$status")
        readCallback?.onError(-1, "error")
    }

    private fun handleMacAddrScanFailure(errorCode: Int, macAddr: String, callback: ScanCallback) {
        lastScanErrorCode = errorCode
        BleLogger.e("A4xBluetoothManager", "onScanFailed with error code: $errorCode")
        // The shared flag is cleared before any retry, so the restarted scan is not treated as
        // already running.
        scanning = false
        // The codes follow ScanCallback: 1 means already started, 2 means registration failed, 3
        // means internal error, and 4 means unsupported. Code 4 is reported through scanCallback
        // and is not retried.
        when (errorCode) {
            1 -> {
                BleLogger.w("A4xBluetoothManager", "Scan already started - stopping and restarting")
                getBluetoothLeScanner()?.stopScan(callback)
                mainHandler.postDelayed({ startMacAddrScan(macAddr) }, 1000L)
            }
            2 -> {
                BleLogger.e("A4xBluetoothManager", "Scanner registration failed - max clients reached")
                mainHandler.postDelayed({ startMacAddrScan(macAddr) }, 3000L)
            }
            3 -> {
                BleLogger.e("A4xBluetoothManager", "Internal scanning error - attempting retry with delay")
                mainHandler.postDelayed({ startMacAddrScan(macAddr) }, 2000L)
            }
            4 -> scanCallback?.onError(-1, "BLE scanning not supported on this device")
            else -> retryScanAfterError(errorCode) { startMacAddrScan(macAddr) }
        }
    }

    private fun handleMacAddrScanResult(result: ScanResult, macAddr: String?) {
        val device = result.device
        val address = device.address
        val rssi = result.rssi
        BleLogger.i("A4xBluetoothManager", "MAC address scan found device: $address, RSSI: $rssi, name: ${device.name}")
        // A null or empty macAddr never reaches handleMatchedScanResult, so every result is
        // ignored.
        if (!macAddr.isNullOrEmpty()) {
            // Compare without separators and case so differently formatted addresses still match
            val normalizedAddress = address.replace(":", "").lowercase(Locale.getDefault())
            val normalizedTarget = macAddr.replace(":", "").lowercase(Locale.getDefault())
            // An exact match is tried first, then a separator- and case-free match, then a suffix
            // match. For example, "AA:BB:CC:DD:EE:FF" normalizes to "aabbccddeeff", and its last
            // six characters "ddeeff" match any address that contains them. A target shorter than
            // six characters is compared whole.
            if (address.equals(macAddr, ignoreCase = true)) {
                BleLogger.i(
                    "A4xBluetoothManager",
                    "---onScanResult \u5339\u914d\u5230MAC\u5730\u5740: $address"
                )
            } else if (normalizedAddress == normalizedTarget) {
                BleLogger.i(
                    "A4xBluetoothManager",
                    "---onScanResult \u89c4\u8303\u5316MAC\u5730\u5740\u5339\u914d: $normalizedAddress"
                )
            } else if (normalizedAddress.contains(normalizedTarget.takeLast(6))) {
                BleLogger.i(
                    "A4xBluetoothManager",
                    "---onScanResult MAC\u5730\u5740\u540e\u7f00\u5339\u914d: $normalizedAddress \u5305\u542b ${normalizedTarget.takeLast(6)}"
                )
            } else {
                // The name fallback is only reached when no address rule matched. It requires both
                // an advertised device name and a non-empty targetDeviceName, and otherwise drops
                // the result.
                val name = device.name ?: return
                if (targetDeviceName.isNullOrEmpty()) {
                    return
                }
                if (!name.contains(targetDeviceName!!, ignoreCase = true)) {
                    return
                }
                BleLogger.i(
                    "A4xBluetoothManager",
                    "---onScanResult \u8bbe\u5907\u540d\u79f0\u5339\u914d: $name \u5305\u542b $targetDeviceName"
                )
            }
            handleMatchedScanResult(result)
        }
    }

    private fun handleScanFailure(errorCode: Int, callback: ScanCallback) {
        lastScanErrorCode = errorCode
        BleLogger.e("A4xBluetoothManager", "onScanFailed with error code: $errorCode")
        // This mirrors the MAC-address variant, except that retries restart the unfiltered scan.
        scanning = false
        when (errorCode) {
            1 -> {
                BleLogger.w("A4xBluetoothManager", "Scan already started - stopping and restarting")
                getBluetoothLeScanner()?.stopScan(callback)
                mainHandler.postDelayed({ startScan() }, 1000L)
            }
            2 -> {
                BleLogger.e("A4xBluetoothManager", "Scanner registration failed - max clients reached")
                mainHandler.postDelayed({ startScan() }, 3000L)
            }
            3 -> {
                BleLogger.e("A4xBluetoothManager", "Internal scanning error - attempting retry with delay")
                mainHandler.postDelayed({ startScan() }, 2000L)
            }
            4 -> scanCallback?.onError(-1, "BLE scanning not supported on this device")
            else -> retryScanAfterError(errorCode) { startScan() }
        }
    }

    companion object {
        /**
         * This flag lives in the companion object, so every instance shares it.
         */
        internal var scanning: Boolean = false

        val kTagMsgType: Byte

        private val kGattServiceUuid: UUID
    }
}
