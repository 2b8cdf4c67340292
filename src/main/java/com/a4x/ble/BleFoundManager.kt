/*
 * Runs Bluetooth LE scans for several CameraViewCallback listeners through one lazily created
 * shared instance. startSearch closes GATT, checks permission and adapter state, then starts one
 * ListenerScanCallback per listener and records it in mListenerMap with a set of strings already
 * reported. stopSearch removes that entry at once but stops the scan 3000 ms later on the
 * main-thread handler. Each callback parses advertisements with BleParseUtil, builds a ScanedBean
 * only for "XX" results, and reports each parsed string once per entry while the listener's map
 * entry exists.
 */
package com.a4x.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import app.ble.info.ScanedBean
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import bluetooth.permissions.BlePermissions
import com.ai.addxbase.CancelAction
import com.ai.addxbase.contentprovider.MyApp
import com.alibaba.fastjson.JSON
import com.ixreno.utils.BleParseUtil
import com.ixreno.utils.Logger
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

@SuppressLint("NewApi")
class BleFoundManager {
    companion object {
        fun get(): BleFoundManager {
            return INSTANCE
        }

        /**
         * Created on the first get() call, under a lock, so concurrent first calls share one
         * manager.
         */
        private val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BleFoundManager()

        }

        /**
         * Uses whatever scanner the manager holds now; a null scanner does nothing, and exceptions
         * are logged instead of reaching callers.
         */
        private fun stopBleScan(manager: BleFoundManager, callback: ScanCallback?) {
            try {
                manager.scanner?.stopScan(callback)
            } catch (ex: Exception) {
                Logger.d("BleFoundManager", "stop ble scan failed")
            }
        }


