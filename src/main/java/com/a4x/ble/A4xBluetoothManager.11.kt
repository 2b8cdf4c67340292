package com.a4x.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Context
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.ApiResult
import com.ai.addxbase.Callback2
import com.ai.addxbase.contentprovider.MyApp
import com.ixreno.utils.Logger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Single shared instance, reached only through instance, because the constructor is private.
 */
class A4xBluetoothManager private constructor() {
    var bleToken: String = ""
    var curVersion: String = ""

    @Volatile
    private var bluetoothManager: BluetoothManager? = null
    var connectionId: Int = -1
    private var connectionListener: ConnectCallback? = null
    private var connected = false
    private var userSn: String = ""

    private lateinit var bleGatt: BluetoothGatt

    fun closeGATT() {
        Logger.DEFAULT.i("A4xBluetoothManager", "closeGATT() isA4xBleGattConnected is $connected")
        // The flag and fields are reset before the disconnect, so the state is cleared even if the
        // permission check fails or disconnect or close throws.
        if (connected) {
            bleToken = ""
            curVersion = ""
            connected = false
            connectionListener = null
            connectionId = -1
            try {
                if (hasBluetoothPermissions(MyApp.instance)) {
                    bleGatt.disconnect()
                    bleGatt.close()
                }
            } catch (e: SecurityException) {
                Logger.DEFAULT.e("A4xBluetoothManager", "SecurityException when disconnecting/closing GATT", e)
            } catch (e: Exception) {
                Logger.DEFAULT.e("A4xBluetoothManager", "Exception when disconnecting/closing GATT", e)
            }
        }
    }

    /**
     * Resumes with null when permissions are missing, the adapter is unavailable or disabled, or
     * connecting throws.
     */
    suspend fun connectToDevice(context: Context, device: BluetoothDevice): BluetoothGatt? {
        return suspendCancellableCoroutine { continuation ->
            // Check permissions
            if (!hasRequiredPermissions(context)) {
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

                // No resume happens on the success path here, so the callback built from this
                // continuation is the only thing that can complete the connection.
                val gattCallback = getBluetoothGattCallback(context, continuation)

                Logger.DEFAULT.i("A4xBluetoothManager", "ble Connecting GATT, device name: ${device.name}, address: ${device.address}")
                // Connect to the device
                val gatt = device.connectGatt(
                    context,
                    false, // autoConnect = false
                    gattCallback,
                    BluetoothDevice.TRANSPORT_LE // Specify BLE transport
                )
                // connectGatt can return null; the !! then throws a NullPointerException, which
                // the generic catch below turns into a null result. bleGatt must be assigned
                // before the cancellation handler is registered, because that handler reads it.
                bleGatt = gatt!!

                // Handle cancellation
                continuation.invokeOnCancellation {
                    try {
                        bleGatt.disconnect()
                        bleGatt.close()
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

    private lateinit var scanCallback: Callback2<BleScanInfo.ScanedBean>
    private var scanTimeoutTask: ScanState? = null

    /**
     * Discover and select a device over BLE
     */
    fun discoverAndSelectDeviceOverA4xBle(userSn: String, callBack: Callback2<BleScanInfo.ScanedBean>) {
        // This overwrites any earlier scan callback and user serial.
        this.userSn = userSn
        this.scanCallback = callBack
        startA4xBleScan()
    }

    suspend fun discoverAndSelectDeviceOverA4xBleAsync(userSn: String): ApiResult<BleScanInfo.ScanedBean> {
        return suspendCancellableCoroutine { continuation ->
            discoverAndSelectDeviceOverA4xBle(userSn, object : Callback2<BleScanInfo.ScanedBean> {
                override fun onError(apiResult: ApiResult<BleScanInfo.ScanedBean>?) {
                    // A null result maps to a failure, so the caller always gets a non-null
                    // ApiResult from either path.
                    continuation.resume(apiResult ?: ApiResult.failed())
                }

                override fun onSuccess(apiResult: ApiResult<BleScanInfo.ScanedBean>?) {
                    continuation.resume(apiResult ?: ApiResult.failed())
                }
            })
        }
    }

    suspend fun getBluetoothDeviceByMacAddr(macAddr: String): BluetoothDevice? {
        return getBluetoothDevice(macAddr, "")
    }

    suspend fun getBluetoothDeviceByUserSn(userSn: String): BluetoothDevice? {
        return getBluetoothDevice("", userSn)
    }

    suspend fun getBluetoothDevice(macAddr: String, userSn: String): BluetoothDevice? {
        Logger.DEFAULT.i("A4xBluetoothManager", "getBluetoothDevice")
        // Any existing GATT connection is dropped before scanning starts.
        closeGATT()
        if (!checkBleReady()) return null
        val scanner = getBleScanner()
        if (scanner == null) {
            reportScanError("getBluetoothDevice", false)
            return null
        }
        val result = scanForDevice(scanner, macAddr, userSn, 3)
        return result
    }

    companion object {
        /**
         * By default, lazy initialises on first access and is synchronized.
         */
        val instance: A4xBluetoothManager by lazy { Holder.INSTANCE }
    }
}
