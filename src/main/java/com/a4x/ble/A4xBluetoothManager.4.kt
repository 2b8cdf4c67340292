package com.a4x.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import com.ixreno.utils.Logger
import com.ixreno.utils.TlvUtils
import com.ai.addxbase.Callback2
import com.ai.addxbase.contentprovider.MyApp
import java.util.UUID

class A4xBluetoothManager {
    // ==================== Static Constants ====================

    companion object {


        // Characteristic UUIDs
        private lateinit var characteristicUuid2: UUID

        /**
         * Get the singleton instance
         */
        @JvmStatic
        val instance by lazy { A4xBluetoothManager() }

        internal var scanning: Boolean = false

        val kTagMsgType: Byte = 0xD0.toByte()
        val kTagBleToken: Byte = 0xD1.toByte()
        val kTagCommand: Byte = 0xD2.toByte()
        val kTagData: Byte = 0xD4.toByte()


        fun startBleScan(bt: A4xBluetoothManager) {
            bt.startA4xBleScanInternal()
        }
        fun stopBleScan(bt: A4xBluetoothManager) {
            bt.startA4xBleScan2()
        }
        fun restartScanAfterTimeout(
            bluetoothManager: A4xBluetoothManager,
            scanSettings: ScanSettings,
            filters: List<ScanFilter>
        ) {
            try {
                val application = MyApp.holder.getInstance()
                if (!bluetoothManager.hasRequiredPermissions(application)) {
                    Logger.DEFAULT.e(TAG, "Cannot restart scan - missing required permissions")
                    scanning = false
                    return
                }
                val leScanner = bluetoothManager.getBleScanner()
                leScanner?.startScan(filters, scanSettings, bluetoothManager.scanCallback2)
                bluetoothManager.connectStartTime = System.currentTimeMillis()
                bluetoothManager.scanHandler.postDelayed(
                    bluetoothManager.scanTimeoutTask!!,
                    15000L
                )
            } catch (e: Exception) {
                Logger.DEFAULT.e(TAG, "Error restarting scan in timeout handler", e)
            }
        }
    }

    // ==================== Instance Variables ====================

    // Core Android components
    @Volatile
    private var bluetoothManager: BluetoothManager? = null

    private lateinit var bleEventHandler: DataResultCallback

    // GATT connection
    private var bleGatt: BluetoothGatt? = null
    private var bleDevice: BluetoothDevice? = null

    internal var scanStartTime: Long = 0
    private var retryCount = 0
    private var lastBleResponse: A4xBleMessage.ConnectResult? = null

    // Settings and configuration
    private var userSn: String? = null
    private var filterMacAddr: String? = null

    internal var retryCount2 = 0

    // Threading and handlers
    private lateinit var handler: Handler
    private lateinit var scanHandler: Handler
    private var scanTimeoutTask: ScanState? = null

    // Timing and state management
    private var connectStartTime: Long = 0
    private val maxRetries: Int = 0
    private var connectionListener: ConnectCallback? = null
    private var curVersion: String? = null

    // 读取特征值时用于异或解密的密钥
    private var xorKey: String? = null

    // Callbacks
    private var statusCallback: Callback2<Int>? = null
    private var scanCallback: Callback2<A4xBleMessage.ScanData>? = null
    private var readCallback: Callback2<A4xBleMessage.ConnectResult>? = null
    private var scanCallback2: ScanCallback? = null

    // ==================== Private Methods ====================

    private fun handleScanResult(result: ScanResult) {
        val device = result.device
        val address = device.address
        val rssi = result.rssi
        Logger.DEFAULT.i(TAG, "MAC address scan found device: $address, RSSI: $rssi, name: ${device.name}")
        if (address!!.equals(filterMacAddr, ignoreCase = true)) {
            Logger.DEFAULT.i(TAG, "Perfect MAC address match: $address == $filterMacAddr")
        } else {
            // 去掉冒号后忽略大小写比较
            val normalizedAddress = address.replace(":", "")
            val normalizedTarget = filterMacAddr?.replace(":", "") ?: ""
            if (normalizedAddress.equals(normalizedTarget, ignoreCase = true)) {
                Logger.DEFAULT.i(TAG, "MAC address match (ignoring formatting): $address ~= $filterMacAddr")
            } else {
                // 仅比较最后 6 位
                val addressSuffix = normalizedAddress.takeLast(6)
                val targetSuffix = normalizedTarget.takeLast(6)
                if (!addressSuffix.equals(targetSuffix, ignoreCase = true)) {
                    return
                }
                Logger.DEFAULT.i(TAG, "MAC address suffix match: $addressSuffix == $targetSuffix")
            }
        }
        onDeviceMatched(result)
    }

