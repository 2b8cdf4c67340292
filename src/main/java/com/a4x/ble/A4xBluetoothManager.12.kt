package com.a4x.ble

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import com.ai.addxbase.BleOpResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

@Suppress("PropertyName")
class A4xBluetoothManager private constructor() {

    companion object {

        @JvmStatic
        val instance: A4xBluetoothManager by lazy { A4xBluetoothManager() }

        val kTagBleToken: Byte = 0x01
        val kTagMsgType: Byte = 0x02
        val kTagCommand: Byte = 0x03
        val kTagData: Byte = 0x04

    }


    /**
     * 获取ble测到的wifi列表
     */
    suspend fun getCxScanedWifiListOverA4xBle(): String {

        var tmpString = ""
        // An empty token returns "" with no BLE traffic.
        if (bleToken.equals("", ignoreCase = true)) {
            return tmpString
        }
        val oo = A4xBleData.BleDataBean()
        oo.bleToken = bleToken
        oo.msgType = "request"
        oo.command = "getWifiList"
        oo.data = "{}"
        // A timed-out write yields null and counts as failure.
        val result: BleOpResult<Int>? = withTimeoutOrNull(3000) {
            writeDataByA4xBleAsync(oo)
        }
        if (result?.success() == true) {
            var i = 1
            // Polls at most 10 reads, 105 ms apart, and stops once a reply longer than 5
            // characters arrives.
            while (i < 11 && tmpString.length <= 5) {
                delay(105L)
                val result: BleOpResult<A4xBleData.BleDataBean>? = withTimeoutOrNull(3000) {
                    readResult()
                }
                // Only replies echoing the "getWifiList" command are taken, so stale replies to
                // other requests are skipped.
                if (result != null && oo.command == result.data?.command) {
                    tmpString = result.data?.data.toString()
                }
                ++i
            }
        }
        // Re-sends the whole request up to 10 more times while the reply stays too short.
        if (tmpString.length <= 5 && retryCount < 10) {
            retryCount++
            tmpString = getCxScanedWifiListOverA4xBle()
        }
        retryCount = 0

        return tmpString
    }

    private var retryCount = 0

    private var scanCallback2: ScanCallback? = null

    val filterUserSN: String?
        get() = userSn

    private var userSn: String? = null
    var filterMacAddr: String? = null

    @Volatile
    private var bluetoothManager: BluetoothManager? = null

    fun setBleToken(bleToken: String?) {
        this.bleToken = bleToken
    }

    private var bleToken: String? = null
}
