package com.a4x.ble

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.ixreno.utils.BleParseUtil
import com.ixreno.utils.Logger
import com.ai.addxbase.Callback2
import com.ai.addxbase.contentprovider.MyApp
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

@SuppressLint("MissingPermission")
class A4xBluetoothManager {

    companion object {
        private val INSTANCE: A4xBluetoothManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            A4xBluetoothManager()
        }

        @JvmStatic
        fun getInstance(): A4xBluetoothManager = INSTANCE

        /**
         * The values are signed when used as a Byte, so 0x80 becomes -128.
         */
        val kTagBleToken: Byte = 0x80.toByte()
        val kTagMsgType: Byte = 0x81.toByte()
        val kTagCommand: Byte = 0x82.toByte()
        val kTagData: Byte = 0x83.toByte()
        private val SERVICE_UUID: UUID = UUID.fromString("00006566-D102-E111-9B23-00025B00A5C7")
        private val CHARACTERISTIC_UUID: UUID = UUID.fromString("00006666-D102-E111-9B23-00025B00A5C7")
        private val CHARACTERISTIC_UUID2: UUID = UUID.fromString("00007777-D102-E111-9B23-00025B00A5C7")
        /**
         * From Android 12 (S), scanning and connecting need the runtime permissions; older
         * releases use the legacy pair.
         */
        private val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
            )
        } else {
            arrayOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
            )
        }
    }

    /**
     * The safe cast leaves this null when the Bluetooth service is unavailable.
     */
    @Volatile
    private var bluetoothManager: BluetoothManager? =
        MyApp.instance.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
    private var bleGatt: BluetoothGatt? = null

    private var retryCount = 0

    private var scanTimeoutTask: ScanState? = null

    //上次蓝牙应答的值
    private var lastBleResponse: A4xBleMessage.ConnectResult? = null

    private var statusCallback: Callback2<Int>? = null

    var connectState: Int = BluetoothProfile.STATE_DISCONNECTED

    private var connected = false
    private var scanCallback: Callback2<A4xBleMessage.ScanData>? = null
    private var scanCallback2: ScanCallback? = null
    private val maxRetries = 3
    var scanStartTime: Long = 0

    // 重试计数器
    private var retryCount2 = 0

    // 连接开始时间
    private var connectStartTime: Long = 0

    private var connectionListener: ConnectCallback? = null
    private var connectResultCallback: Callback2<A4xBleMessage.ConnectResult>? = null
    private var deviceName: String = ""
    private var bleToken: String = ""
    private var userSn: String = ""
    private var filterMacAddr: String = ""
    /**
     * The value -1 means no status has been recorded yet. The retry loop compares this field with
     * 133.
     */
    var connectionId: Int = -1
        private set
    private var version: String = ""
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var mainHandler: Handler = Handler(Looper.getMainLooper())
    private var lastUserSn: String = ""

    private suspend fun connectA4xGATT(device: BluetoothDevice) = coroutineScope {
        executeGattConnection(device)
    }

    private fun createDeviceScanCallback(
        scanner: BluetoothLeScanner,
        channel: ProducerScope<ScanResult>
    ): DeviceScanCallback {
        return DeviceScanCallback(this, scanner, channel)
    }

    // 优先按 MAC 地址过滤，否则按厂商数据中的序列号过滤
    private fun createDeviceScanFilter(macAddr: String?, serialNumber: String?): ScanFilter? {
        // When both a MAC and a serial are given, the MAC wins and the serial is ignored.
        if (!macAddr.isNullOrEmpty()) {
            return ScanFilter.Builder().setDeviceAddress(macAddr).build()
        }
        if (!serialNumber.isNullOrEmpty()) {
            // A device matches when its manufacturer data under this id begins with the serial's
            // UTF-8 bytes.
            return ScanFilter.Builder()
                .setManufacturerData(5382, serialNumber.toByteArray(Charsets.UTF_8))
                .build()
        }
        return null
    }

    private fun createScanFlow(
        scanner: BluetoothLeScanner,
        macAddr: String?,
        serialNumber: String?
    ): Flow<ScanResult> = callbackFlow {
        val callback = createDeviceScanCallback(scanner, this)
        // With no MAC and no serial there is no filter, so every advertising device is reported.
        scanner.startScan(
            listOfNotNull(createDeviceScanFilter(macAddr, serialNumber)),
            createScanSettings(),
            callback
        )
        // A callbackFlow must end in awaitClose. When the collector cancels, the scan started with
        // this callback is stopped.
        awaitClose { scanner.stopScan(callback) }
    }

    /**
     * Connect GATT with retry mechanism
     */
    private suspend fun executeGattConnection(device: BluetoothDevice): Pair<BluetoothGatt?, A4xBluetoothManager> {
        // 关闭现有连接
        closeGATT()
        // The old connection is closed before a new one is opened, and this one-second pause
        // follows the close on every call, including the first.
        delay(1000)
        val maxConsecutive133 = 8
        var consecutive133Count = 0

        // There are at most eight connect attempts. The first non-null GATT returns at once and
        // skips the rest.
        repeat(maxConsecutive133) { attempt ->
            Logger.i("A4xBluetoothManager", "ble connectGATT attempt ${attempt + 1}/$maxConsecutive133")
            // 上次状态为 133 时，重连前先等待
            if (connectionId == 133 && attempt > 0) {
                waitBeforeReconnect()
            }

            // 连接GATT 并设置超时
            val gatt: BluetoothGatt? = withTimeoutOrNull(10000L) {
                suspendCancellableCoroutine<BluetoothGatt?> { continuation ->
                    val context = MyApp.instance
                    device.connectGatt(context, false, getBluetoothGattCallback(context, continuation))
                }
            }
            if (gatt != null) {
                Logger.i("A4xBluetoothManager", "ble connectGATT success on attempt ${attempt + 1}")
                return Pair(gatt, getInstance())
            }

            // retryDelay updates the status-133 count, which is read only by the failure log
            // below.
            consecutive133Count = retryDelay(consecutive133Count, attempt)

            // 若非最后一次，等待后重试
            if (attempt < maxConsecutive133 - 1) {
                delayForAttempt(attempt + 1)
            }
        }

        Logger.e(
            "A4xBluetoothManager",
            "Device: ${device.name} (${device.address}), consecutive status 133 count: $consecutive133Count"
        )
        // When every attempt fails, the pair still carries the singleton, with a null GATT.
        return Pair(null, getInstance())
    }

    private fun getBluetoothGattCallback(
        context: Context,
        continuation: CancellableContinuation<BluetoothGatt?>
    ): BluetoothGattCallback {
        return A4xGattCallback(continuation, this)
    }

    private val bleEventHandler: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            result?.let { _ ->
                val deviceId = BleParseUtil.parse(result)
                Logger.i(
                    "A4xBluetoothManager",
                    "---onScanResult 匹配到了,filterUserSN is: $filterUserSN, parse:$deviceId"
                )
                // An empty parsed id is ignored. Otherwise it matches when it contains
                // filterUserSN anywhere, not only when the two are equal.
                deviceId?.let { devId ->
                    if (devId.isEmpty()) return
                    if (!devId.contains(filterUserSN!!)) return
                    // Scan state is cleared before the success callback runs.
                    clearScanState()
                    Logger.i("A4xBluetoothManager", "---onScanResult 匹配到了,filterUserSN is: $filterUserSN")
                    scanCallback?.onSuccess(0, "success", A4xBleMessage.ScanData().apply {
                        scanedResult = result
                        userSn = filterUserSN
                    })
                }
            }
        }
    }
}