    private fun handleSuccessfulCharacteristicRead(characteristic: BluetoothGattCharacteristic) {
        Logger.DEFAULT.i(TAG, "onCharacteristicRead: ${characteristic.uuid} -> GATT_SUCCESS")
        val value = characteristic.value ?: return
        if (value.isNotEmpty()) {
            Logger.DEFAULT.d(TAG, "onCharacteristicRead: xordata=${TlvUtils.toHexString(value)}")
        }
        val tlvData = TlvUtils.decryptXOR(value, xorKey)
        if (TlvUtils.toHexString(tlvData).isNotEmpty()) {
            Logger.DEFAULT.d(TAG, "onCharacteristicRead: tlvData=${TlvUtils.toHexString(tlvData)}")
        }
        // 数据过短视为读取失败
        if (TlvUtils.toHexString(tlvData).length <= 5) {
            readCallback?.onSuccess(0, "read data error", A4xBleMessage.ConnectResult())
        } else {
            val tlv = TlvUtils.decodeTLVData2(tlvData)
            val connectResult = A4xBleMessage.ConnectResult()
            connectResult.bleToken = tlv.getString(kTagBleToken)
            connectResult.command = tlv.getString(kTagCommand)
            connectResult.msgType = tlv.getString(kTagMsgType)
            connectResult.data = tlv.getString(kTagData)
            lastBleResponse = connectResult
            Logger.DEFAULT.i(TAG, "onCharacteristicRead: data=$lastBleResponse")
            readCallback?.onSuccess(0, "success", lastBleResponse)
        }
    }

    internal fun startA4xBleScanInternal() {
        // [API Layer] 门禁：检查操作是否被允许
        if (!shouldProceed("startA4xBle") {
                startA4xBleScanInternal()
            }) {
            return
        }

        val scanSettings = buildScanSettings()
        val filters = userSn?.takeIf { it.isNotEmpty() }?.let { sn ->
            try {
                listOf(
                    ScanFilter.Builder()
                        .setManufacturerData(
                            5382,
                            sn.toByteArray(Charsets.UTF_8)
                        )
                        .build()
                )
            } catch (e: Exception) {
                Logger.DEFAULT.w(TAG, "Failed to create manufacturer data filter, using default", e)
                listOf(ScanFilter.Builder().build())
            }
        } ?: listOf(ScanFilter.Builder().build())

        scanCallback2 = AudioDataListener(this)

        val handler = this.scanHandler

        // 获取扫描器
        val scanner = getBleScanner()
        if (scanner == null) {
            reportScanError("startA4xBleScan", notifyError = true)
            return
        }
        try {
            // 打印扫描器和过滤器信息，便于调试
            logScanSettings(scanSettings, filters)
            scanner.startScan(filters, scanSettings, scanCallback2)

            // 设置扫描状态
            scanning = true
            Logger.DEFAULT.i(TAG, "startA4xBleScan: BLE scan started successfully")

        } catch (e: SecurityException) {
            Logger.DEFAULT.e(TAG, "startA4xBleScan: SecurityException - missing required permissions", e)
            scanning = false

            // CancelTimeout
            scanTimeoutTask?.let { handler.removeCallbacks(it) }

            scanCallback?.onError(-1, "Missing required Bluetooth permissions: ${e.message}")
        } catch (e: Exception) {
            // 记录详细错误日志
            Logger.DEFAULT.e(TAG, "startA4xBleScan: Failed to start BLE scan", e)
            scanning = false

            // CancelTimeout
            scanTimeoutTask?.let { handler.removeCallbacks(it) }

            if (retryCount2 < maxRetries) {

                Logger.DEFAULT.w(TAG, "Retrying scan after exception: ${e.message}")
                this.handler.postDelayed({ startA4xBleScanInternal() }, 1000)

            }else {
                scanCallback?.onError(-1, "Failed to start BLE scan: ${e.message}")
            }
        }
    }


    private fun reportScanError(tag: String, notifyError: Boolean) {
        scanning = false
        scanStartTime = System.currentTimeMillis()
        val adapter = getBluetoothAdapter()
        val bluetoothEnabled = adapter?.isEnabled == true
        val message = if (bluetoothEnabled) {
            "Bluetooth scanner unavailable. Please toggle Bluetooth and retry."
        } else {
            "Bluetooth is disabled. Please enable Bluetooth and retry."
        }
        Logger.DEFAULT.e(TAG, "$tag: $message")
        if (notifyError) {
            scanCallback?.onError(-1, message)
        }
    }

}
