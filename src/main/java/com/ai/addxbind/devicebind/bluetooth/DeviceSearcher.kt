/*
 * Merges BLE and LAN discovery into one map of found devices keyed by serial number. Each change
 * goes to two kinds of listener: DiscoverListener with read-only types and SearchListener with
 * mutable ones. start launches only the searches its StartType asks for that are not already
 * running, so repeated calls do not start a search twice. Wired results are posted to the main
 * thread and merged into any model already known under the same serial. Searching stops when
 * stopSearch runs or when removeListenerAndStopSearchIfListenerNull removes the last listener;
 * found devices survive unless stopSearch is told to clear.
 */
package com.ai.addxbind.devicebind.bluetooth

import android.os.Handler
import android.os.Looper
import com.ai.addxbind.devicebind.SmartBindLogger
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.ai.addxbind.devicebind.model.WireDeviceModel
import java.util.concurrent.CopyOnWriteArrayList

private const val TAG = "DeviceSearcher"

/**
 * Looks for devices to bind: the app's cameras advertising over BLE ([BleDeviceSearcher]) and
 * wired devices announcing themselves on the LAN ([UdpManager]). Keeps one list of what was found
 * and tells every registered listener of each change.
 */
class DeviceSearcher private constructor() {

    enum class StartType { ALL, BLUETOOTH, WIRE }

    interface DiscoverListener {
        fun onChange(list: List<BindDeviceModel>, data: BindDeviceModel)
        fun onLoadedInfo(list: List<BindDeviceModel>, model: BindDeviceModel?)
        fun onDiscoverError(code: Int, errorMsg: String, additionalInfo: Map<String, String>)
    }

