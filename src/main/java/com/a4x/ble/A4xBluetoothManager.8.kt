package com.a4x.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixreno.utils.Logger
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.Callback2
import com.ai.addxbase.contentprovider.MyApp
import java.util.UUID
import kotlinx.coroutines.delay

// This file shows one part of the A4xBluetoothManager class: resetting the Bluetooth adapter,
// the scan start and timeout handling, stopping scans, and the companion's constants.
// Members used here that are declared in other parts:
// private val instance: Lazy<A4xBluetoothManager> (companion)
// fun startBleScanInternal()
// private fun scanInternal(s: String, block: () -> Unit): Boolean
// private fun getBleScanner(): BluetoothLeScanner?
// fun hasBluetoothPermissions(context: Context): Boolean (companion)
class A4xBluetoothManager {

  companion object {
    private const val TAG = "A4xBluetoothManager"

    var scanning = false

    val kTagBleToken: Byte = 0x01
    val kTagMsgType: Byte = 0x02
    val kTagCommand: Byte = 0x03
    val kTagData: Byte = 0x04

    private val characteristicUuid = UUID(0xFF01AA01.toLong(), 0)

    @JvmStatic
    fun getInstance(): A4xBluetoothManager = instance.value
  }

  @Volatile
  private var bluetoothManager: BluetoothManager? = null

  private fun getBluetoothAdapter(): BluetoothAdapter? {
    // Tries the cached manager first, then a freshly fetched system service, then the default
    // adapter; null only when all three fail.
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
   * Returns true only once the adapter reports enabled again; every other path, including thrown
   * exceptions, returns false. Delays suspend the coroutine rather than blocking the thread.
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
        adapter.disable()

        // Wait for adapter to fully turn off (max 5 seconds)
        var waitTime = 0
        // Polls every 100 ms, so at most 50 checks (5000 ms) before giving up.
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
      // At most 100 checks of 100 ms (10000 ms). A full reset can take about 5 s + 1 s + 10 s + 2
      // s = 18 s before returning.
      while (!adapter.isEnabled && waitTime < 10000) {
        delay(100)
        waitTime += 100
      }

      if (!adapter.isEnabled) {
        LogUtils.e(TAG, "Failed to re-enable Bluetooth adapter")
        return false
      }

      LogUtils.i(TAG, "Bluetooth adapter reset successfully")
      // Extra settle time after the adapter reports enabled, before callers use it.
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

  private var readCallback: Callback2<A4xBleData.BleDataBean>? = null
  private var connectStartTime = 0L

  private var scanTimeoutTask: ResultCallback? = null

  private var retryCount2 = 0
  var scanStartTime = 0L
  private var scanCallback2: ScanCallback? = null
  private var scanHandler: Handler = Handler(Looper.getMainLooper())
  private val bleEventHandler = object : ScanCallback() {}

  private fun logScanSettings(settings: ScanSettings, filters: List<ScanFilter>) {
    connectStartTime = System.currentTimeMillis()

    // Only one timeout is pending at a time: a new scan start cancels the previous 15-second task
    // before posting its own on the main looper.
    scanTimeoutTask?.let { scanHandler.removeCallbacks(it) }
    scanTimeoutTask = ResultCallback(this, settings, filters)
    scanHandler.postDelayed(scanTimeoutTask!!, 15000L)
  }

  private fun startA4xBleScanByUserSn() {
    // A false result from scanInternal skips starting the scan.
    if (!scanInternal("startA4xBle") { startBleScanInternal() }) {
      return
    }

    val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
    // A filter with no criteria matches every advertising device.
    val list = listOf(
      ScanFilter.Builder().build(),
    )

    try {
      getBleScanner()?.startScan(list, settings, bleEventHandler)
    } catch (e: SecurityException) {
      LogUtils.e(TAG, "startA4xBleScan: SecurityException - missing required permissions", e)
    } catch (e: Exception) {
      LogUtils.e(TAG, "startA4xBleScan: Failed to start BLE scan", e)
    }
  }

  private fun clearScanState() {
    val scanCallback: ScanCallback = bleEventHandler
    val logger2 = Logger.DEFAULT
    val TAG2: String = TAG

    logger2.i(TAG2, "stopA4xBleScan: attempting to stop BLE scan")
    scanTimeoutTask?.let { scanHandler.removeCallbacks(it) }
    scanTimeoutTask = null
    // Without permissions the scanner is not touched, but the scan state is still reset so a later
    // scan is not blocked by a stale scanning flag.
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
}
