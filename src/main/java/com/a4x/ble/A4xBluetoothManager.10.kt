package com.a4x.ble

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.os.Handler
import android.os.Looper
import com.a4x.ble.A4xBleData.ScanedBean
import com.ixreno.utils.DeviceCodeGenerator
import com.ixreno.utils.JsonParseUtil
import com.ixreno.utils.Logger
import com.ai.addxbase.ApiResult
import com.ai.addxbase.Callback2
import com.ai.addxbase.contentprovider.MyApp
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class A4xBluetoothManager {
    private var connected = false
    internal var connectionId: Int = -1
    
    private var curVersion = ""
    private var connectState = 0
    private var connectStartTime = 0L // 记录连接开始时间
    internal var scanStartTime = 0L // 记录扫描开始时间
    private var retryCount2 = 0 // 重试计数器
    private var scanCallback: Callback2<ScanedBean>? = null
    private var scanCallback2: ScanCallback? = null
    private var filterMacAddr = ""
    private var userSn = ""
    private var bleToken = ""
    private var version = ""
    private var connectionListener: ConnectCallback? = null

    @Volatile
    private var bluetoothManager: BluetoothManager? = null
    
    // 使用 Handler 来管理回调
    private val handler = Handler(Looper.getMainLooper())

    // 扫描设备相关
    private var scanHandler = Handler(Looper.getMainLooper())
    private var scanTimeoutTask: Runnable? = null

    /**
     * 根据 macAddress 或 userSn 执行一站式扫描、连接、握手流程
     * 
     * @param macAddr 设备MAC地址（可为null）
     * @param userSn 用户序列号
     * @return true 表示成功获取 BLE Token，false 表示失败
     */
    suspend fun autoConnectA4xGattByMacAddressOrUserSn(macAddr: String?, userSn: String): Boolean {
        // A null or empty MAC address falls back to the userSn scan flow.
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
        Logger.i("A4xBluetoothManager", "autoConnectA4xGattByUser")
        
        // 检查权限
        val context = MyApp.holder.instance
        if (!A4xBluetoothManager.hasBluetoothPermissions(context)) {
            Logger.e("A4xBluetoothManager", "autoConnectA4xGattByUser: Missing required Bluetooth permissions")
            return false
        }
        // The permission check runs first, so a missing permission returns false even when already
        // connected.
        if (connected) {
            return true
        }
        
        // 1. 扫描并筛选设备（带30秒总超时）
        val scanResult = withTimeoutOrNull(30000L) {
            discoverAndSelectDeviceOverA4xBleAsync(userSn)
        }
        // A null result means the 30-second limit ran out. The scan state is cleared so scanning
        // does not continue after this returns.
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
        // A result with code 0 is expected to carry a device. If any part of the chain is null,
        // this throws instead of returning false.
        val pair = connectA4xGATT(device)
        val gatt = pair.first

        // The GATT is closed even when no gatt was returned, to release whatever the connect
        // attempt left open.
        if (gatt == null) {
            closeGATT()
            return false
        }

        // 3. 获取 BLE Token
        val pinCode = DeviceCodeGenerator.generatePincode(userSn)
        val jsonString = getBleToken2(pinCode.toString())
        // Responses of five characters or fewer count as failure and are never parsed.
        if (jsonString.length <= 5) {
            return false
        }
        
        val obj = JsonParseUtil.parseJsonSafely(jsonString) ?: return false
        val code = with(JsonParseUtil) { obj.getIntSafely("code") }
        if (code != 0) {
            return false
        }
        
        // 4. 保存信息
        bleToken = with(JsonParseUtil) { obj.getStringSafely("bleToken") }
        version = with(JsonParseUtil) { obj.getStringSafely("version") }
        this.userSn = userSn
        this.curVersion = with(JsonParseUtil) { obj.getStringSafely("curVersion") }
        
        // The fields above are saved even when the token is empty, but only a non-empty token
        // counts as success.
        return !bleToken.isNullOrEmpty()
    }
    
    /**
     * 自动选择设备（传统回调方式）
     */
    fun autoSelectDeviceOverA4xBle(macAddr: String, callBack: Callback2<ScanedBean>) {
        // The filter and callback are stored before scanning starts, so scan results can be
        // matched against them.
        filterMacAddr = macAddr
        scanCallback = callBack
        startScanAndFilterByMacAddr(macAddr)
    }
    
    /**
     * 自动选择设备（异步方式）
     */
    suspend fun autoSelectDeviceOverA4xBleAsync(macAddr: String): ApiResult<ScanedBean> {
        return suspendCancellableCoroutine { continuation ->
            val callback = DataResultCallback(continuation)
            autoSelectDeviceOverA4xBle(macAddr, callback)
        }
    }
    
    /**
     * 清理资源
     */
    fun cleanup() {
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
    
    companion object {
        @JvmStatic
        fun getInstance(): A4xBluetoothManager {
            return instance.value
        }

        @JvmField
        internal var isScanning = false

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

}
