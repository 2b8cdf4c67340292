package com.a4x.ble

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.os.Handler
import android.os.Looper
import app.ble.info.A4xBleData
import com.ixreno.utils.DeviceCodeGenerator
import com.ixreno.utils.JsonParseUtil
import com.ixreno.utils.Logger
import com.ai.addxbase.Callback2
import com.ai.addxbase.contentprovider.MyApp
import java.util.UUID
import kotlinx.coroutines.delay

class A4xBluetoothManager private constructor() {

    companion object {
        @JvmStatic
        val instance: A4xBluetoothManager by lazy { A4xBluetoothManager() }
        private lateinit var serviceUuid: UUID
        private lateinit var characteristicUuid: UUID
        private var scanning: Boolean = false
        val kTagMsgType: Byte = 0x01
        val kTagCommand: Byte = 0x02
        val kTagData: Byte = 0x03
        val kTagBleToken: Byte = 0x05

    }

    @Volatile
    private var bluetoothManager: BluetoothManager? = null

    private var scanCallback2: ScanCallback? = null// BLE scan callback

    private var connected: Boolean = false

    private var filterMacAddr: String? = null

    private val handler: Handler = Handler(Looper.getMainLooper())
    private var scanHandler: Handler = Handler(Looper.getMainLooper())
    private var scanTimeoutTask: ScanState? = null
    private val maxRetries = 3
    private var retryCount2 = 0
    internal var scanStartTime: Long = 0L

    private var scanCallback: Callback2<A4xBleData.ScanedBean>? = null
    private var statusCallback: Callback2<Int>? = null

    fun startScanAndFilterByMacAddrInternal(filterMacAddr: String?) {
        val logTag = "A4xBluetoothManager"
        // If shouldProceed returns false, the scan is not started here; the lambda lets it re-run
        // this method later with the same address.
        if (!shouldProceed("startScanAndFilterByMacAddr") { startScanAndFilterByMacAddrInternal(filterMacAddr) }) return
        val settings = buildScanSettings()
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
            // Cancels the pending scan timeout so it cannot fire for a scan that never started.
            scanTimeoutTask?.let { scanner.removeCallbacks(it) }
            scanCallback?.onError(-1, "Missing required Bluetooth permissions: ${se.message}")
        } catch (e: Exception) {
            Logger.e(logTag, "startScanAndFilterByMacAddr: Failed to start BLE scan", e)
            scanning = false
            scanTimeoutTask?.let { scanner.removeCallbacks(it) }
            // Retry for non-permission exceptions
            if (retryCount2 < maxRetries) {
                Logger.w(logTag, "Retrying scan after exception: ${e.message}")
                handler.postDelayed({ startScanAndFilterByMacAddr(filterMacAddr, null) }, 1000)
            } else {
                scanCallback?.onError(-1, "Failed to start BLE scan: ${e.message}")
            }
        }
    }

    /**
     * If a scan is marked as running, this clears the scan state and waits 2 s before the caller
     * goes on.
     */
    private suspend fun waitForScanner() {
        if (scanning) {
            Logger.w("A4xBluetoothManager", "getBluetoothDevice: Scanner is busy, waiting for it to become available")
            clearScanState()
            delay(2000) // Wait 2 seconds
        }
    }

    private var connectionListener: ConnectCallback? = null

    private var bleToken: String? = null
    private var version: String? = null
    private var curVersion: String? = null
    private var userSn: String? = null

    /**
     * Returns true only when a BLE token was obtained, or at once if already connected. A null
     * bleMacAddr throws at the device lookup.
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
        // A null first value means the GATT connection failed, so the GATT is closed before
        // returning.
        if (success == null) {
            connectionListener?.onConnectionStateChange(ConnectionState.DISCONNECTED)
            closeGATT()
            return false
        }


        // The pin is derived from userSN and sent to the device in exchange for the token.
        val pin = DeviceCodeGenerator.generatePincode(userSn = userSN)
        val getBleTokenResponse = getBleToken2(pin.toString())
        // Responses of 5 characters or fewer are treated as failure before any JSON parsing.
        if (getBleTokenResponse.length <= 5) {
            connectionListener?.onConnectionStateChange(ConnectionState.DISCONNECTED)
            return false
        }

        val responseObj = JsonParseUtil.parseJsonSafely(getBleTokenResponse) ?: return false

        val errorCode = JsonParseUtil.getIntSafely(responseObj, "code")

        if (errorCode != 0) {
            connectionListener?.onConnectionStateChange(ConnectionState.DISCONNECTED)
            return false
        }

        // Token, versions, serial and MAC are stored only after code 0. The result still depends
        // on bleToken being non-empty.
        bleToken = JsonParseUtil.getStringSafely(responseObj, "bleToken")
        version = JsonParseUtil.getStringSafely(responseObj, "version")
        userSn = userSN
        filterMacAddr = bleMacAddr
        curVersion = JsonParseUtil.getStringSafely(responseObj, "curVersion")

        return !bleToken.isNullOrEmpty()
    }
}
