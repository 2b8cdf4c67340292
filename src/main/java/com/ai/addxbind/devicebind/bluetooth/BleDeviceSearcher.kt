/*
 * Turns BLE scan hits into per-device models kept by user serial number in first-seen order. Scan
 * callbacks are moved to the main-thread handler, where onScanned updates or creates the model and
 * tells the listener; a new model also starts one server query whose subscription goes to
 * DeviceInfoObserver. handleDeviceInfoResponse copies a server record into the model, while
 * handleDeviceInfoError logs, queues a single delayed retry per device and reports. Retries run
 * only while a search is running, and stop drops posted work but keeps the queue and the retried
 * set until clear.
 */
package com.ai.addxbind.devicebind.bluetooth

import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import app.ble.info.ScanedBean
import com.ai.addx.model.DeviceBean
import com.a4x.ble.BleFoundManager
import com.a4x.ble.CameraViewCallback
import com.ai.addxbase.CancelAction
import com.ai.addxbind.devicebind.SmartBindLogger
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.model.WirelessDeviceModel
import com.ai.addxnet.ApiClient
import com.ai.addxnet.model.QueryDeviceRequest
import com.ai.addxnet.model.QueryDeviceResponse
import com.alibaba.fastjson.JSON
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

private const val TAG = "BleDeviceSearcher"

/**
 * Scans for the app's own cameras over BLE: each advertising device becomes a wireless
 * [BindDeviceModel]; its server info is then queried once and the listener hears of both.
 */
class BleDeviceSearcher(private val listener: Listener) : CameraViewCallback {

    interface Listener {
        /** A device was found or its advertised state changed. */
        fun onChange(model: BindDeviceModel)

        /** The server info of a device arrived. */
        fun onLoadedInfo(model: BindDeviceModel)

        /**
         * Errors from this class carry code -1 and the keys userSn and msg.
         */
        fun onError(code: Int, errorMsg: String, additionalInfo: Map<String, String>)
    }

    /** The connection status a device advertises while it joins the Wi-Fi it was given. */
    enum class BindState(val status: Int) {
        IDLE(0),
        CONNECTING(1),
        CONNECTED(2),
        PASSWORD_ERROR(3),
        SSID_NOT_FOUND(4),
        AUTH_ERROR(5),
        DHCP_ERROR(6),
        VERIFY_ERROR(7),
        SERVER_TIMEOUT(8);

        companion object {
            /**
             * Returns null for a status not listed, e.g. 9.
             */
            @JvmStatic
            fun parse(status: Int): BindState? = values().firstOrNull { it.status == status }
        }
    }

