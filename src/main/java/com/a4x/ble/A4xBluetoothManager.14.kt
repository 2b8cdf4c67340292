package com.a4x.ble

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.os.Handler
import android.os.Looper
import com.a4x.ble.A4xBleModels.BleDataBean
import com.a4x.ble.A4xBleModels.BleDevice
import com.ixreno.utils.Logger
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbase.Callback2
import com.ai.addxbase.ApiResult
import com.alibaba.fastjson.JSON
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class A4xBluetoothManager {
    private var scanCallback: Callback2<BleDevice>? = null
    private var scanCallback2: ScanCallback? = null
    private var retryCount: Int = 0
    private var retryCount2: Int = 0
    private var connected: Boolean = false
    private var connectionListener: ConnectCallback? = null

    @Volatile
    private var bluetoothManager: BluetoothManager? = null

    private var bleToken: String? = ""
    private var filterMacAddr: String? = ""
    private var userSn: String? = ""
    var version: String = ""
    private val handler = Handler(Looper.getMainLooper())
    var curVersion: String = ""

    fun setBleToken(bleToken: String?) {
        this.bleToken = bleToken
    }

    fun setFilterMacAddr(filterMacAddr: String?) {
        this.filterMacAddr = filterMacAddr
    }

    fun setFilterUserSN(filterUserSN: String?) {
        this.userSn = filterUserSN
    }

    fun setConnectionStateCallback(callback: ConnectCallback) {
        this.connectionListener = callback
    }


    /**
     * Sends one request and polls for the reply with the same command. An attempt succeeds only
     * with reply text longer than 5 characters. Otherwise it recurses up to 3 more times, so there
     * are 4 attempts at most. The worst case is about 4 × (3 s + 10 × (105 ms + 3 s)) ≈ 124 s.
     */
    suspend fun <T> requstUpdateInfoOverA4xBle(command: String, body: T): String {
        // Only an empty token is rejected here; a null token still goes through.
        if (bleToken == "") return ""

        val requestBody = BleDataBean()
        requestBody.bleToken = bleToken
        requestBody.msgType = "request"
        requestBody.command = command
        val bodyStr = JSON.toJSONString(body)
        requestBody.data = bodyStr
        // A write timeout gives null, so the read loop is skipped and the attempt counts as
        // failed.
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
                    val bleBean = writeRes.data as BleDataBean?
                    if (command == bleBean?.command) {
                        resText = bleBean?.data.toString()
                    }
                }
            }
        }
        // After the last retry, whatever text was read is returned, even if it is empty or short.
        if (resText.length > 5 || retryCount >= 3) {
            retryCount = 0
            return resText
        } else {
            retryCount++
            val retryText = requstUpdateInfoOverA4xBle(command, body)
            // Resets the shared counter so the next request starts with full retries.
            retryCount = 0
            return retryText
        }
    }

    fun setA4xBleGattConnected(connectState: Boolean) {
        connected = connectState
    }

    /**
     * 开始A4x BLE通信的蓝牙扫描
     */
    fun startA4xBleScan() {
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
            // The new scan re-runs on the main looper after 2000 ms, once the old scan state has
            // been cleared.
            handler.postDelayed({ startA4xBleScan() }, 2000) // Delay to ensure
            // previous scan is stopped properly
        } else {
            closeGATT()
            // A fresh scan starts its own retry count from zero.
            retryCount2 = 0
            startA4xBleScan2()
        }
    }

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
            startScanAndFilterByMacAddr2(macAddr)
        }
    }



    companion object {

        /**
         * Shared by every instance, since it lives in the companion object.
         */
        var scanning: Boolean = false

        val kTagCommand: Byte = 0x31

        val kTagBleToken: Byte = 0x32

        val kTagMsgType: Byte = 0x35

        val kTagData: Byte = 0x36

        val instance: A4xBluetoothManager by lazy {
            A4xBluetoothManager()
        }



        val SERVICE_UUID: UUID = UUID.fromString("6F972B29-0000-47EA-8000-7DCC4EABB7CB")

        val CHARACTERISTIC_UUID: UUID = UUID.fromString("6F972B2A-0000-47EA-8000-7DCC4EABB7CB")

    }



}