        private val mMatterUUID: ParcelUuid by lazy {
            ParcelUuid(
                UUID.fromString("00010000-0001-11E1-AC36-0002A5D5C51B")
            )
        }
    }

    private val bluetoothAdapter: BluetoothAdapter

    private val handler: Handler

    private var scanner: BluetoothLeScanner?

    var mListenerMap: ConcurrentHashMap<CameraViewCallback, Pair<ScanCallback, HashSet<String>>>

    init {
        val bluetoothManager =
            MyApp.getInstance().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        this.bluetoothAdapter = bluetoothManager.adapter
        // Main looper, so the delayed scan stop in stopSearch runs on the main thread.
        this.handler = Handler(Looper.getMainLooper())
        this.scanner = null
        this.mListenerMap = ConcurrentHashMap()
    }

    fun startSearch(listener: CameraViewCallback): CancelAction {
        A4xBluetoothManager.getInstance().closeGATT()
        // Without scan permission, the returned CancelAction does nothing and no map entry or scan
        // is created.
        if (!BlePermissions.isBleScanPermissionOk(MyApp.getInstance())) {
            return CancelAction {}
        }

        if (!bluetoothAdapter.isEnabled) {
            // 尝试开启蓝牙
            bluetoothAdapter.enable();
        }
        // enable() may not have taken effect yet, so the state is read again; if it is still off,
        // no scan starts.
        if (!bluetoothAdapter.isEnabled) {
            return CancelAction {}
        }

        // Refreshed on every start, so later stops go through the adapter's current scanner.
        scanner = bluetoothAdapter.bluetoothLeScanner



        // Keeps the map insert and startScan together per manager. Starting again with the same
        // listener replaces its entry and stops the earlier callback's scan.
        synchronized(this) {
            val callback = ListenerScanCallback(listener)
            // put returns the replaced pair, so the previous callback's scan for this listener is
            // stopped before the new one starts.
            mListenerMap.put(listener, Pair(callback, hashSetOf()))?.let { stopBleScan(this, it.first) }

            Logger.i("BleFoundManager", "startScanning callback hashCode:${callback.hashCode()}")

            scanner?.startScan(callback)
        }

        return CancelAction { this.stopSearch(listener) }
    }

     /**
      * If the adapter is off, this returns before touching the map, so the listener's entry and
      * its scan stay in place.
      */
     fun stopSearch(listener: CameraViewCallback) {
        if (!bluetoothAdapter.isEnabled) {
            return
        }
         val second = mListenerMap.get(listener)
            val callback = second?.first
        second?.second?.clear()
        mListenerMap.remove(listener)

         Logger.d("BleFoundManager", "startScanning ==========>callback hashCode:${callback?.hashCode()}")

        // During the 3000 ms before the stop, the callback still runs, but its entry is gone, so
        // repeated results are forwarded without deduplication.
        handler.postDelayed(
            {
                stopBleScan(this, callback)
            }, 3000
        )
    }


    /**
     * Reads the outer mListenerMap on every result, so it sees replacements and removals made by
     * startSearch and stopSearch.
     */
    inner class ListenerScanCallback(var listener: CameraViewCallback) :
        ScanCallback() {


        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            if (result != null) {
                val mParseString = BleParseUtil.parse(result)
                mParseString?.let {
                    Logger.d("BleFoundManager", "onScanResult + mParseString:" + it)
                    // "XX" maps to entry 2 and "AX" to entry 1; null, empty or other prefixes are
                    // dropped.
                    if (it.isNotEmpty() && it.startsWith("XX")) {
                        this.processScanResult(2, it, result)
                    } else if (it.isNotEmpty() && it.startsWith("AX")) {
                        this.processScanResult(1, it, result)
                    }
                }
            }

            super.onScanResult(callbackType, result)
        }


        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            Logger.d("BleFoundManager", "onBatchScanResults results = ${JSON.toJSONString(results)}")
            super.onBatchScanResults(results)
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
        }


        /**
         * Example: "XX000ABC" gives version 0 from chars 2–3 and reset 0 from char 4, and userSn
         * "ABC" is taken from char 5 onward.
         */
        private fun processScanResult(entry: Int, mParseString: String, scanResult: ScanResult) {
            Logger.d("BleFoundManager", "processScanResult mParseString = $mParseString")
            // Only two-way advertisements are processed further
            if (entry <= 1) {
                return
            }
            // At least five characters are needed: two for the prefix, two for the version and one
            // for the reset digit.
            if (mParseString.length < 5) {
                return
            }
            val v = mParseString.substring(2,4).toIntOrNull() ?: return
            val reseted = mParseString.substring(4, 5).toIntOrNull() ?: return
            val scanedBean = ScanedBean().also {
                it.advertiseType = entry
                it.version = v
                it.setReseted(reseted)
            }
            // Versions other than 0 and 1 still notify the listener, but userSn is left unset.
            when (v) {
                0 -> {
                    scanedBean.userSn = mParseString.substring(5)
                }

                1 -> {
                    val dataHexString = BleParseUtil.parseToHexString(scanResult)
                    Logger.d("BleFoundManager", "processScanResult dataHexString = ${dataHexString}")
                    if (dataHexString != null) {
                        // Chars 10–13 are read as two hex bytes and 14–19 as three single bytes;
                        // chars 20–23 are skipped, and from 24 on the text is hex-decoded to
                        // ASCII. A null hex string sends the bean without these fields.
                        if (dataHexString.length < 24) {
                            return
                        }
                        scanedBean.supportBindFlow = dataHexString.substring(10, 14).toIntOrNull(16) ?: return
                        scanedBean.networkConnectivity = dataHexString.substring(14, 16).toIntOrNull(16) ?: return
                        scanedBean.singleValue = dataHexString.substring(16, 18).toIntOrNull(16) ?: return
                        scanedBean.bindConnectionStatus = dataHexString.substring(18, 20).toIntOrNull(16) ?: return
                        val userSnHex = dataHexString.substring(24)
                        scanedBean.userSn = BleParseUtil.hexStringToAscii(userSnHex)
                    }
                }
            }
            // The key is the whole parsed string, so any change in the reset digit or serial
            // counts as a new device.
            val second = this.listener.let { mListenerMap.get(it) }
            var contains =
                second?.second?.contains(mParseString) ?: false
            if (!contains && second != null) {
                second.second.add(mParseString)
            }
            if (!contains) {
                this.listener.onScanResult(scanedBean, scanResult)
                Logger.d("BleFoundManager", "processScanResult scanedBean = $scanedBean")
            } else {
                Logger.d("BleFoundManager", "containsAndSave")
            }
        }
    }


}