    interface SearchListener {
        fun onChange(list: MutableList<BindDeviceModel>, data: BindDeviceModel)
        fun onLoadedInfo(list: MutableList<BindDeviceModel>, model: BindDeviceModel?)
        fun onDiscoverError(code: Int, errorMsg: String, additionalInfo: MutableMap<String, String>)
    }

    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceSearcher() }

        @JvmStatic
        fun get(): DeviceSearcher = INSTANCE
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Copy-on-write lists let a listener remove itself while it is being notified.
     */
    private val discoverListeners = CopyOnWriteArrayList<DiscoverListener>()
    private val searchListeners = CopyOnWriteArrayList<SearchListener>()
    /**
     * Keeps insertion order, so deviceList lists devices in order of first discovery; a later put
     * under the same serial replaces the value in place.
     */
    private val devices = LinkedHashMap<String, BindDeviceModel>()
    /**
     * Prevent starting a search that is already running. stopSearch resets both, and
     * clearAllDataAndRequest also resets bleRunning.
     */
    private var bleRunning = false
    private var wireRunning = false

    private val bleSearcher = BleDeviceSearcher(object : BleDeviceSearcher.Listener {
        override fun onChange(model: BindDeviceModel) {
            put(model)
            notifyChange(model)
        }

        override fun onLoadedInfo(model: BindDeviceModel) {
            put(model)
            notifyLoaded(model)
        }

        override fun onError(code: Int, errorMsg: String, additionalInfo: Map<String, String>) {
            notifyError(code, errorMsg, additionalInfo)
        }
    })

    private val wireCallback = object : UdpManager.DiscoveryCallback {
        override fun onDeviceFound(device: WireDeviceModel) {
            handler.post {
                // A device already seen, for example over BLE, gets the wired data added instead
                // of a second entry.
                val known = synchronized(devices) { devices[keyOf(device.userSn)] }
                val model = known ?: BindDeviceModel(1)
                model.wireDevice = device
                model.userSn = device.userSn
                model.hostAddress = device.ip
                model.port = device.port?.toIntOrNull()
                // Bits add up across sources: a model holding 1 that is found with 2 on the LAN
                // ends up with 3.
                model.discoveredType = model.discoveredType or device.discoveredType
                model.discriminator = device.discriminator
                model.isReseted = device.reset
                // it answered on the LAN: its cable and its network are up
                model.updateCommonParams(true, true)
                put(model)
                notifyChange(model)
            }
        }

        override fun onDiscoveryError(code: Int, msg: String) {
            handler.post { notifyError(code, msg, emptyMap()) }
        }
    }

    /** A copy of the devices found so far. */
    val deviceList: ArrayList<BindDeviceModel>
        get() = synchronized(devices) { ArrayList(devices.values) }

    /**
     * Devices without a serial all share the empty key and replace one another.
     */
    private fun keyOf(userSn: String?) = userSn ?: ""

    private fun put(model: BindDeviceModel) {
        synchronized(devices) { devices[keyOf(model.deviceUserSn)] = model }
    }

    private fun notifyChange(model: BindDeviceModel) {
        // Takes one snapshot per event, so every listener sees the same list.
        val list = deviceList
        discoverListeners.forEach { it.onChange(list, model) }
        searchListeners.forEach { it.onChange(list, model) }
    }

    private fun notifyLoaded(model: BindDeviceModel) {
        val list = deviceList
        discoverListeners.forEach { it.onLoadedInfo(list, model) }
        searchListeners.forEach { it.onLoadedInfo(list, model) }
    }

    private fun notifyError(code: Int, errorMsg: String, additionalInfo: Map<String, String>) {
        discoverListeners.forEach { it.onDiscoverError(code, errorMsg, additionalInfo) }
        // SearchListener takes a MutableMap, so it gets its own HashMap copy.
        searchListeners.forEach { it.onDiscoverError(code, errorMsg, HashMap(additionalInfo)) }
    }

    private fun start(type: StartType) {
        SmartBindLogger.INSTANCE.i(TAG, "start search $type")
        // ALL starts both searches, BLUETOOTH only BLE and WIRE only the LAN search.
        if (type != StartType.WIRE && !bleRunning) {
            bleRunning = true
            bleSearcher.start()
        }
        if (type != StartType.BLUETOOTH && !wireRunning) {
            wireRunning = true
            UdpManager.instance.startDiscovery(wireCallback)
        }
    }

    fun startSearchInternal(listener: DiscoverListener, type: StartType) {
        if (!discoverListeners.contains(listener)) discoverListeners.add(listener)
        start(type)
    }

    fun startSearchInternal(listener: SearchListener, type: StartType) {
        addListener(listener)
        start(type)
    }

    fun addListener(listener: SearchListener) {
        if (!searchListeners.contains(listener)) searchListeners.add(listener)
    }

    fun removeListener(listener: SearchListener) {
        searchListeners.remove(listener)
    }

    fun removeListener(listener: DiscoverListener) {
        discoverListeners.remove(listener)
    }

    fun removeListenerAndStopSearchIfListenerNull(listener: SearchListener) {
        searchListeners.remove(listener)
        // Stops only when no listener of either kind remains, and keeps the found devices.
        if (searchListeners.isEmpty() && discoverListeners.isEmpty()) stopSearch(false)
    }

    /** Forgets what was found and searches the BLE devices again. */
    fun clearAllDataAndRequest() {
        synchronized(devices) { devices.clear() }
        // Only BLE restarts: a running wired search goes on, and its later results fill the
        // cleared map again. bleRunning is reset so start does not skip the BLE search.
        bleSearcher.stop()
        bleSearcher.clear()
        bleRunning = false
        start(StartType.BLUETOOTH)
    }

    /** Stops both searches; [clearListeners] also drops every listener and the found devices. */
    fun stopSearch(clearListeners: Boolean) {
        SmartBindLogger.INSTANCE.i(TAG, "stop search clear=$clearListeners")
        // Each search is stopped only if it was running.
        if (bleRunning) bleSearcher.stop()
        if (wireRunning) UdpManager.instance.stopDiscovery(wireCallback)
        bleRunning = false
        wireRunning = false
        if (clearListeners) {
            discoverListeners.clear()
            searchListeners.clear()
            synchronized(devices) { devices.clear() }
            bleSearcher.clear()
        }
    }
}