    companion object {
        private const val RETRY_DELAY_MS = 3000L

        /** Runs the searcher's queued info retries. */
        @JvmStatic
        fun runDeferredTask(searcher: BleDeviceSearcher) {
            searcher.runPendingRetries()
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var cancelAction: CancelAction? = null
    /**
     * Keyed by userSn; entries are inserted only on first sighting, so iteration follows the order
     * devices were first seen.
     */
    private val models = LinkedHashMap<String, BindDeviceModel>()
    private val pendingRetries = ArrayList<Pair<ScanedBean, String>>()
    /**
     * Serial numbers that have already had their one retry queued; only clear empties it.
     */
    private val retried = HashSet<String>()

    val deviceList: List<BindDeviceModel>
        get() = synchronized(models) { models.values.toList() }

    fun start() {
        // A second start while a search is running is ignored.
        if (cancelAction != null) return
        cancelAction = BleFoundManager.get().startSearch(this)
    }

    fun stop() {
        cancelAction?.cancel()
        cancelAction = null
        handler.removeCallbacksAndMessages(null)
    }

    fun clear() {
        synchronized(models) { models.clear() }
        synchronized(pendingRetries) { pendingRetries.clear() }
        retried.clear()
    }

    override fun onScanResult(scanData: ScanedBean, scanResult: ScanResult) {
        val userSn = scanData.userSn
        // Hits without a user serial number are dropped before any model is made.
        if (userSn.isNullOrEmpty()) return
        scanData.scanedResult = scanResult
        // Model updates and listener calls happen on the main thread.
        handler.post { onScanned(scanData, userSn) }
    }

    private fun onScanned(scanData: ScanedBean, userSn: String) {
        val known = synchronized(models) { models[userSn] }
        // A known device is updated in place, so anyone holding the model sees the new values.
        val model = known ?: BindDeviceModel(0).also { it.wirelessDevice = WirelessDeviceModel() }
        val wireless = model.wirelessDevice!!
        wireless.userSn = userSn
        wireless.data = scanData.scanedResult
        wireless.time = System.currentTimeMillis()
        wireless.isReset = scanData.isReseted()
        wireless.supportBindFlow = scanData.supportBindFlow
        wireless.networkConnectivity = scanData.networkConnectivity
        wireless.singleValue = scanData.singleValue
        wireless.bindConnectionStatus = scanData.bindConnectionStatus
        // Uses this class's nested BindState; an unknown status leaves bindState null.
        wireless.bindState = BindState.parse(scanData.bindConnectionStatus)
        wireless.setSupportBindFlowByBleParse()
        model.isReseted = scanData.isReseted()
        model.bindConnectionStatus = scanData.bindConnectionStatus
        model.supportBindFlow = scanData.supportBindFlow
        model.networkConnectivity = scanData.networkConnectivity
        model.singleValue = scanData.singleValue
        model.bleDevice = scanData.scanedResult?.device
        // Only the first sighting queries the server; later hits for the same serial refresh the
        // advertised fields and call onChange again.
        if (known == null) {
            synchronized(models) { models[userSn] = model }
            requestDeviceInfo(scanData, userSn, true)
        }
        listener.onChange(model)
    }

    private fun requestDeviceInfo(scanData: ScanedBean, userSn: String, retryOnFailure: Boolean) {
        // Empty when the hit carries no device; the value later serves as the fallback MAC and as
        // bleIdentifier.
        val address = scanData.scanedResult?.device?.address ?: ""
        ApiClient.getInstance()
            .queryDeviceManufactureInfo(QueryDeviceRequest(userSn, scanData.supportBindFlow))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeviceInfoObserver(this, scanData, userSn, address, retryOnFailure))
    }

    internal fun handleDeviceInfoResponse(
        t: QueryDeviceResponse,
        address: String,
        scanData: ScanedBean,
        deviceId: String,
        retryOnFailure: Boolean
    ) {
        val info = t.data
        // A non-zero result or missing data goes to handleDeviceInfoError, so it gets the same
        // logging, retry and onError as a network failure.
        if (t.result != 0 || info == null) {
            handleDeviceInfoError(IllegalStateException("query device info result ${t.result}"), scanData, deviceId)
            return
        }
        // A device removed by clear while its query was in flight is ignored.
        val model = synchronized(models) { models[deviceId] } ?: return
        model.userSn = info.userSn
        model.serialNumber = info.serialNumber ?: ""
        model.apInfo = info.apInfo
        model.displayModelNo = info.displayModelNo
        model.firmwareId = info.firmwareId
        model.icon = info.imageUrl
        model.modelCategory = info.modelCategory
        model.modelNo = info.modelNo
        model.matterAuth = info.matterAuth
        model.produced = info.produced
        // The server MAC wins; the BLE address is used only when the server has none.
        model.macAddress = info.macAddress ?: address
        model.wiredMacAddress = info.wireMacAddress
        model.bleIdentifier = address
        info.factorySupport?.let {
            model.supportedBindType = it.supportedBindType
            model.subDeviceMaxNum = it.subDeviceMaxNum
        }
        model.wirelessDevice?.apply {
            isDeviceOnServer = true
            // Display model number first, then model number, else empty.
            name = info.displayModelNo ?: info.modelNo ?: ""
            preBindDeviceList = info.preBindDeviceList
            setWirelessMacAddress(info.macAddress ?: address)
            setWireMacAddress(info.wireMacAddress)
            modelCategory = info.modelCategory
            displayModelNo = info.displayModelNo
            icon = info.imageUrl
            takeApInfo(this, info)
        }
        listener.onLoadedInfo(model)
    }

    /** The access point the factory record names ({"ssid", "password"}): AP pairing joins it, an AP-direct bind keeps it as the local device. */
    private fun takeApInfo(wireless: WirelessDeviceModel, info: QueryDeviceResponse.DeviceInfo) {
        val apInfo = info.apInfo
        // With no AP record, apSSID, apPassword and deviceInfo are left untouched.
        if (apInfo.isNullOrEmpty()) return
        try {
            val json = JSON.parseObject(apInfo)
            // A missing key becomes an empty string rather than null.
            wireless.apSSID = json.getString("ssid") ?: ""
            wireless.apPassword = json.getString("password") ?: ""
        } catch (e: Exception) {
            SmartBindLogger.INSTANCE.e(TAG, "unreadable apInfo of ${info.userSn}: ${e.message}")
            // On a parse failure deviceInfo is not built.
            return
        }
        wireless.deviceInfo = DeviceBean().apply {
            userSn = info.userSn
            serialNumber = info.serialNumber
            apDeviceSSID = wireless.apSSID
            apDeviceSSIDPassword = wireless.apPassword
        }
    }

    internal fun handleDeviceInfoError(e: Throwable, scanData: ScanedBean, deviceId: String) {
        SmartBindLogger.INSTANCE.e(TAG, "query device info failed $deviceId: ${e.message}")
        // Flags the device as not on the server before any retry is considered.
        synchronized(models) { models[deviceId] }?.wirelessDevice?.isDeviceOnServer = false
        // Each device's info is asked for again once.
        if (retried.add(deviceId)) {
            synchronized(pendingRetries) { pendingRetries.add(scanData to deviceId) }
            // The retry runs 3 seconds later through runDeferredTask.
            handler.postDelayed({ runDeferredTask(this) }, RETRY_DELAY_MS)
        }
        // The listener hears of every failure, including ones that get a retry.
        listener.onError(-1, "query device info failed", mapOf("userSn" to deviceId, "msg" to (e.message ?: "")))
    }

    private fun runPendingRetries() {
        if (cancelAction == null) return
        // Copies and empties the queue under its lock in one step, so retries queued while these
        // run wait for a later pass.
        val retries = synchronized(pendingRetries) { ArrayList(pendingRetries).also { pendingRetries.clear() } }
        // Each is sent with retryOnFailure false, and the retried set already blocks another retry
        // for these serials.
        retries.forEach { (bean, userSn) -> requestDeviceInfo(bean, userSn, false) }
    }
}
