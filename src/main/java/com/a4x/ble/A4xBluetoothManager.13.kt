package com.a4x.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import com.ixreno.utils.Logger
import com.ai.addxbase.ApiResult
import com.ai.addxbase.Callback2
import com.ai.addxbase.contentprovider.MyApp
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class A4xBluetoothManager private constructor() {

    companion object {

        /**
         * lazy is synchronized by default, so concurrent first calls share one instance.
         */
        private val instance = lazy { A4xBluetoothManager() }

        private val serviceUuid: UUID
        private val characteristicUuid: UUID

        fun getInstance(): A4xBluetoothManager {
            return instance.value
        }

        val kTagBleToken: Byte
        val kTagMsgType: Byte
        val kTagCommand: Byte
        val kTagData: Byte
    }

    private var retryCount = 0

    private var scanCallback2: ScanCallback? = null

    private var readCallback: Callback2<A4xBleData.BleDataBean>? = null

    private var deviceName: String = ""

    private var bleToken: String? = ""

    private var version: String = ""

    private var curVersion: String = ""


    suspend fun getInfoOverA4xBle(command: String): String {
        var dataMapString = ""
        if (bleToken.equals("")) {
            return dataMapString
        }
        val a4xBlueDataBean = A4xBleData.BleDataBean()
        a4xBlueDataBean.bleToken = bleToken
        a4xBlueDataBean.msgType = "request"
        a4xBlueDataBean.command = command
        a4xBlueDataBean.data = "{}"
        val writeResult = withTimeoutOrNull(3000L) { writeDataByA4xBleAsync(a4xBlueDataBean) }
        if (writeResult != null && writeResult.success()) {
            // Poll for the matching response up to 10 times
            for (i in 1..10) {
                delay(105)
                // A read that times out returns "" at once, skipping the whole-request retries
                // below.
                val readResult = withTimeoutOrNull(3000L) { readDataByA4xBleAsync(deviceName) }
                    ?: return ""
                if (command == readResult.data?.command) {
                    // A null data field becomes the 4-character string "null", which still counts
                    // as too short.
                    dataMapString = readResult.data?.data.toString()
                }
                // More than 5 characters counts as a real payload; the "{}" sent as request data
                // is only 2.
                if (dataMapString.length > 5) {
                    break
                }
            }
        }
        // Repeat the whole request up to 3 times while the response is too short
        if (dataMapString.length <= 5 && retryCount < 3) {
            // retryCount is a field, so the recursive calls share it; after the first attempt at
            // most 3 more run, 4 requests in all.
            retryCount++
            dataMapString = getInfoOverA4xBle(command)
        }
        // Each nested call also resets the count on its way out, so the next top-level call starts
        // again from 0.
        retryCount = 0
        return dataMapString
    }


    fun getVersion(): String {
        return version
    }

    @Volatile
    private var bluetoothManager: BluetoothManager? = null

    private var connected = false

    fun isA4xBleGattConnected(): Boolean {
        return connected
    }

    private lateinit var bleGatt: BluetoothGatt

    fun readDataByA4xBle(key: String, callback: Callback2<A4xBleData.BleDataBean>) {
        val context = MyApp.instance
        
        if (!hasBluetoothPermissions(context)) {
            Logger.DEFAULT.e("A4xBluetoothManager", "readDataByA4xBle: Missing required Bluetooth permissions")
            callback.onError(-1, "Missing required Bluetooth permissions")
            return
        }
        
        // Only one callback is held; a later read replaces an earlier pending one.
        readCallback = callback
        deviceName = key

        try {
            // If bleGatt was never set, the access throws and the Exception branch reports it
            // through onError.
            val characteristic = bleGatt.getService(serviceUuid)
                ?.getCharacteristic(characteristicUuid)
            // Without the service or characteristic nothing is read and the callback is not
            // called, so the caller's 3000 ms timeout ends the wait.
            characteristic?.let {
                bleGatt.readCharacteristic(characteristic)
            }
        } catch (e: SecurityException) {
            Logger.DEFAULT.e("A4xBluetoothManager", "SecurityException when reading characteristic", e)
            callback.onError(-1, "Missing required Bluetooth permissions: ${e.message}")
        } catch (e: Exception) {
            Logger.DEFAULT.e("A4xBluetoothManager", "Exception when reading characteristic", e)
            callback.onError(-1, "Error reading from BLE: ${e.message}")
        }
    }

    suspend fun readDataByA4xBleAsync(key: String): ApiResult<A4xBleData.BleDataBean> {
        return suspendCancellableCoroutine { cont ->
            val task = ResultCallback(cont)
            readDataByA4xBle(key, task)
        }
    }

}
