/*
 * Manages a single Bluetooth LE link to a device. It finds the device by scanning, either by MAC
 * address or by a serial number carried in manufacturer data. It connects GATT with up to eight
 * attempts, resetting the adapter after repeated status 133, and then runs a getBleToken handshake
 * that yields a session token. Each later request is TLV-encoded, XORed with that token and
 * written to one characteristic, and replies are polled from another characteristic and matched by
 * command. Callbacks, counters, the token and connection flags are fields of one shared instance,
 * and scan retries and the 15 s watchdog are posted to main-looper handlers.
 */
package com.a4x.ble

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import app.ble.info.ScanedBean
import app.ble.info.BleDataBean
import com.ai.addxbase.ApiResult
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.contentprovider.MyApp
import com.alibaba.fastjson.JSON
import com.belvovia.common.utils.LogUtils
import com.ixreno.utils.BleParseUtil
import com.ixreno.utils.DeviceCodeGenerator
import com.ixreno.utils.JsonParseUtil
import com.ixreno.utils.Logger
import com.ixreno.utils.TlvUtils
import com.ixreno.utils.TlvUtils.toHexString
import java.util.Locale
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class A4xBluetoothManager {
    companion object {
        /**
         * SYNCHRONIZED lazy initialisation builds the one instance on first access even when
         * several threads race for it. getInstance, instance and the static helpers all hand out
         * this same object, so every field below is process-wide state.
         */
        private val INSTANCE: A4xBluetoothManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            A4xBluetoothManager()
        }

        @JvmStatic
        fun getInstance(): A4xBluetoothManager = INSTANCE


        /**
         * writeDataByA4xBle encodes under tags 0x80 to 0x83, and
         * handleSuccessfulCharacteristicRead looks fields up by the same tags, so both directions
         * depend on these four values.
         */
        const val kTagBleToken: Byte = 0x80.toByte()

        const val kTagMsgType: Byte = 0x81.toByte()

        const val kTagCommand: Byte = 0x82.toByte()

        const val kTagData: Byte = 0x83.toByte()

        /**
         * Both characteristics are looked up under this service: reads use CHARACTERISTIC_UUID and
         * writes use CHARACTERISTIC_UUID2.
         */
        private val SERVICE_UUID: UUID = UUID.fromString("00006566-D102-E111-9B23-00025B00A5C7")

        private val CHARACTERISTIC_UUID: UUID = UUID.fromString("00006666-D102-E111-9B23-00025B00A5C7")

        private val CHARACTERISTIC_UUID2: UUID = UUID.fromString("00007777-D102-E111-9B23-00025B00A5C7")

        // for Android 12+
        private val requiredPermissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            // From API 31, scanning and connecting need the runtime permissions BLUETOOTH_SCAN and
            // BLUETOOTH_CONNECT. Older releases use BLUETOOTH and BLUETOOTH_ADMIN instead.
            // hasBluetoothPermissions requires every entry of whichever array applies.
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        }

        /**
         * Set true only after a startScan call returns without throwing, and cleared by the
         * failure paths and by clearScanState. startA4xBleScan and startScanAndFilterByMacAddr
         * read it to decide whether to stop a running scan first.
         */
        var scanning: Boolean = false

        private val kGattServiceUuid: UUID = SERVICE_UUID

        // Characteristic UUIDs
        private val characteristicUuid2: UUID = CHARACTERISTIC_UUID2

        /**
         * Get the singleton instance
         */

        val instance: A4xBluetoothManager
            /**
             * The JvmName keeps this getter from compiling to getInstance(), which would clash on
             * the JVM with the function of that name above.
             */
            @JvmName("instance") get() = INSTANCE

        /**
         * Goes straight to the gated internal start. It skips startA4xBleScan's running-scan check
         * and its closeGATT call.
         */
        fun startBleScan(bt: A4xBluetoothManager) {
            bt.startA4xBleScanInternal()
        }

        /**
         * Stops every scan this manager may have registered and resets the scan counters.
         */
        fun stopBleScan(bt: A4xBluetoothManager) {
            bt.clearScanState()
        }

        /**
         * Unlike the instance method of the same name, this restarts unconditionally and re-arms
         * scanTimeoutTask for another 15 s, using scanCallback2 as the scan callback. If
         * scanTimeoutTask is null, the !! throws after the scan has already started, and the catch
         * only logs it.
         */
        fun restartScanAfterTimeout(
            bluetoothManager: A4xBluetoothManager,
            scanSettings: ScanSettings,
            filters: List<ScanFilter>
        ) {
            try {
                val application = MyApp.holder.getInstance()
                if (!bluetoothManager.hasBluetoothPermissions(application)) {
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

        private val serviceUuid: UUID = SERVICE_UUID

        private const val TAG = "A4xBluetoothManager"

        private val characteristicUuid: UUID = CHARACTERISTIC_UUID

        /**
         * This flag is separate from scanning; within this class only cleanup writes it.
         */
        @JvmField
        internal var isScanning = false

        /**
         * Java-facing accessors that return the same values as the tag constants.
         */
        fun getKTagBleToken(): Byte {
            return kTagBleToken
        }

        fun getKTagMsgType(): Byte {
            return kTagMsgType
        }

        fun getKTagCommand(): Byte {
            return kTagCommand
        }

        fun getKTagData(): Byte {
            return kTagData
        }

    }

    /**
     * Reads the next response using the session token as XOR key. The !! has no effect because
     * bleToken is a non-null String, so an empty token is passed through unchanged as the key.
     */
    private suspend fun readResult(): ApiResult<app.ble.info.BleDataBean> {
        val bleToken = bleToken!!
        return readDataByA4xBleAsync(bleToken)
    }
    

    /**
     * Bridges a CodeCallback to a suspended coroutine. The isActive check turns a second callback,
     * or one arriving after a timeout cancelled the wait, into a no-op; a second resume would
     * otherwise throw. data!! relies on onSuccess carrying a value, and
     * handleSuccessfulCharacteristicRead passes a non-null bean on both of its success branches.
     */
    private class ResultCallback<T : Any>(
        private val continuation: CancellableContinuation<ApiResult<T>>
    ) : CodeCallback<T> {
        override fun onSuccess(code: Int, msg: String, data: T?) {
            if (continuation.isActive) {
                continuation.resume(ApiResult.success(data!!))
            }
        }
        
        override fun onError(code: Int, msg: String?) {
            if (continuation.isActive) {
                continuation.resume(ApiResult.error(code, msg ?: ""))
            }
        }
    }

    private class IntResultCallback(
        private val continuation: CancellableContinuation<ApiResult<Int>>
    ) : CodeCallback<Int> {
        /**
         * handleCharacteristicWrite reports success with code 0, so a good write resumes with
         * ApiResult.success(0). Callers such as getBleToken only check success().
         */
        override fun onSuccess(code: Int, msg: String, data: Int?) {
            if (continuation.isActive) {
                // 成功时返回的是 code，而不是 data
                continuation.resume(ApiResult.success(code))
            }
        }
        
        override fun onError(code: Int, msg: String?) {
            if (continuation.isActive) {
                continuation.resume(ApiResult.error(code, msg ?: ""))
            }
        }
    }

    /**
     * Resumed by whichever consumer is stored in scanCallback: notifyScanResult or bleEventHandler
     * on a match, or a scan error path reporting code -1.
     */
    private class DataResultCallback(
        private val continuation: CancellableContinuation<ApiResult<ScanedBean>>
    ) : CodeCallback<ScanedBean> {
        override fun onSuccess(code: Int, msg: String, data: ScanedBean?) {
            if (continuation.isActive) {
                continuation.resume(ApiResult.success(data!!))
            }
        }
        
        override fun onError(code: Int, msg: String?) {
            if (continuation.isActive) {
                continuation.resume(ApiResult.error(code, msg ?: ""))
            }
        }
    }

    /**
     * Looked up once when the singleton is built. getBluetoothAdapter replaces it when it is null
     * or yields no adapter, and Volatile makes that replacement visible to other threads.
     */
    @Volatile
    private var bluetoothManager: BluetoothManager? =
        MyApp.instance.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager

    /**
     * Set by connectToDevice. readDataByA4xBle and writeDataByA4xBle dereference it with !!, so
     * calling them before a connection exists throws inside their try blocks and ends in onError.
     */
    private var bleGatt: BluetoothGatt? = null

    /**
     * Shared counter. scanInternal counts scan starts against maxRetries with it, and
     * clearScanState resets it. getBleToken, getInfoOverA4xBle, getCxScanedWifiListOverA4xBle and
     * requstUpdateInfoOverA4xBle use it as their recursion depth and set it to 0 when they return.
     */
    private var retryCount: Int = 0

    /**
     * The 15-second watchdog posted on scanHandler by logScanSettings. removeCallbacks only finds
     * it when called on scanHandler, not on handler or mainHandler.
     */
    private var scanTimeoutTask: Runnable? = null

    /**
     * 根据 macAddress 或 userSn 执行一站式扫描、连接、握手流程
     * 
     * @param macAddr 设备MAC地址（可为null）
     * @param userSn 用户序列号
     * @return true 表示成功获取 BLE Token，false 表示失败
     */

    //上次蓝牙应答的值
    private var lastBleResponse: app.ble.info.BleDataBean? = null

    // Callbacks
    private var statusCallback: CodeCallback<Int>? = null

    /**
     * Within this class only cleanup writes it, setting 0, which equals
     * BluetoothProfile.STATE_DISCONNECTED.
     */
    var connectState: Int = BluetoothProfile.STATE_DISCONNECTED

    /**
     * True from a GATT_SUCCESS connection until the next handled disconnect or closeGATT. Both
     * autoConnect methods return true at once while it is set, and closeGATT does nothing unless
     * it is set.
     */
    private var connected: Boolean = false

    /**
     * Consumer of scan outcomes, set by discoverAndSelectDeviceOverA4xBle and
     * autoSelectDeviceOverA4xBle. It is not cleared here, so a later scan reports to the last
     * caller that set it.
     */
    private var scanCallback: CodeCallback<ScanedBean>? = null

    /**
     * The ScanCallback of the scan last started by startA4xBleScanInternal or
     * startScanAndFilterByMacAddrInternal. clearScanState stops it and sets it to null, and both
     * restartScanAfterTimeout variants restart the scan with it.
     */
    private var scanCallback2: ScanCallback? = null

    // ==================== Private Methods ====================

    private val maxRetries:Int = 3

    /**
     * Clear GATT cache before retry to get fresh service data
     */

    internal var scanStartTime = 0L // 记录扫描开始时间

    // 重试计数器
    private var retryCount2 = 0

    // Timing and state management
    private var connectStartTime: Long = 0

    /**
     * Receives CONNECTING, CONNECTED and DISCONNECTED. closeGATT, cleanup and a handled disconnect
     * set it to null, so it has to be set again before each connection if updates are wanted.
     */
    private var connectionListener: ConnectCallback? = null

    private var connectResultCallback: CodeCallback<app.ble.info.BleDataBean>? = null

    /**
     * The setter is renamed so it does not clash on the JVM with setBleToken(String?) below. The
     * value is the session token from the handshake. The request methods return empty text while
     * it is empty, and it serves as the XOR key for requests and, by default, for reads.
     */
    @set:JvmName("assignBleToken")
    var bleToken: String = ""

    /**
     * bleEventHandler matches parsed device ids against this serial through filterUserSN.
     * notifyScanResult copies it into each reported ScanedBean.
     */
    private var userSn: String = ""

    /**
     * Renamed for the same reason as bleToken, because setFilterMacAddr exists. handleScanResult
     * compares scanned addresses against this value.
     */
    @set:JvmName("assignFilterMacAddr")
    var filterMacAddr: String? = null

    // Last GATT status reported for the connection
    internal var connectionId: Int = 0


    /**
     * Renamed because getVersion() is declared explicitly and would clash.
     */
    @get:JvmName("versionValue")
    var version: String = ""

    // 使用 Handler 来管理回调
    private val handler = Handler(Looper.getMainLooper())

    /**
     * handler, mainHandler and scanHandler all post to the main looper, so every delayed retry,
     * close and watchdog in this class runs on the main thread.
     */
    private var mainHandler: Handler = Handler(Looper.getMainLooper())

    private var lastUserSn: String = ""

    /**
     * coroutineScope only adds a child scope; the result is executeGattConnection's pair.
     */
    private suspend fun connectA4xGATT(device: BluetoothDevice) = coroutineScope {
        executeGattConnection(device)
    }

    /**
     * The callback receives this manager, the scanner and the producer of the enclosing
     * callbackFlow, so it can emit into that flow or close it.
     */
    private fun createDeviceScanCallback(
        scanner: BluetoothLeScanner,
        channel: ProducerScope<BluetoothDevice>
    ): ChannelScanCallback {
        return ChannelScanCallback(this, scanner, channel)
    }

    // 优先按 MAC 地址过滤，否则按厂商数据中的序列号过滤
    private fun createDeviceScanFilter(macAddr: String?, serialNumber: String?): ScanFilter? {
        // An address wins even when a serial is also given. With both null or empty, null comes
        // back and createScanFlow's listOfNotNull leaves the filter list empty, which starts an
        // unfiltered scan.
        if (!macAddr.isNullOrEmpty()) {
            return ScanFilter.Builder().setDeviceAddress(macAddr).build()
        }
        if (!serialNumber.isNullOrEmpty()) {
            // Manufacturer-data filter under id 5382 with the serial's UTF-8 bytes, the same form
            // startA4xBleScanInternal builds.
            return ScanFilter.Builder()
                .setManufacturerData(5382, serialNumber.toByteArray(Charsets.UTF_8))
                .build()
        }
        return null
    }

    /**
     * Cold flow: the scan starts when collection begins, and awaitClose stops it when the
     * collector cancels or the channel is closed, for example by handleDeviceScanFailure. Each
     * collection registers its own callback.
     */
    internal fun createScanFlow(
        scanner: BluetoothLeScanner,
        macAddr: String?,
        serialNumber: String?
    ): Flow<BluetoothDevice> = callbackFlow {
        val callback = createDeviceScanCallback(scanner, this)
        scanner.startScan(
            listOfNotNull(createDeviceScanFilter(macAddr, serialNumber)),
            buildScanSettings(),
            callback
        )
        awaitClose { scanner.stopScan(callback) }
    }

    /**
     * Connect GATT with retry mechanism
     */

    private suspend fun executeGattConnection(device: BluetoothDevice): Pair<BluetoothGatt?, A4xBluetoothManager> {
        // 关闭现有连接
        closeGATT()
        // Leaves a second between closeGATT and the first connection attempt.
        delay(1000)
        val maxConsecutive133 = 8
        var consecutive133Count = 0

        // Up to eight attempts, each bounded to 10 s. When every attempt ends with connectionId
        // 133, index 0 is followed by waitBeforeRetry(1) of 9500 ms. Index 1 then waits
        // waitBeforeRetry(1) again at its start, so two waits fall between consecutive 133
        // attempts.
        repeat(maxConsecutive133) { attempt ->
            Logger.i("A4xBluetoothManager", "ble connectGATT attempt ${attempt + 1}/$maxConsecutive133")
            // 上次状态为 133 时，重连前先等待
            if (connectionId == 133 && attempt > 0) {
                waitBeforeRetry(attempt)
            }

            // 连接GATT 并设置超时
            val gatt: BluetoothGatt? = withTimeoutOrNull(10000L) { executeGattConnectionConnect(device) }
            // A non-null gatt returns at once. The second element of the pair is always the
            // singleton.
            if (gatt != null) {
                Logger.i("A4xBluetoothManager", "ble connectGATT success on attempt ${attempt + 1}")
                return Pair(gatt, getInstance())
            }

            // The returned count restarts at 0 after any non-133 failure and after a successful
            // adapter reset.
            consecutive133Count = handleConnectionError(consecutive133Count, attempt)

            // 若非最后一次，等待后重试
            if (attempt < maxConsecutive133 - 1) {
                waitBeforeRetry(attempt + 1)
            }
        }

        Logger.e(
            "A4xBluetoothManager",
            "Device: ${device.name} (${device.address}), consecutive status 133 count: $consecutive133Count"
        )
        // Callers treat a null first element as a failed connection and close the GATT.
        return Pair(null, getInstance())
    }

    /**
     * The continuation is handed to BleGattCallback, so a successful connectToDevice is resumed
     * from that callback.
     */
    private fun getBluetoothGattCallback(
        context: Context,
        continuation: CancellableContinuation<BluetoothGatt?>
    ): BluetoothGattCallback {
        return BleGattCallback(continuation, this)
    }

    /**
     * Matches scan results by device id parsed from the advertisement. clearScanState stops a scan
     * registered with this object every time it runs. On a match, the scan is stopped before
     * scanCallback is notified.
     */
    private val bleEventHandler: ScanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            result?.let { _ ->
                val deviceId = BleParseUtil.parse(result)
                Logger.i(
                    "A4xBluetoothManager",
                    "---onScanResult 匹配到了,filterUserSN is: $filterUserSN, parse:$deviceId"
                )
                deviceId?.let { devId ->
                    if (devId.isEmpty()) return
                    // With an empty userSn, contains is true for any id, so the first device whose
                    // parsed id is non-empty is taken.
                    if (!devId.contains(filterUserSN!!)) return
                    clearScanState()
                    Logger.i("A4xBluetoothManager", "---onScanResult 匹配到了,filterUserSN is: $filterUserSN")
                    scanCallback?.onSuccess(0, "success", ScanedBean().apply {
                        scanedResult = result
                        userSn = filterUserSN
                    })
                }
            }
        }
    }

    private var writeCallback: CodeCallback<Int>? = null

    private var lastScanErrorCode: Int = 0

    internal var lastTimestamp: Long = 0

    private var readCallback: CodeCallback<app.ble.info.BleDataBean>? = null

    private var macAddress: String? = null

    private var targetDeviceName: String? = null

    private var workHandler: Handler? = null

    /**
     * Status 0 is GATT_SUCCESS; any other status reports -1 to writeCallback. The callback is not
     * cleared here, so a later write event reaches the same consumer.
     */
    internal fun handleCharacteristicWrite(characteristic: BluetoothGattCharacteristic, status: Int) {
        Logger.i("A4xBluetoothManager", "onCharacteristicWrite: ${characteristic.uuid} -> $status")
        if (status == 0) {
            Logger.i("A4xBluetoothManager", "onCharacteristicWrite: success, uuid=${characteristic.uuid}")
            writeCallback?.onSuccess(0, "success")
        } else {
            Logger.e(
                "A4xBluetoothManager",
                "onCharacteristicWrite: failed, uuid=${characteristic.uuid}, status=$status"
            )
            writeCallback?.onError(-1, "error")
        }
    }

    /**
     * Only status 0 counts as connected; other statuses change nothing here.
     */
    internal fun handleConnectedState(gatt: BluetoothGatt?, status: Int) {
        if (status == 0) {
            Logger.i(
                "A4xBluetoothManager",
                "Device connected successfully, onConnectionStateChange:GATT_SUCCESS"
            )
            connected = true
            connectionListener?.onConnectionStateChange(ConnectionState.CONNECTED)
            // getService in the read and write methods finds the characteristics only after this
            // service discovery has completed.
            gatt?.discoverServices()
        }
    }

    /**
     * Used for scans that feed a createScanFlow channel. Codes 1 to 3 close the channel normally
     * after 1 or 2 s, so the flow completes without a device. Any other code closes it with an
     * IllegalStateException, which reaches the collector.
     */
    internal fun handleDeviceScanFailure(
        errorCode: Int,
        scanner: BluetoothLeScanner,
        callback: ScanCallback,
        producer: ProducerScope<*>
    ) {
        Logger.e("A4xBluetoothManager", "Scan failed with error code: $errorCode")
        when (errorCode) {
            1 -> {
                Logger.w("A4xBluetoothManager", "Scan already started - stopping and retrying")
                try {
                    scanner.stopScan(callback)
                } catch (e: Exception) {
                    Logger.e("A4xBluetoothManager", "Error stopping current scan", e)
                }
                mainHandler.postDelayed({ producer.close() }, 1000L)
            }
            2 -> mainHandler.postDelayed({ producer.close() }, 2000L)
            3 -> mainHandler.postDelayed({ producer.close() }, 2000L)
            else -> producer.close(IllegalStateException("Scan failed with error: $errorCode"))
        }
    }

    internal fun handleDisconnectedState(gatt: BluetoothGatt?, status: Int) {
        Logger.e("A4xBluetoothManager", "onConnectionStateChange: Device disconnected, status=$status")
        // 133 is the generic GATT_ERROR status.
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
            // Both branches close the GATT 100 ms later on the main looper; in the 133 branch this
            // comes after the cache refresh.
            mainHandler.postDelayed({ gatt?.close() }, 100L)
        } else {
            mainHandler.postDelayed({ gatt?.close() }, 100L)
        }
        // State is cleared only when this manager considered itself connected. A disconnect during
        // a connection attempt therefore leaves connectionListener and connectionId unchanged.
        if (connected) {
            macAddress = ""
            connected = false
            connectionListener = null
            connectionId = -1
        }
    }

    /**
     * The pending readCallback gets -1 with "error", which ResultCallback turns into
     * ApiResult.error.
     */
    internal fun handleFailedCharacteristicRead(status: Int) {
        Logger.e("A4xBluetoothManager", "onCharacteristicRead: failed with status=$status")
        readCallback?.onError(-1, "error")
    }

    /**
     * Handles failures of scans started by startScanAndFilterByMacAddrInternal. Codes 1 to 3
     * (ALREADY_STARTED, APPLICATION_REGISTRATION_FAILED, INTERNAL_ERROR) restart after 1, 3 or 2
     * s. Code 4 (FEATURE_UNSUPPORTED) is reported instead of retried. Every restart goes back
     * through scanInternal, so it uses up one start and may be postponed by the cooldown.
     */
    fun handleMacAddrScanFailure(errorCode: Int, macAddr: String, callback: ScanCallback) {
        lastScanErrorCode = errorCode
        Logger.e("A4xBluetoothManager", "onScanFailed with error code: $errorCode")
        scanning = false
        when (errorCode) {
            1 -> {
                Logger.w("A4xBluetoothManager", "Scan already started - stopping and restarting")
                getBleScanner()?.stopScan(callback)
                mainHandler.postDelayed({ startScanAndFilterByMacAddrInternal(macAddr) }, 1000L)
            }
            2 -> {
                Logger.e("A4xBluetoothManager", "Scanner registration failed - max clients reached")
                mainHandler.postDelayed({ startScanAndFilterByMacAddrInternal(macAddr) }, 3000L)
            }
            3 -> {
                Logger.e("A4xBluetoothManager", "Internal scanning error - attempting retry with delay")
                mainHandler.postDelayed({ startScanAndFilterByMacAddrInternal(macAddr) }, 2000L)
            }
            4 -> scanCallback?.onError(-1, "BLE scanning not supported on this device")
            else -> onScanFailed(errorCode) { startScanAndFilterByMacAddrInternal(macAddr) }
        }
    }

    /**
     * Accepts a result when macAddr is set and one of four tests passes, tried in order. With
     * target "AA:BB:CC:DD:EE:FF", the address "aa:bb:cc:dd:ee:ff" passes the first test and
     * "AABBCCDDEEFF" the second. Any address whose normalized form contains "ddeeff" passes the
     * third. Otherwise the device name must contain targetDeviceName. An empty macAddr reports
     * nothing.
     */
    fun handleMacAddrScanResult(result: ScanResult, macAddr: String?) {
        val device = result.device
        val address = device.address
        val rssi = result.rssi
        Logger.i("A4xBluetoothManager", "MAC address scan found device: $address, RSSI: $rssi, name: ${device.name}")
        if (!macAddr.isNullOrEmpty()) {
            // Compare without separators and case so differently formatted addresses still match
            val normalizedAddress = address.replace(":", "").lowercase(Locale.getDefault())
            val normalizedTarget = macAddr.replace(":", "").lowercase(Locale.getDefault())
            if (address.equals(macAddr, ignoreCase = true)) {
                Logger.i(
                    "A4xBluetoothManager",
                    "---onScanResult \u5339\u914d\u5230MAC\u5730\u5740: $address"
                )
            } else if (normalizedAddress == normalizedTarget) {
                Logger.i(
                    "A4xBluetoothManager",
                    "---onScanResult \u89c4\u8303\u5316MAC\u5730\u5740\u5339\u914d: $normalizedAddress"
                )
            } else if (normalizedAddress.contains(normalizedTarget.takeLast(6))) {
                Logger.i(
                    "A4xBluetoothManager",
                    "---onScanResult MAC\u5730\u5740\u540e\u7f00\u5339\u914d: $normalizedAddress \u5305\u542b ${normalizedTarget.takeLast(6)}"
                )
            } else {
                // A device without a name, or an empty targetDeviceName, ends the check without a
                // report.
                val name = device.name ?: return
                if (targetDeviceName.isNullOrEmpty()) {
                    return
                }
                if (!name.contains(targetDeviceName!!, ignoreCase = true)) {
                    return
                }
                Logger.i(
                    "A4xBluetoothManager",
                    "---onScanResult \u8bbe\u5907\u540d\u79f0\u5339\u914d: $name \u5305\u542b $targetDeviceName"
                )
            }
            // Reached after any of the four matches. notifyScanResult stops the scan before
            // reporting.
            notifyScanResult(result)
        }
    }

    /**
     * Same policy as handleMacAddrScanFailure, but each retry restarts startA4xBleScanInternal,
     * the serial-number scan.
     */
    fun handleScanFailure(errorCode: Int, callback: ScanCallback) {
        lastScanErrorCode = errorCode
        Logger.e("A4xBluetoothManager", "onScanFailed with error code: $errorCode")
        scanning = false
        when (errorCode) {
            1 -> {
                Logger.w("A4xBluetoothManager", "Scan already started - stopping and restarting")
                getBleScanner()?.stopScan(callback)
                mainHandler.postDelayed({ startA4xBleScanInternal() }, 1000L)
            }
            2 -> {
                Logger.e("A4xBluetoothManager", "Scanner registration failed - max clients reached")
                mainHandler.postDelayed({ startA4xBleScanInternal() }, 3000L)
            }
            3 -> {
                Logger.e("A4xBluetoothManager", "Internal scanning error - attempting retry with delay")
                mainHandler.postDelayed({ startA4xBleScanInternal() }, 2000L)
            }
            4 -> scanCallback?.onError(-1, "BLE scanning not supported on this device")
            else -> onScanFailed(errorCode) { startA4xBleScanInternal() }
        }
    }

    private var bleDevice: BluetoothDevice? = null

    // 扫描设备相关
    private var scanHandler = Handler(Looper.getMainLooper())

    var curVersion: String = ""

    // 读取特征值时用于异或解密的密钥
    private var xorKey: String? = null

    /**
     * Compares against filterMacAddr in three steps: exact ignoring case, then with colons
     * removed, then by the last six characters only. For example, filter "AA:BB:CC:DD:EE:FF" and
     * scanned "11:22:33:DD:EE:FF" fail the first two steps, but both suffixes are "DDEEFF", so the
     * result is reported. With filterMacAddr null or "", the target is empty and a normal address
     * never matches.
     */
    fun handleScanResult(result: ScanResult) {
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
        notifyScanResult(result)
    }

    /**
     * A null characteristic value returns without calling readCallback, so the waiting read ends
     * only at its caller's timeout. Decryption uses xorKey from readDataByA4xBle and falls back to
     * bleToken.
     */
    internal fun handleSuccessfulCharacteristicRead(characteristic: BluetoothGattCharacteristic) {
        Logger.DEFAULT.i(TAG, "onCharacteristicRead: ${characteristic.uuid} -> GATT_SUCCESS")
        val value = characteristic.value ?: return
        if (value.isNotEmpty()) {
            Logger.DEFAULT.d(TAG, "onCharacteristicRead: xordata=${value.toHexString()}")
        }
        val tlvData = TlvUtils.decryptXOR(value, xorKey ?: bleToken)
        if (tlvData.toHexString().isNotEmpty()) {
            Logger.DEFAULT.d(TAG, "onCharacteristicRead: tlvData=${tlvData.toHexString()}")
        }
        // 数据过短视为读取失败
        if (tlvData.toHexString().length <= 5) {
            // A short result is still delivered through onSuccess, with the message "read data
            // error". The polling loops accept a response only when its command equals the
            // request's.
            readCallback?.onSuccess(0, "read data error", app.ble.info.BleDataBean())
        } else {
            // Each field is looked up by its tag in the decoded TLV. The bean is kept in
            // lastBleResponse before being passed on.
            val tlv = TlvUtils.decodeTLVData2(tlvData)
            val connectResult = app.ble.info.BleDataBean()
            connectResult.bleToken = tlv.getString(kTagBleToken)
            connectResult.command = tlv.getString(kTagCommand)
            connectResult.msgType = tlv.getString(kTagMsgType)
            connectResult.data = tlv.getString(kTagData)
            lastBleResponse = connectResult
            Logger.DEFAULT.i(TAG, "onCharacteristicRead: data=$lastBleResponse")
            readCallback?.onSuccess(0, "success", lastBleResponse)
        }
    }

    /**
     * The serial-number scan. scanInternal checks permissions, enforces a 2 s cooldown and allows
     * at most maxRetries starts until clearScanState resets the count. During the cooldown it
     * reschedules this same method and returns false here.
     */
    internal fun startA4xBleScanInternal() {
        // [API Layer] 门禁：检查操作是否被允许
        if (!scanInternal("startA4xBle") {
                startA4xBleScanInternal()
            }) {
            return
        }

        val scanSettings = buildScanSettings()
        // A non-empty userSn restricts the scan to advertisements with its bytes as manufacturer
        // data under id 5382. Otherwise, or when building that filter throws, a single empty
        // filter accepts every device.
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

        // A new callback for each start. It replaces the reference that clearScanState and the
        // timeout restarts use.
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
            // logScanSettings does not log anything. It records connectStartTime and arms the 15 s
            // scanTimeoutTask, which is why both catch blocks remove that task again.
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

            // A SecurityException gives up at once. Other exceptions retry after 1 s on handler
            // while retryCount2 is below maxRetries.
            if (retryCount2 < maxRetries) {

                Logger.DEFAULT.w(TAG, "Retrying scan after exception: ${e.message}")
                this.handler.postDelayed({ startA4xBleScanInternal() }, 1000)

            }else {
                scanCallback?.onError(-1, "Failed to start BLE scan: ${e.message}")
            }
        }
    }

    /**
     * When the adapter is enabled but has no scanner, the message asks the user to toggle
     * Bluetooth. When the adapter is missing or disabled, it asks the user to enable it. With
     * notifyError false, as from getBluetoothDevice, the message is only logged.
     */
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

    private var scanErrorCode: Int = 0

    private var connecting = false

    private var connectCallback2: CodeCallback<Int>? = null

    private var lastScanTime: Long = 0L

    private var deviceMac: String? = null

    private var deviceSn: String? = null

    private var deviceToken: String? = null

    private var swVersion: String? = null

    private var lastMacAddr: String? = null

    /**
     * Both rerun startA4xBleScanInternal directly, so they pass the same scanInternal gate without
     * resetting retryCount2.
     */
    fun resetScanOnRetry() {
        startA4xBleScanInternal()
    }

    fun resetScan() {
        startA4xBleScanInternal()
    }


    /**
     * This method, connectAfterDelay, connectOnDisconnect, connectOnRetry and connectOnReconnect
     * only start an address scan. None of them opens a GATT connection; outcomes go to
     * scanCallback.
     */
    fun connectByMac(macAddr: String) {
        startScanAndFilterByMacAddrInternal(macAddr)
    }

    /**
     * Run by scanTimeoutTask 15 s after a start. It acts only while scanning is set and more than
     * 15000 ms have passed since scanStartTime: it stops scanCallback2 and, 500 ms later, starts
     * it again with the same filters and settings. If the restart throws, scanning is cleared and
     * a new serial-number scan starts, whichever kind of scan was running.
     */
    fun restartScanAfterTimeout(scanSettings: ScanSettings, filters: List<ScanFilter>) {
        if (scanning) {
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - scanStartTime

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
                        scanStartTime = System.currentTimeMillis()
                        Logger.DEFAULT.i("A4xBluetoothManager", "Restarted scan after timeout")
                    } catch (e: Exception) {
                        Logger.DEFAULT.e("A4xBluetoothManager", "Error restarting scan", e)
                        scanning = false
                        startA4xBleScanInternal()
                    }
                }, 500)
            }
        }
    }

    fun connectAfterDelay(macAddr: String) {
        startScanAndFilterByMacAddrInternal(macAddr)
    }

    fun connectOnDisconnect(macAddr: String) {
        startScanAndFilterByMacAddrInternal(macAddr)
    }


    /**
     * Counts consecutive 133 failures. For example, when attempts 0 and 1 both end with
     * connectionId 133, the count reaches 2 on attempt 1 and the adapter is reset. A successful
     * reset waits 3 s and returns 0. On the final attempt, index 7, no reset is tried.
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
     * Gate for both scan starts; s only prefixes log text. lastScanTime starts at 0, so the
     * cooldown only applies once that field holds a recent time. If it held a time 500 ms ago,
     * callback2 would be posted after 1500 ms and false returned. Each allowed start consumes one
     * of maxRetries. The fourth start without an intervening clearScanState reports an error
     * carrying scanErrorCode and returns false.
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

            if (timeSinceLastScan < 2000) {
                // If we're within the cooldown period, wait until it's over
                val delayTime =
                    2000 - timeSinceLastScan
                Logger.DEFAULT.i(
                    "A4xBluetoothManager",
                    "${s}ScanInternal: Waiting ${delayTime} ms for scanner cooldown"
                )
                // Returning false after posting means the caller aborts this call; the posted
                // callback goes through the gate again.
                handler.postDelayed({ callback2() }, delayTime)
                false
            } else if (retryCount < maxRetries) {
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

    /**
     * Low-latency mode with immediate reports (delay 0), every matching advertisement reported,
     * and aggressive matching. Every scan this class starts uses these settings.
     */
    private fun buildScanSettings(): ScanSettings {
        return ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setReportDelay(0L)
            .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
            .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .build()
    }

    fun connectOnRetry(macAddr: String) = startScanAndFilterByMacAddrInternal(macAddr)

    fun connectOnReconnect(macAddr: String) = startScanAndFilterByMacAddrInternal(macAddr)

    /**
     * Handshake that returns the device's JSON reply text, or at most 5 characters on failure. It
     * writes a getBleToken request carrying the pin as JSON, with the fixed token "a4x", which
     * writeDataByA4xBle also uses as the XOR key. After a successful write it polls up to 10
     * reads, 105 ms apart and 3 s each, keeping the data of the first reply whose command matches.
     */
    private suspend fun getBleToken(pinCode:String): String {
        Logger.DEFAULT.i("A4xBluetoothManager", "getBleToken PinCode is:$pinCode\uff0cand retryCount is:$retryCount")
        val timeoutMillis = 3000L
        val timeoutMillis2 = 105L
        var dataMapString = ""
        val a4xBlueDataBean = app.ble.info.BleDataBean().apply {
            bleToken = "a4x"
            msgType = "request"
            command = "getBleToken"
            data = JSONObject().put("pinCode", pinCode).toString()
        }
        val writeResult =
            withTimeoutOrNull(timeoutMillis) { writeDataByA4xBleAsync(a4xBlueDataBean) }
        // A write that times out gives null, which skips polling and goes straight to the retry
        // check.
        if (writeResult?.success() == true) {
            var i = 1
            while (i < 11) {
                if (dataMapString.length <= 5) {
                    delay(timeoutMillis2)
                    val readResult = withTimeoutOrNull(timeoutMillis) { getBleTokenReadResult(a4xBlueDataBean) }
                    if (readResult != null) {
                        // A read that times out only uses up one of the ten polls.
                        if (a4xBlueDataBean.command == (readResult.data?.command)) dataMapString = readResult.data?.data.toString()
                    }
                    i++
                }else{
                    break
                }
            }
        }

        if (dataMapString.length<=5){
            if (retryCount<3){
                retryCount += 1
                // The whole exchange repeats while retryCount is below 3, so there are at most
                // four rounds. The innermost call resets retryCount to 0, and every level resets
                // it again on the way out.
                dataMapString = getBleToken(pinCode)
            }
        }
        retryCount = 0
        return dataMapString
    }

    /**
     * Null when no adapter can be obtained, or when the adapter provides no LE scanner.
     */
    private fun getBleScanner(): BluetoothLeScanner? {
        return getBluetoothAdapter()?.bluetoothLeScanner
    }

    /**
     * Clears scanning, then decides whether to retry. With maxAttempts 3, attempt indices 0 and 1
     * wait 3 s and return true; index 2 returns false at once.
     */
    private suspend fun handleScanRetry(e: Exception, attempt: Int, maxAttempts: Int): Boolean {
        scanning = false
        Logger.DEFAULT.e("A4xBluetoothManager", "Scan attempt ${attempt + 1} failed", e)
        return if (attempt < maxAttempts - 1) {
            Logger.DEFAULT.i("A4xBluetoothManager", "Retrying scan after delay...")
            delay(3000)
            true
        } else {
            false
        }
    }

    /**
     * Used for scan failure codes the callers do not list. It reruns callback after 1 s while
     * retryCount2 is below maxRetries, and otherwise reports the code through scanCallback.
     */
    private fun onScanFailed(errorCode: Int, callback: () -> Unit) {
        if (retryCount2 < maxRetries) {
            Logger.DEFAULT.w(
                "A4xBluetoothManager",
                "Scan failed with error $errorCode - attempting retry $retryCount2"
            )

            handler.postDelayed({
                callback.invoke()
            }, 1000)
        } else {
            scanCallback?.onError(-1, "Failed to start BLE scan: error code $errorCode")
        }
    }


    private var scanResult: ScanResult? = null

    private var isMgrWork = false


    /**
     * Calculate smart retry delay based on retry attempt and error type
     */

    private suspend fun waitBeforeRetry(retryCount: Int) {
        // Use longer delays for connection issues, especially status 133
        val baseDelay = when(connectionId) {
            // With connectionId 133 and retryCount 2, the wait is 8000 + 3000 = 11000 ms.
            // Otherwise retryCount 1 waits 2000 ms, 2 waits 4000 ms, 3 and above wait 8000 ms, and
            // 0 does not wait.
            133 -> 8000L + (retryCount * 1500L) // More aggressive backoff for 133
            else -> if (retryCount <= 2) retryCount * 2000L else 8000L // Standard progression
        }

        LogUtils.d(TAG, "Waiting ${baseDelay}ms before next connection attempt")
        delay(baseDelay)
    }

    /**
     * clearScanState runs first, so the scan and watchdog are stopped before the consumer hears
     * about the device. The reported userSn is this manager's current value, not one parsed from
     * the result.
     */
    private fun notifyScanResult(result: ScanResult) {
        clearScanState()
        scanCallback?.let { callback ->
            val scanData = ScanedBean().apply {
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
        // all requires every permission in the array, so a partial grant counts as missing.
        return requiredPermissions.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Perform the actual device scan with retry logic
     */


  private fun getBluetoothAdapter(): BluetoothAdapter? {
    // Tries three sources in order: the cached manager, a fresh manager from the application
    // (cached when it yields an adapter), then BluetoothAdapter.getDefaultAdapter().
    bluetoothManager?.adapter?.let { return it }

    // Try to refresh the manager reference if it was cleared or never created
    val systemService = MyApp.getInstance().getSystemService(Context.BLUETOOTH_SERVICE)
    bluetoothManager = systemService as? BluetoothManager
    bluetoothManager?.adapter?.let { return it }

    BluetoothAdapter.getDefaultAdapter()?.let { return it }

    Logger.DEFAULT.e(
        TAG,
        "resolveBluetoothAdapterOrNull: " +
            "Unable to obtain Bluetooth adapter from system service or default adapter"
    )
    return null
  }


  /**
   * Power-cycles the adapter for handleConnectionError. It polls every 100 ms: up to 5 s for the
   * adapter to turn off, a 1 s pause, up to 10 s for it to turn on, then 2 s of settling. It
   * returns false when a state is not reached, when permissions are missing, or on any exception.
   */
  private suspend fun resetBluetoothAdapter(): Boolean {
    if (!hasBluetoothPermissions(MyApp.getInstance())) {
      LogUtils.e(TAG, "resetBluetoothAdapter: missing required permissions")
      return false
    }
    val adapter = getBluetoothAdapter()
    if (adapter == null) {
      LogUtils.e(TAG, "resetBluetoothAdapter: adapter unavailable")
      return false
    }
    try {
      LogUtils.w(TAG, "Attempting to reset Bluetooth adapter to resolve connection issues")

      // Disable the adapter
      if (adapter.isEnabled) {
        // Skipped when the adapter is already off; the method then only turns it on.
        adapter.disable()

        // Wait for adapter to fully turn off (max 5 seconds)
        var waitTime = 0
        while (adapter.isEnabled && waitTime < 5000) {
          delay(100)
          waitTime += 100
        }

        if (adapter.isEnabled) {
          LogUtils.e(TAG, "Failed to disable Bluetooth adapter")
          return false
        }

        LogUtils.i(TAG, "Bluetooth adapter disabled successfully")
        delay(1000) // Wait a bit before re-enabling
      }

      // Re-enable the adapter
      adapter.enable()

      // Wait for adapter to be fully enabled (max 10 seconds)
      var waitTime = 0
      while (!adapter.isEnabled && waitTime < 10000) {
        delay(100)
        waitTime += 100
      }

      if (!adapter.isEnabled) {
        LogUtils.e(TAG, "Failed to re-enable Bluetooth adapter")
        return false
      }

      LogUtils.i(TAG, "Bluetooth adapter reset successfully")
      delay(2000)
      return true
    } catch (e: SecurityException) {
      LogUtils.e(TAG, "SecurityException during Bluetooth adapter reset", e)
      return false
    } catch (e: Exception) {
      LogUtils.e(TAG, "Exception during Bluetooth adapter reset", e)
      return false
    }
  }

  /**
   * Replaces any earlier watchdog with one that calls restartScanAfterTimeout(settings, filters)
   * 15 s later, and records connectStartTime.
   */
  private fun logScanSettings(settings: ScanSettings, filters: List<ScanFilter>) {
    connectStartTime = System.currentTimeMillis()

    scanTimeoutTask?.let { scanHandler.removeCallbacks(it) }
    scanTimeoutTask = Runnable { restartScanAfterTimeout(settings, filters) }
    scanHandler.postDelayed(scanTimeoutTask!!, 15000L)
  }


  /**
   * bleEventHandler is always passed to stopScan, and scanCallback2 as well when it is a different
   * object. The method also cancels the watchdog and resets retryCount and retryCount2, which
   * reopens scanInternal's gate. Without permissions no stopScan is tried and only local state is
   * reset.
   */
  private fun clearScanState() {
    val scanCallback: ScanCallback = bleEventHandler
    val logger2 = Logger.DEFAULT
    val TAG2: String = TAG

    logger2.i(TAG2, "stopA4xBleScan: attempting to stop BLE scan")
    scanTimeoutTask?.let { scanHandler.removeCallbacks(it) }
    scanTimeoutTask = null
    retryCount = 0
    if (!hasBluetoothPermissions(MyApp.getInstance())) {
      logger2.e(TAG2, "stopA4xBleScan: Missing required Bluetooth permissions")
      scanning = false
      scanStartTime = System.currentTimeMillis()
      scanCallback2 = null
      retryCount2 = 0
      return
    }

    try {
      getBleScanner()?.stopScan(scanCallback)
      LogUtils.i(TAG, "stopA4xBleScan scanCallback: BLE scan stopped")
    } catch (e: SecurityException) {
      LogUtils.e(TAG, "stopA4xBleScan scanCallback: SecurityException - missing required permissions", e)
    } catch (e: Exception) {
      LogUtils.e(TAG, "stopA4xBleScan scanCallback: Error stopping scan", e)
    }

    // The identity check prevents stopping the same callback twice; it guards only the try block
    // below it.
    scanCallback2?.let { activeScanCallback ->
        if(activeScanCallback !== scanCallback)
      try {
        getBleScanner()?.stopScan(activeScanCallback)
        LogUtils.i(TAG, "stopA4xBleScan activeScanCallback: BLE scan stopped")
      } catch (e: Exception) {
        LogUtils.e(TAG, "stopA4xBleScan activeScanCallback: Error stopping scan", e)
      }
    }
    scanning = false
    scanStartTime = System.currentTimeMillis()
    scanCallback2 = null
    retryCount2 = 0
  }

    /**
     * Address scan with the same gate and retry structure as startA4xBleScanInternal, but using an
     * AlarmListener bound to filterMacAddr. A null or empty address, or a failure building the MAC
     * filter, leaves a single empty filter.
     */
    fun startScanAndFilterByMacAddrInternal(filterMacAddr: String?) {
        val logTag = "A4xBluetoothManager"
        if (!scanInternal("startScanAndFilterByMacAddr") { startScanAndFilterByMacAddrInternal(filterMacAddr) }) return
        val settings = buildScanSettings()
        // Android reports a result that matches any filter in the list, so with the empty filter
        // present the address check has to happen where results are handled.
        val filters = if (!filterMacAddr.isNullOrEmpty()) {
            try {
                listOf(ScanFilter.Builder().setDeviceAddress(filterMacAddr).build(), ScanFilter.Builder().build())// MAC filter plus an empty filter that matches every device
            } catch (e: Exception) {
                Logger.w(logTag, "Failed to create MAC filter, using empty filter", e)
                listOf(ScanFilter.Builder().build())
            }
        } else {
            listOf(ScanFilter.Builder().build())
        }

        scanCallback2 = AlarmListener(this, filterMacAddr)
        // Despite its name, this is scanHandler, the handler that owns scanTimeoutTask, not a BLE
        // scanner.
        val scanner = scanHandler
        val bleScanner = getBleScanner()
        if (bleScanner == null) {
            reportScanError("startScanAndFilterByMacAddr", true)
            return
        }
        try {
            logScanSettings(settings, filters)
            bleScanner.startScan(filters, settings, scanCallback2)
            scanning = true
            Logger.i(logTag, "startScanAndFilterByMacAddr: BLE scan started successfully")
        } catch (se: SecurityException) {
            Logger.e(logTag, "startScanAndFilterByMacAddr: SecurityException - missing required permissions", se)
            scanning = false
            scanTimeoutTask?.let { scanner.removeCallbacks(it) }
            scanCallback?.onError(-1, "Missing required Bluetooth permissions: ${se.message}")
        } catch (e: Exception) {
            Logger.e(logTag, "startScanAndFilterByMacAddr: Failed to start BLE scan", e)
            scanning = false
            scanTimeoutTask?.let { scanner.removeCallbacks(it) }
            // Retry for non-permission exceptions
            if (retryCount2 < maxRetries) {
                Logger.w(logTag, "Retrying scan after exception: ${e.message}")
                handler.postDelayed({ startScanAndFilterByMacAddrInternal(filterMacAddr) }, 1000)
            } else {
                scanCallback?.onError(-1, "Failed to start BLE scan: ${e.message}")
            }
        }
    }


    /**
     * When a scan is flagged as running, it is stopped and getBluetoothDevice waits 2 s before
     * starting its own scan.
     */
    private suspend fun waitForScanner() {
        if (scanning) {
            Logger.w("A4xBluetoothManager", "getBluetoothDevice: Scanner is busy, waiting for it to become available")
            clearScanState()
            delay(2000) // Wait 2 seconds
        }
    }

    /**
     * Address path: permission check, early true when already connected, scan for the address,
     * GATT connection with retries, pin handshake, then parse. It returns true only when the reply
     * parses, has code 0 and carries a non-empty bleToken. bleMacAddr!! throws on null;
     * autoConnectA4xGattByMacAddressOrUserSn passes only non-empty addresses.
     */
    suspend fun autoConnectA4xGatt(bleMacAddr: String?, userSN: String?): Boolean {
        val curTag = "A4xBluetoothManager"
        Logger.i(curTag, "autoConnectA4xGatt")

        if (!hasBluetoothPermissions(MyApp.getInstance())) {
            Logger.e(curTag, "autoConnectA4xGatt: Missing required Bluetooth permissions")
            connectionListener?.onConnectionStateChange(ConnectionState.DISCONNECTED)
            return false
        }
        if (connected) {
            return true
        }

        connectionListener?.onConnectionStateChange(ConnectionState.CONNECTING)

        // Get Bluetooth device
        val tagBluetoothDevice = getBluetoothDeviceByMacAddr(bleMacAddr!!)


        if (tagBluetoothDevice == null) {
            Logger.e(curTag, "autoConnectA4xGatt: Failed to get device with MAC address $bleMacAddr")
            connectionListener?.onConnectionStateChange(ConnectionState.DISCONNECTED)
            return false
        }

        // Connect to A4x Gatt service
        val (success, _) = connectA4xGATT(tagBluetoothDevice)
        if (success == null) {
            connectionListener?.onConnectionStateChange(ConnectionState.DISCONNECTED)
            closeGATT()
            return false
        }


        // The pin is derived from userSN, or "" when it is null, and sent in its toString form.
        val pin = DeviceCodeGenerator.generatePincode(userSn = userSN.orEmpty())
        val getBleTokenResponse = getBleToken(pin.toString())
        // Short text means getBleToken got no matching reply after all of its rounds.
        if (getBleTokenResponse.length <= 5) {
            connectionListener?.onConnectionStateChange(ConnectionState.DISCONNECTED)
            closeGATT()
            return false
        }

        val responseObj = JsonParseUtil.parseJsonSafely(getBleTokenResponse) ?: run {
            closeGATT()
            return false
        }

        // Any code other than 0 is treated as a refused handshake.
        val errorCode = with(JsonParseUtil) { responseObj.getIntSafely("code") }

        if (errorCode != 0) {
            connectionListener?.onConnectionStateChange(ConnectionState.DISCONNECTED)
            closeGATT()
            return false
        }

        bleToken = with(JsonParseUtil) { responseObj.getStringSafely("bleToken") }
        version = with(JsonParseUtil) { responseObj.getStringSafely("version") }
        userSn = userSN.orEmpty()
        filterMacAddr = bleMacAddr
        curVersion = with(JsonParseUtil) { responseObj.getStringSafely("curVersion") }

        return !bleToken.isNullOrEmpty()
    }

    /**
     * Routes by whether an address is known: the serial path scans for the device first, the
     * address path scans for that address.
     */
    suspend fun autoConnectA4xGattByMacAddressOrUserSn(macAddr: String?, userSn: String): Boolean {
        if (macAddr.isNullOrEmpty()) {
            // macAddr 为空，使用 userSn 流程
            return autoConnectA4xGattByUser(userSn)
        } else {
            // macAddr 不为空，使用 macAddr 流程
            return autoConnectA4xGatt(macAddr, userSn)
        }
    }

    /**
     * 使用 userSn 流程：扫描、连接、握手
     * 
     * @param userSn 用户序列号
     * @return true 表示成功获取 BLE Token，false 表示失败
     */

    suspend fun autoConnectA4xGattByUser(userSn: String): Boolean {
        // Serial path: a discovery scan under a 30 s overall limit, then connection, handshake and
        // parsing as in autoConnectA4xGatt, but without connection-state notifications. A non-zero
        // scan code returns false with nothing to close. The device comes from the reported
        // ScanResult, and the !! throws when the result lacks one.
        Logger.i("A4xBluetoothManager", "autoConnectA4xGattByUser")
        
        // 检查权限
        val context = MyApp.holder.instance
        if (!hasBluetoothPermissions(context)) {
            Logger.e("A4xBluetoothManager", "autoConnectA4xGattByUser: Missing required Bluetooth permissions")
            return false
        }
        if (connected) {
            return true
        }
        
        // 1. 扫描并筛选设备（带30秒总超时）
        val scanResult = withTimeoutOrNull(30000L) {
            discoverAndSelectDeviceOverA4xBleAsync(userSn)
        }
        if (scanResult == null) {
            // 扫描超时
            clearScanState()
            return false
        }
        if (scanResult.code != 0) {
            return false
        }
        
        // 2. 连接设备
        val device = scanResult.data?.scanedResult?.device!!
        val pair = connectA4xGATT(device)
        val gatt = pair.first

        if (gatt == null) {
            closeGATT()
            return false
        }

        // 3. 获取 BLE Token
        val pinCode = DeviceCodeGenerator.generatePincode(userSn)
        val jsonString = getBleToken(pinCode.toString())
        if (jsonString.length <= 5) {
            closeGATT()
            return false
        }
        
        val obj = JsonParseUtil.parseJsonSafely(jsonString) ?: run {
            closeGATT()
            return false
        }
        val code = with(JsonParseUtil) { obj.getIntSafely("code") }
        if (code != 0) {
            closeGATT()
            return false
        }
        
        // 4. 保存信息
        bleToken = with(JsonParseUtil) { obj.getStringSafely("bleToken") }
        version = with(JsonParseUtil) { obj.getStringSafely("version") }
        this.userSn = userSn
        this.curVersion = with(JsonParseUtil) { obj.getStringSafely("curVersion") }
        
        return !bleToken.isNullOrEmpty()
    }
    
    /**
     * 自动选择设备（传统回调方式）
     */

    fun autoSelectDeviceOverA4xBle(macAddr: String, callBack: CodeCallback<ScanedBean>) {
        // The address and consumer are stored before the scan starts, because results can arrive
        // as soon as it runs.
        filterMacAddr = macAddr
        scanCallback = callBack
        startScanAndFilterByMacAddr(macAddr)
    }
    
    /**
     * 自动选择设备（异步方式）
     */

    suspend fun autoSelectDeviceOverA4xBleAsync(macAddr: String): ApiResult<ScanedBean> {
        // No cancellation handler is installed: when a caller's timeout cancels the wait, the scan
        // continues until clearScanState, and a late result is dropped by DataResultCallback's
        // isActive check.
        return suspendCancellableCoroutine { continuation ->
            val callback = DataResultCallback(continuation)
            autoSelectDeviceOverA4xBle(macAddr, callback)
        }
    }
    
    /**
     * 清理资源
     */

    fun cleanup() {
        // Stops scans and the watchdog, closes the GATT when connected, and clears the token,
        // serial, address filter, listener and counters. filterMacAddr becomes "", which
        // handleScanResult treats as never matching.
        Logger.i("A4xBluetoothManager", "cleanup: releasing BLE resources")
        
        // 清理扫描
        clearScanState()
        
        // 断开 GATT
        closeGATT()
        
        // 清理状态
        isScanning = false
        retryCount2 = 0
        connectState = 0
        scanStartTime = 0L
        connectStartTime = 0L
        
        // 清理 Handler
        scanTimeoutTask?.let { scanHandler.removeCallbacks(it) }
        scanTimeoutTask = null
        
        // 清理回调
        scanCallback2 = null
        
        // 清理其他资源
        bleToken = ""
        userSn = ""
        filterMacAddr = ""
        connectionListener = null
        connectionId = -1
    }

    /**
     * Acts only when connected is set. It then clears the token, curVersion and connection fields
     * before disconnecting and closing, so the request methods see an empty token immediately.
     */
    fun closeGATT() {
        Logger.DEFAULT.i("A4xBluetoothManager", "closeGATT() isA4xBleGattConnected is $connected")
        if (connected) {
            bleToken = ""
            curVersion = ""
            connected = false
            connectionListener = null
            connectionId = -1
            try {
                if (hasBluetoothPermissions(MyApp.instance)) {
                    bleGatt?.disconnect()
                    bleGatt?.close()
                }
            } catch (e: SecurityException) {
                Logger.DEFAULT.e("A4xBluetoothManager", "SecurityException when disconnecting/closing GATT", e)
            } catch (e: Exception) {
                Logger.DEFAULT.e("A4xBluetoothManager", "Exception when disconnecting/closing GATT", e)
            }
        }
    }


    /**
     * Suspends until the connection callback resumes it; every early exit here resumes with null.
     * Permissions, adapter presence and the enabled state are checked first. connectGatt uses
     * autoConnect false and LE transport. A null from connectGatt throws at the !! and is resumed
     * with null by the generic catch. A cancelled wait disconnects and closes the GATT.
     */
    suspend fun connectToDevice(context: Context, device: BluetoothDevice): BluetoothGatt? {
        return suspendCancellableCoroutine { continuation ->
            // Check permissions
            if (!hasBluetoothPermissions(context)) {
                Logger.DEFAULT.e("A4xBluetoothManager", "Cannot connect to device: missing Bluetooth permissions")
                continuation.resume(null)
                return@suspendCancellableCoroutine
            }

            val adapter = getBluetoothAdapter()
            if (adapter == null) {
                LogUtils.e("A4xBluetoothManager", "Bluetooth adapter is unavailable, cannot connect")
                continuation.resume(null)
                return@suspendCancellableCoroutine
            }
            if (!adapter.isEnabled) {
                LogUtils.e("A4xBluetoothManager", "Bluetooth adapter is not enabled")
                continuation.resume(null)
                return@suspendCancellableCoroutine
            }

            // Create the callback
            try {
                bleDevice = device

                val gattCallback = getBluetoothGattCallback(context, continuation)

                Logger.DEFAULT.i("A4xBluetoothManager", "ble Connecting GATT, device name: ${device.name}, address: ${device.address}")
                // Connect to the device
                val gatt = device.connectGatt(
                    context,
                    false, // autoConnect = false
                    gattCallback,
                    BluetoothDevice.TRANSPORT_LE // Specify BLE transport
                )
                bleGatt = gatt!!

                // Handle cancellation
                continuation.invokeOnCancellation {
                    try {
                        bleGatt?.disconnect()
                        bleGatt?.close()
                    } catch (e: SecurityException) {
                        Logger.DEFAULT.e("A4xBluetoothManager","SecurityException when disconnecting GATT", e)
                    }
                }
            } catch (e: SecurityException) {
                Logger.DEFAULT.e("A4xBluetoothManager", "SecurityException when connecting to device", e)
                continuation.resume(null)
            } catch (e: Exception) {
                Logger.DEFAULT.e("A4xBluetoothManager", "Exception when connecting to device", e)
                continuation.resume(null)
            }
        }
    }

    /**
     * Stores the serial used to filter and label results, and the consumer, then goes through
     * startA4xBleScan, which closes a connected GATT first.
     */
    fun discoverAndSelectDeviceOverA4xBle(userSn: String, callBack: CodeCallback<ScanedBean>) {
        this.userSn = userSn
        this.scanCallback = callBack
        startA4xBleScan()
    }

    suspend fun discoverAndSelectDeviceOverA4xBleAsync(userSn: String): ApiResult<ScanedBean> {
        return suspendCancellableCoroutine { continuation ->
            discoverAndSelectDeviceOverA4xBle(userSn, DataResultCallback(continuation))
        }
    }

    /**
     * Address-only and serial-only forms of getBluetoothDevice; the unused key is passed as "".
     */
    suspend fun getBluetoothDeviceByMacAddr(macAddr: String): BluetoothDevice? {
        return getBluetoothDevice(macAddr, "")
    }

    suspend fun getBluetoothDeviceByUserSn(userSn: String): BluetoothDevice? {
        return getBluetoothDevice("", userSn)
    }

    /**
     * Closes any connection, frees the scanner, checks permissions and the scanner, then runs
     * performDeviceScan. A throwing scan also gives null through runCatching.
     */
    suspend fun getBluetoothDevice(macAddr: String, userSn: String): BluetoothDevice? {
        Logger.DEFAULT.i("A4xBluetoothManager", "getBluetoothDevice")
        closeGATT()
        waitForScanner()
        if (!hasBluetoothPermissions(MyApp.instance)) return null
        val scanner = getBleScanner()
        if (scanner == null) {
            reportScanError("getBluetoothDevice", false)
            return null
        }
        // A scan that fails or finds nothing within 30 s gives null.
        return withTimeoutOrNull(30000L) { runCatching { performDeviceScan(scanner, macAddr, userSn) }.getOrNull() }
    }

    /**
     * Requests the Wi-Fi list with empty JSON data and polls up to 10 reads per round, each 105 ms
     * apart with a 3 s limit. While the result has 5 characters or fewer, the whole request
     * repeats as long as retryCount is below 10, so there are at most 11 rounds. Without a token
     * it returns "" at once.
     */
    suspend fun getCxScanedWifiListOverA4xBle(): String {

        var tmpString = ""
        if (bleToken.equals("", ignoreCase = true)) {
            return tmpString
        }
        val oo = app.ble.info.BleDataBean()
        oo.bleToken = bleToken
        oo.msgType = "request"
        oo.command = "getWifiList"
        oo.data = "{}"
        val result: ApiResult<Int>? = withTimeoutOrNull(3000) {
            writeDataByA4xBleAsync(oo)
        }
        if (result?.success() == true) {
            var i = 1
            while (i < 11 && tmpString.length <= 5) {
                delay(105L)
                val result: ApiResult<app.ble.info.BleDataBean>? = withTimeoutOrNull(3000) {
                    readResult()
                }
                if (result != null && oo.command == result.data?.command) {
                    tmpString = result.data?.data.toString()
                }
                ++i
            }
        }
        if (tmpString.length <= 5 && retryCount < 10) {
            retryCount++
            tmpString = getCxScanedWifiListOverA4xBle()
        }
        retryCount = 0

        return tmpString
    }

    /**
     * Read-only view of userSn, used by bleEventHandler's match.
     */
    val filterUserSN: String?
        get() = userSn

    /**
     * Null becomes "" so the non-null property stays valid.
     */
    fun setBleToken(bleToken: String?) {
        this.bleToken = bleToken.orEmpty()
    }

    /**
     * Generic request for a command with data "{}", answered by matching the command in polled
     * reads. A read that times out returns "" from this call at once.
     */
    suspend fun getInfoOverA4xBle(command: String): String {
        var dataMapString = ""
        if (bleToken.equals("")) {
            return dataMapString
        }
        val a4xBlueDataBean = app.ble.info.BleDataBean()
        a4xBlueDataBean.bleToken = bleToken
        a4xBlueDataBean.msgType = "request"
        a4xBlueDataBean.command = command
        a4xBlueDataBean.data = "{}"
        val writeResult = withTimeoutOrNull(3000L) { writeDataByA4xBleAsync(a4xBlueDataBean) }
        if (writeResult != null && writeResult.success()) {
            // Poll for the matching response up to 10 times
            for (i in 1..10) {
                delay(105)
                val readResult = withTimeoutOrNull(3000L) { readDataByA4xBleAsync(bleToken) }
                    ?: return ""
                // Replies for other commands are skipped and polling continues.
                if (command == readResult.data?.command) {
                    dataMapString = readResult.data?.data.toString()
                }
                if (dataMapString.length > 5) {
                    break
                }
            }
        }
        // Repeat the whole request up to 3 times while the response is too short
        if (dataMapString.length <= 5 && retryCount < 3) {
            retryCount++
            dataMapString = getInfoOverA4xBle(command)
        }
        retryCount = 0
        return dataMapString
    }

    fun getVersion(): String {
        return version
    }

    fun isA4xBleGattConnected(): Boolean {
        return connected
    }

    /**
     * Starts an asynchronous read of the read characteristic. The result returns through
     * readCallback from handleSuccessfulCharacteristicRead or handleFailedCharacteristicRead,
     * decrypted with key. When the service or characteristic is missing, nothing is read and no
     * callback fires, so the async caller waits until its timeout.
     */
    fun readDataByA4xBle(key: String, callback: CodeCallback<app.ble.info.BleDataBean>) {
        val context = MyApp.instance
        
        if (!hasBluetoothPermissions(context)) {
            Logger.DEFAULT.e("A4xBluetoothManager", "readDataByA4xBle: Missing required Bluetooth permissions")
            callback.onError(-1, "Missing required Bluetooth permissions")
            return
        }
        
        readCallback = callback
        xorKey = key

        try {
            val characteristic = bleGatt!!.getService(serviceUuid)
                ?.getCharacteristic(characteristicUuid)
            characteristic?.let {
                bleGatt!!.readCharacteristic(characteristic)
            }
        } catch (e: SecurityException) {
            Logger.DEFAULT.e("A4xBluetoothManager", "SecurityException when reading characteristic", e)
            callback.onError(-1, "Missing required Bluetooth permissions: ${e.message}")
        } catch (e: Exception) {
            Logger.DEFAULT.e("A4xBluetoothManager", "Exception when reading characteristic", e)
            callback.onError(-1, "Error reading from BLE: ${e.message}")
        }
    }

    /**
     * Each call replaces readCallback, so a result is delivered to the most recent caller.
     */
    suspend fun readDataByA4xBleAsync(key: String): ApiResult<app.ble.info.BleDataBean> {
        return suspendCancellableCoroutine { cont ->
            val task = ResultCallback(cont)
            readDataByA4xBle(key, task)
        }
    }

    fun setFilterMacAddr(filterMacAddr: String?) {
        this.filterMacAddr = filterMacAddr
    }

    /**
     * Null is stored as "".
     */
    fun setFilterUserSN(filterUserSN: String?) {
        this.userSn = filterUserSN.orEmpty()
    }

    /**
     * The listener receives CONNECTING, CONNECTED and DISCONNECTED updates from the connection
     * methods.
     */
    fun setConnectionStateCallback(callback: ConnectCallback) {
        this.connectionListener = callback
    }



    /**
     * Works like getInfoOverA4xBle, but the data field is body serialized with JSON.toJSONString,
     * and a timed-out read only skips that poll. Rounds repeat while the reply has 5 characters or
     * fewer and retryCount is below 3, so there are at most four; retryCount is 0 on every return.
     */
    suspend fun <T> requstUpdateInfoOverA4xBle(command: String, body: T): String {
        if (bleToken == "") return ""

        val requestBody = BleDataBean()
        requestBody.bleToken = bleToken
        requestBody.msgType = "request"
        requestBody.command = command
        val bodyStr = JSON.toJSONString(body)
        requestBody.data = bodyStr
        var writeRes: ApiResult<*>? = withTimeoutOrNull(3000) {
            writeDataByA4xBleAsync(requestBody)
        }
        var resText = ""
        if (writeRes?.success() == true) {
            for (index in 1..10) {
                if (resText.length > 5) break
                delay(105)
                writeRes =
                        withTimeoutOrNull(3000) { readResult() }
                if (writeRes != null) {
                    // writeRes is reused to hold the read result, and its data is cast back to
                    // BleDataBean.
                    val bleBean = writeRes.data as BleDataBean?
                    if (command == bleBean?.command) {
                        resText = bleBean?.data.toString()
                    }
                }
            }
        }
        if (resText.length > 5 || retryCount >= 3) {
            retryCount = 0
            return resText
        } else {
            retryCount++
            val retryText = requstUpdateInfoOverA4xBle(command, body)
            retryCount = 0
            return retryText
        }
    }

    /**
     * Changes only the flag, not the GATT. The connection shortcuts and closeGATT follow whatever
     * value is set here.
     */
    fun setA4xBleGattConnected(connectState: Boolean) {
        connected = connectState
    }

    /**
     * 开始A4x BLE通信的蓝牙扫描
     */

    fun startA4xBleScan() {
        // Entry point for serial scans. When a scan is flagged, it is stopped and this method
        // reruns after 2 s, by which time clearScanState has cleared the flag. Otherwise a
        // connected GATT is closed and retryCount2 reset before the gated internal start.
        Logger.i("A4xBluetoothManager", "startA4xBleScan: starting BLE scan")

        // 检查蓝牙权限
        if (!hasBluetoothPermissions(MyApp.instance)) {
            Logger.e("A4xBluetoothManager", "startA4xBleScan: Missing required Bluetooth permissions")
            scanCallback?.onError(-1, "Missing required Bluetooth permissions")
            return
        }

        if (scanning) {
            Logger.w("A4xBluetoothManager", "startA4xBleScan: BLE scan already in progress, stopping previous scan")
            clearScanState()
            handler.postDelayed({ startA4xBleScan() }, 2000) // Delay to ensure
            // previous scan is stopped properly
        } else {
            closeGATT()
            retryCount2 = 0
            startA4xBleScanInternal()
        }
    }

    /**
     * Same structure as startA4xBleScan, applied to address scans.
     */
    fun startScanAndFilterByMacAddr(macAddr: String) {
        Logger.i("A4xBluetoothManager", "startScanAndFilterByMacAddr")

        // 检查蓝牙权限
        if (!hasBluetoothPermissions(MyApp.instance)) {
            Logger.e("A4xBluetoothManager", "startScanAndFilterByMacAddr: Missing required Bluetooth permissions")
            scanCallback?.onError(-1, "Missing required Bluetooth permissions")
            return
        }

        if (scanning) {
            Logger.w("A4xBluetoothManager", "startScanAndFilterByMacAddr: BLE scan already in progress, stopping previous scan")
            clearScanState()
            // 延迟执行新扫描，确保之前的扫描已停止
            handler.postDelayed({ startScanAndFilterByMacAddr(macAddr) }, 2000)
        } else {
            closeGATT()
            retryCount2 = 0
            startScanAndFilterByMacAddrInternal(macAddr)
        }
    }

    /**
     * The bean's four fields are TLV-encoded under tags 0x80 to 0x83, XORed with the bean's
     * bleToken and written to the write characteristic; completion arrives through writeCallback
     * from handleCharacteristicWrite. A null field throws at its !! and is reported through
     * onError. A missing service or characteristic writes nothing and never calls back.
     */
    fun writeDataByA4xBle(a4xBlueDataBean: app.ble.info.BleDataBean, callback: CodeCallback<Int>) {
        // Check Bluetooth permissions before proceeding
        val context = MyApp.holder.getInstance()
        if (!hasBluetoothPermissions(context)) {
            Logger.DEFAULT.e(
                "A4xBluetoothManager",
                "writeDataByA4xBle: Missing required Bluetooth permissions"
            )
            callback.onError(-1, "Missing required Bluetooth permissions")
            return
        }

        writeCallback = callback
        try {
            val dataList = arrayListOf(
                kTagBleToken to a4xBlueDataBean.bleToken!!.toByteArray(),
                kTagMsgType to a4xBlueDataBean.msgType!!.toByteArray(),
                kTagCommand to a4xBlueDataBean.command!!.toByteArray(),
                kTagData to a4xBlueDataBean.data!!.toByteArray()
            )
            Logger.DEFAULT.i("A4xBluetoothManager", "writeDataByA4xBle start ----")
            // The token is masked in the log; msgType, command and data are logged as they are.
            Logger.DEFAULT.i(
                "A4xBluetoothManager",
                "bleToken: ***, msgType: ${a4xBlueDataBean.msgType}, command: ${a4xBlueDataBean.command}, data: ${a4xBlueDataBean.data}"
            )
            val tlv = TlvUtils.encodeTLVData2(dataList)
            Logger.DEFAULT.d("A4xBluetoothManager", "TLV encoded data: ${tlv.toHexString()}")
            val tlvXor = TlvUtils.encryptXOR(tlv, a4xBlueDataBean.bleToken!!)
            Logger.DEFAULT.d("A4xBluetoothManager", "XOR encrypted data: ${tlvXor.toHexString()}")
            Logger.DEFAULT.i("A4xBluetoothManager", "writeDataByA4xBle end ----")
            val service = bleGatt!!.getService(serviceUuid)
            val characteristic = service?.getCharacteristic(characteristicUuid2)
            if (characteristic != null) {
                // Setting value and then calling writeCharacteristic(characteristic) is the form
                // the platform offers before API 33.
                characteristic.value = tlvXor
                bleGatt!!.writeCharacteristic(characteristic)
            }
        } catch (e: SecurityException) {
            Logger.DEFAULT.e("A4xBluetoothManager", "SecurityException when writing characteristic", e)
            callback.onError(-1, "Missing required Bluetooth permissions: ${e.message}")
        } catch (e: Exception) {
            Logger.DEFAULT.e("A4xBluetoothManager", "Exception when writing characteristic", e)
            callback.onError(-1, "Error writing to BLE: ${e.message}")
        }
    }

    /**
     * Each call replaces writeCallback, so overlapping writes report to the latest caller.
     */
    suspend fun writeDataByA4xBleAsync(a4xBlueDataBean: app.ble.info.BleDataBean): ApiResult<Int> {
        return suspendCancellableCoroutine { cont ->
            writeDataByA4xBle(a4xBlueDataBean, IntResultCallback(cont))
        }
    }

}
