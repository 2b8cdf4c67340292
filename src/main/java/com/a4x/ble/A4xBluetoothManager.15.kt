package com.a4x.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import com.ai.addxbase.ApiResult
import com.ai.addxbase.Callback2
import com.ai.addxbase.contentprovider.MyApp
import com.ixreno.utils.Logger
import com.ixreno.utils.TlvUtils
import java.util.UUID
import kotlinx.coroutines.suspendCancellableCoroutine

class A4xBluetoothManager {

    companion object {
        @JvmStatic
        val instance: A4xBluetoothManager by lazy { A4xBluetoothManager() }

        val kTagBleToken: Byte = 0
        val kTagMsgType: Byte = 0
        val kTagCommand: Byte = 0
        val kTagData: Byte = 0

        private val serviceUuid = UUID.fromString("")
        private val characteristicUuid2 = UUID.fromString("")

    }

    private var curVersion: String? = null
    private var statusCallback: Callback2<Int>? = null

    private lateinit var bleGatt: BluetoothGatt

    @Volatile
    private var bluetoothManager: BluetoothManager? = null


    fun writeDataByA4xBle(a4xBlueDataBean: A4xBleData.BleDataBean, callback: Callback2<Int>) {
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

        statusCallback = callback
        try {
            val dataList = arrayListOf(
                kTagBleToken to a4xBlueDataBean.bleToken!!.toByteArray(),
                kTagMsgType to a4xBlueDataBean.msgType!!.toByteArray(),
                kTagCommand to a4xBlueDataBean.command!!.toByteArray(),
                kTagData to a4xBlueDataBean.data!!.toByteArray()
            )
            Logger.DEFAULT.i("A4xBluetoothManager", "writeDataByA4xBle start ----")
            Logger.DEFAULT.i(
                "A4xBluetoothManager",
                "bleToken: ***, msgType: ${a4xBlueDataBean.msgType}, command: ${a4xBlueDataBean.command}, data: ${a4xBlueDataBean.data}"
            )
            val tlv = TlvUtils.encodeTLVData2(dataList)
            Logger.DEFAULT.d("A4xBluetoothManager", "TLV encoded data: ${TlvUtils.toHexString(tlv)}")
            val tlvXor = TlvUtils.encryptXOR(tlv, a4xBlueDataBean.bleToken!!)
            Logger.DEFAULT.d("A4xBluetoothManager", "XOR encrypted data: ${TlvUtils.toHexString(tlvXor)}")
            Logger.DEFAULT.i("A4xBluetoothManager", "writeDataByA4xBle end ----")
            val service = bleGatt.getService(serviceUuid)
            val characteristic = service?.getCharacteristic(characteristicUuid2)
            if (characteristic != null) {
                characteristic.value = tlvXor
                bleGatt.writeCharacteristic(characteristic)
            }
        } catch (e: SecurityException) {
            Logger.DEFAULT.e("A4xBluetoothManager", "SecurityException when writing characteristic", e)
            callback.onError(-1, "Missing required Bluetooth permissions: ${e.message}")
        } catch (e: Exception) {
            Logger.DEFAULT.e("A4xBluetoothManager", "Exception when writing characteristic", e)
            callback.onError(-1, "Error writing to BLE: ${e.message}")
        }
    }

    suspend fun writeDataByA4xBleAsync(a4xBlueDataBean: A4xBleData.BleDataBean): ApiResult<Int> {
        return suspendCancellableCoroutine { cont ->
            writeDataByA4xBle(a4xBlueDataBean, IntResultCallback(cont))
        }
    }

}
