/*
 * Turns system Wi-Fi broadcasts into (State, payload) pairs on stateLiveData, which state exposes
 * under a second name. registerWiFiBroadcast watches scan results and the radio being switched on
 * or off, and registerWiFiConnectionBroadcast watches the phone joining a network. Each register
 * call does nothing while its receiver is already held, and unRegisterWifiBroadcast removes both.
 * Scan results are posted only while setIsListenScan(true) holds, as a list of WiFiBean sorted by
 * signal with one entry per SSID.
 */
package com.ai.addxbind.devicebind.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ai.addx.model.WiFiBean
import com.ai.addxbind.devicebind.utils.Logger

/**
 * Wi-Fi state of the choose-Wi-Fi page: switched on/off, scan results (a list of [WiFiBean]) and
 * the location checks the page posts itself.
 */
class WiFiViewModel : ViewModel() {

    enum class State {
        WIFI_SCAN_FINISH,
        WIFI_ENABLE,
        WIFI_DISABLED,
        WIFI_CONNECTED,
        LOCATION_PERMISSION_GRANT,
        LOCATION_PERMISSION_DENIED,
        LOCATION_SERVICE_DISABLE
    }

    val stateLiveData = MutableLiveData<Pair<State, Any>>()

    val state: MutableLiveData<Pair<State, Any>>
        get() = stateLiveData

    /**
     * Read in the receiver at each finished scan, so turning it off stops scan posts without
     * unregistering anything.
     */
    @Volatile
    private var listenScan = false
    private var scanReceiver: BroadcastReceiver? = null
    private var connectionReceiver: BroadcastReceiver? = null

    fun setIsListenScan(listen: Boolean) {
        listenScan = listen
    }

    /** Listens to scan results and to Wi-Fi being switched on or off. */
    fun registerWiFiBroadcast(context: Context) {
        if (scanReceiver != null) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                when (intent.action) {
                    WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> if (listenScan) {
                        // setValue needs the main thread, and a receiver registered without a
                        // handler runs there.
                        stateLiveData.value = Pair(State.WIFI_SCAN_FINISH, scanResults(ctx))
                    }

                    WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                        // Enabling, disabling and unknown states post nothing.
                        when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                            WifiManager.WIFI_STATE_ENABLED -> stateLiveData.value = Pair(State.WIFI_ENABLE, true)
                            WifiManager.WIFI_STATE_DISABLED -> stateLiveData.value = Pair(State.WIFI_DISABLED, false)
                        }
                    }
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        // Unregistering must use this same context; with another one the IllegalArgumentException
        // is caught in unRegisterWifiBroadcast and only logged.
        context.registerReceiver(receiver, filter)
        scanReceiver = receiver
    }

    /** Listens to the phone joining or leaving a network. */
    fun registerWiFiConnectionBroadcast(context: Context) {
        if (connectionReceiver != null) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context, intent: Intent) {
                @Suppress("DEPRECATION")
                val info = intent.getParcelableExtra<android.net.NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                // Only a connected network posts. A disconnect or a missing extra posts nothing.
                if (info?.isConnected == true) stateLiveData.value = Pair(State.WIFI_CONNECTED, true)
            }
        }
        context.registerReceiver(receiver, IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION))
        connectionReceiver = receiver
    }

    fun unRegisterWifiBroadcast(context: Context) {
        listOfNotNull(scanReceiver, connectionReceiver).forEach {
            try {
                context.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                Logger.w("WiFiViewModel", "receiver not registered")
            }
        }
        // Both fields are cleared even when unregistering failed, so the next register call
        // registers again instead of returning early.
        scanReceiver = null
        connectionReceiver = null
    }

    @Suppress("MissingPermission")
    private fun scanResults(context: Context): ArrayList<WiFiBean> {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val list = ArrayList<WiFiBean>()
        val seen = HashSet<String>()
        // Without location permission scanResults can throw SecurityException, and the page then
        // gets an empty list.
        val results = try {
            wifiManager.scanResults
        } catch (e: SecurityException) {
            emptyList()
        }
        // Sorting strongest first makes the deduplication keep the strongest access point of each
        // SSID. For example, two Home entries at -40 and -70 dBm give one bean carrying the
        // frequency of the -40 one.
        results.sortedByDescending { it.level }.forEach { result ->
            @Suppress("DEPRECATION")
            val ssid = result.SSID
            // Hidden networks with an empty SSID are left out, and seen.add returns false for an
            // SSID already taken.
            if (!ssid.isNullOrEmpty() && seen.add(ssid)) {
                val bean = WiFiBean()
                bean.ssid = ssid
                bean.frequency = result.frequency.toString()
                // Anything above 4900 MHz counts as 5 GHz: 2437 gives "false" and 5180 gives
                // "true". Both frequency and is5G are stored as strings.
                bean.is5G = (result.frequency > 4900).toString()
                list.add(bean)
            }
        }
        return list
    }
}
