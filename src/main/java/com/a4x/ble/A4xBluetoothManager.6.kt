package com.a4x.ble

import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.os.Handler
import android.os.Looper
import callback.Action
import com.ixreno.utils.Logger
import com.ai.addxbase.Callback2
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class A4xBluetoothManager {

    companion object {
        val instance: A4xBluetoothManager by lazy { A4xBluetoothManager() }

        val kTagMsgType: Byte
        val kTagCommand: Byte
        val kTagData: Byte
        val kTagBleToken: Byte

        private var scanning = false
    }

    private val handler = Handler(Looper.getMainLooper())
    private val maxRetries: Int
    private var retryCount2 = 0
    private var scanHandler: Handler? = null
    private var retryCount = 0
    internal var connectionId: Int = 0

    @Volatile
    private var bluetoothManager: BluetoothManager? = null
    private var scanCallback: Callback2<A4xBleData.ScanedBean>? = null

    /**
     * Requests the BLE token from the device for the given PIN code.
     *
     * This method:
     * 1. Sends the token request over BLE with a timeout
     * 2. Polls up to ten times for a response to the same command
     * 3. Retries the whole exchange up to three times while no valid token arrived
     */
    private suspend fun getBleToken(pinCode:String): String {
        Logger.DEFAULT.i("A4xBluetoothManager", "getBleToken PinCode is:$pinCode\uff0cand retryCount is:$retryCount")
        val timeoutMillis = 3000L
        val timeoutMillis2 = 105L
        var dataMapString = ""
        val a4xBlueDataBean = A4xBleData.BleDataBean().apply {
            bleToken = "a4x"
            msgType = "request"
            command = "getBleToken"
            data = JSONObject().put("pinCode", pinCode).toString()
        }
        val writeResult =
            withTimeoutOrNull(timeoutMillis) { writeDataByA4xBleAsync(a4xBlueDataBean) }
        if (writeResult?.success() == true) {
            var i = 1
            while (i < 11) {
                // A reply of five characters or fewer counts as no token, so polling continues
                // until a longer value arrives or ten reads are used.
                if (dataMapString.length <= 5) {
                    // Ten polls wait at least 10 × 105 ms = 1050 ms in total, and each read can
                    // add up to 3000 ms more.
                    delay(timeoutMillis2)
                    val readResult = withTimeoutOrNull(timeoutMillis) { readBleTokenResult(this@A4xBluetoothManager, a4xBlueDataBean) }
                    if (readResult != null) {
                        // Only a reply to the same command is kept, so a reply to some other
                        // request is never taken as the token.
                        if (a4xBlueDataBean.command == (readResult.data?.command)) dataMapString = readResult.data?.data.toString()
                    }
                    i++
                }else{
                    break
                }
            }
        }

        if (dataMapString.length<=5){
            // The shared retryCount allows three more calls, so four exchanges at most, and it is
            // reset before returning.
            if (retryCount<3){
                retryCount += 1
                dataMapString = getBleToken(pinCode)
            }
        }
        retryCount = 0
        return dataMapString
    }

    private fun getBleScanner(): BluetoothLeScanner? {
        return getBluetoothAdapter()?.bluetoothLeScanner
    }

    private suspend fun handleScanRetry(e: Exception, attempt: Int, maxAttempts: Int): Boolean {
        // The scan flag is cleared so that the next attempt can start.
        scanning = false
        Logger.DEFAULT.e("A4xBluetoothManager", "Scan attempt ${attempt + 1} failed", e)
        // The attempt is zero-based: with maxAttempts 3, retries follow attempts 0 and 1, and
        // attempt 2 returns false.
        return if (attempt < maxAttempts - 1) {
            Logger.DEFAULT.i("A4xBluetoothManager", "Retrying scan after delay...")
            delay(3000)
            true
        } else {
            false
        }
    }

    private fun onScanFailed(errorCode: Int, callback: Action<Unit>) {
        if (retryCount2 < maxRetries) {
            Logger.DEFAULT.w(
                "A4xBluetoothManager",
                "Scan failed with error $errorCode - attempting retry $retryCount2"
            )

            // The retry runs on the main looper one second later.
            handler.postDelayed({
                callback.invoke()
            }, 1000)
        } else {
            scanCallback?.onError(-1, "Failed to start BLE scan: error code $errorCode")
        }
    }

}
