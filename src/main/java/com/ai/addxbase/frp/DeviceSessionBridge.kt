package com.ai.addxbase.frp

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import androidx.core.content.edit
import com.a4x.devicesessionmanager.DeviceSessionManager
import com.a4x.devicesessionmanager.URLRewriteHelper
import com.a4x.devicesessionmanager.models.ServiceName
import com.a4x.devicesessionmanagerserver.DeviceSessionServerManager
import com.a4x.localserver.A4xLocalHttpServer
import com.player.LocalServerPortHelper
import com.ai.addx.model.DeviceBean
import io.sentry.android.core.SentryLogcatAdapter
import java.util.EnumSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Bridges DeviceSessionManager with the app's lifecycle, device list, and URL rewriting.
 */
object DeviceSessionBridge {

    @Volatile var frpHubDisabled: Boolean = false
        private set
    @Volatile var frpCameraDisabled: Boolean = false
        private set
    @Volatile private var ddpsQueried: Boolean = false

    private val deviceCache = DeviceRegistry()
    private val setupDone = AtomicBoolean(false)

    // ========== URL Rewriting API ==========

    /**
     * Rewrites an image/thumbnail URL, optionally appending a preferred service name.
     */
    @JvmStatic
    @JvmOverloads
    fun rewriteImageUrl(url: String?, preferredService: EnumSet<ServiceName>? = null): String? {
        if (url.isNullOrEmpty()) return url
        // A null or empty url is returned unchanged. If rewriting yields null, the original url is
        // returned.
        val result = URLRewriteHelper.rewriteVirtualURL(url) ?: return url

        if (preferredService != null) {
            val ranked = URLRewriteHelper.appendPreferServiceName(result, preferredService)
            // If appending the preference fails, the rewritten URL is still returned without it.
            return ranked ?: result
        }
        return result
    }

    /**
     * Rewrites a video URL, optionally appending a preferred service name.
     */
    @JvmStatic
    @JvmOverloads
    fun rewriteVideoUrl(url: String?, preferredService: EnumSet<ServiceName>? = null): String? {
        if (url.isNullOrEmpty()) return url
        val result = URLRewriteHelper.rewriteURL(url) ?: return url

        if (preferredService != null) {
            val ranked = URLRewriteHelper.appendPreferServiceName(result, preferredService)
            return ranked ?: result
        }
        return result
    }

    // ========== Lifecycle ==========

    /**
     * Configures the SDK, initializes all services, and starts the local HTTPS server.
     */
    fun setup(context: Context, eventTracker: ((String, HashMap<String, Any?>) -> Unit)? = null) {
        // compareAndSet lets only one caller run setup, even under concurrent calls. If setup
        // throws partway, the flag stays set and a retry is skipped.
        if (!setupDone.compareAndSet(false, true)) {
            SentryLogcatAdapter.w("DeviceSessionBridge", "setup already called, skip")
            return
        }

        // Read FRP disabled state from SharedPreferences (debug-only toggles)
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            val frpPrefs = context.getSharedPreferences("frp_config", Context.MODE_PRIVATE)
            frpHubDisabled = frpPrefs.getBoolean("frp_hub_disabled", false)
            frpCameraDisabled = frpPrefs.getBoolean("frp_camera_disabled", false)
            Log.i("DeviceSessionBridge", "FRP Hub disabled: $frpHubDisabled, Camera disabled: $frpCameraDisabled")
        } else {
            frpHubDisabled = false
            frpCameraDisabled = false
        }

        // 1. Initialize the SDK
        DeviceSessionBridgeDelegate.eventTracker = eventTracker
        // initialize must run before DeviceSessionManager.instance is read on the next line.
        DeviceSessionManager.initialize(context.applicationContext, G0DeviceSessionAPI())

        val manager = DeviceSessionManager.instance

        // 2. Set the logger
        manager.config.logger = DeviceSessionLogAdapter()

        // 3. Connect device info provider
        manager.deviceInfoProvider = deviceCache

        // 4. Connect to the delegate
        manager.delegate = DeviceSessionBridgeDelegate

        // 5. Local service endpoint provider
        manager.localServiceEndpointProvider = {
            // The port is read on each call, not captured at setup. A port of zero or below yields
            // null, meaning no local endpoint.
            val port = LocalServerPortHelper.sInstance.localPort
            if (port > 0) {
                "https://127.0.0.1:$port"
            } else null
        }

        // 6. Initialize the server manager
        DeviceSessionServerManager.setup(context.applicationContext)

        // 7. Set the logger for the HTTP server
        A4xLocalHttpServer.getInstance().logger = LocalServerLogAdapter()

        // 8. Enable TLS
        A4xLocalHttpServer.getInstance().enableTLS()

        // 9. Start the local server on port 25000
        A4xLocalHttpServer.getInstance().start(25000)

        Log.i("DeviceSessionBridge", "DeviceSessionBridge setup complete")
    }

    fun beginSession() {
        // Failures, including any from reading instance, are logged rather than thrown to the
        // caller.
        runCatching { DeviceSessionManager.instance.beginSession() }
            .onFailure { SentryLogcatAdapter.w("DeviceSessionBridge", "beginSession: ${it.message}") }
    }

    fun endSession() {
        runCatching { DeviceSessionManager.instance.endSession() }
            .onFailure { SentryLogcatAdapter.w("DeviceSessionBridge", "endSession: ${it.message}") }
    }

    fun onAppEnterBackground() {
        runCatching { DeviceSessionManager.instance.onAppEnterBackground() }
            .onFailure { SentryLogcatAdapter.w("DeviceSessionBridge", "onAppEnterBackground: ${it.message}") }
    }

    fun onAppEnterForeground() {
        runCatching { DeviceSessionManager.instance.onAppEnterForeground() }
            .onFailure { SentryLogcatAdapter.w("DeviceSessionBridge", "onAppEnterForeground: ${it.message}") }
    }

    /** Clears the device cache and resets all services. */
    fun reset() {
        // The cache is cleared first and stays cleared even if resetAll fails.
        deviceCache.reset()
        runCatching { DeviceSessionManager.instance.resetAll() }
            .onFailure { SentryLogcatAdapter.w("DeviceSessionBridge", "reset: ${it.message}") }
    }

    /**
     * Get direct access to DeviceSessionManager instance for advanced usage
     */
    val manager: DeviceSessionManager?
        get() = runCatching { DeviceSessionManager.instance }.getOrNull()

    // ========== Device Cache Update API ==========

    /**
     * Queries DDPS nodes for eligible online devices, in parallel.
     * Eligible devices: online + (modelCategory == 4, OR (!frpCameraDisabled && supportDdps == 1
     * && the device model is known and cannot standby)).
     * When [frpHubDisabled] is true, station devices (modelCategory == 4) are skipped.
     * When [frpCameraDisabled] is true, non-station devices are skipped.
     *
     * The first query uses `forceUpdate = true`; subsequent calls use `forceUpdate = false`.
     */
    suspend fun getDdpsNodes(devices: List<DeviceBean>) {
        // The force flag is consumed before any work is done, so only the first call ever passes
        // forceUpdate = true. This holds even if that call has no eligible devices or every query
        // fails.
        val forceUpdate = !ddpsQueried
        ddpsQueried = true
        val eligibleSerials = devices
            .filter { device ->
                device.online == 1 && when {
                    // The order of branches matters. Stations are decided here alone, so
                    // frpCameraDisabled and supportDdps never affect them.
                    device.modelCategory == 4 -> !frpHubDisabled
                    frpCameraDisabled -> false
                    device.deviceSupport?.supportDdps != 1 -> false
                    // Skip cameras without a model or whose model can standby
                    device.deviceModel?.canStandby != false -> false
                    else -> true
                }
            }
            .mapNotNull { it.serialNumber }
        coroutineScope {
            eligibleSerials.map { sn ->
                async {
                    // Each query is wrapped so one failing serial cannot cancel its siblings
                    // through coroutineScope and awaitAll. Results and errors are discarded.
                    runCatching {
                        // Each serial is sent as its own one-element list, so nodes are fetched
                        // per device in parallel.
                        val sess = manager?.getDdpsNode(listOf(sn), forceUpdate)
                        sess
                    }
                }
            }.awaitAll()
        }
    }

    // ========== Runtime toggles ==========

    /**
     * Puts all devices to sleep.
     */
    fun sleepAllDevices() {
        Log.i("DeviceSessionBridge", "sleepAllDevices")
        // This is fire-and-forget on GlobalScope. The call returns before sleeping finishes and is
        // not tied to any caller lifecycle.
        GlobalScope.launch {
            runCatching {
                manager?.sleepAll()
                Log.i("DeviceSessionBridge", "sleepAllDevices done")
            }.onFailure { SentryLogcatAdapter.e("DeviceSessionBridge", "sleepAllDevices error: ${it.message}") }
        }
    }

    /**
     * Wakes up the given devices and logs any that failed.
     */
    fun wakeupDevices(sns: List<String>) {
        // An empty list returns early, without logging or launching a coroutine.
        if (sns.isEmpty()) return
        Log.i("DeviceSessionBridge", "wakeupDevices: ${sns.size} devices: $sns")
        GlobalScope.launch {
            runCatching {
                // A null manager yields an empty map, so no device is reported as failed.
                val results = manager?.wakeup(sns) ?: emptyMap()
                val failed = results.filter { !it.value }
                if (failed.isNotEmpty()) {
                    SentryLogcatAdapter.w("DeviceSessionBridge", "wakeupDevices partial failure: $failed")
                } else {
                    Log.i("DeviceSessionBridge", "wakeupDevices all success")
                }
            }.onFailure { SentryLogcatAdapter.e("DeviceSessionBridge", "wakeupDevices error: ${it.message}") }
        }
    }

    /** Updates and persists the camera FRP disabled state. */
    fun setFrpCameraDisabled(context: Context, disabled: Boolean) {
        // The in-memory flag takes effect at once. The persisted value is read back by setup only
        // in debuggable builds.
        frpCameraDisabled = disabled
        val prefs = context.getSharedPreferences("frp_config", Context.MODE_PRIVATE)
        prefs.edit { putBoolean("frp_camera_disabled", disabled) }
        Log.i("DeviceSessionBridge", "setFrpCameraDisabled: $disabled")
    }

    /**
     * Updates and persists the hub FRP disabled state.
     */
    fun setFrpHubDisabled(context: Context, disabled : Boolean) {
        frpHubDisabled = disabled
        val frpPrefs = context.getSharedPreferences("frp_config", Context.MODE_PRIVATE)
        frpPrefs.edit(){
            putBoolean("frp_hub_disabled", disabled)
        }
        Log.i("DeviceSessionBridge", "setFrpHubDisabled: $disabled")
    }

    /**
     * Removes a device from the device cache.
     */
    fun removeDevice(sn: String) {
        deviceCache.removeDevice(sn)
    }

    /**
     * Replace all devices in the cache.
     * Pass all devices from the server (full refresh).
     */
    fun replaceDevices(beans: List<DeviceBean>) {
        deviceCache.replaceFromBeans(beans)
    }

    /**
     * Update devices (incremental update, refresh or add).
     * Pass a partial device list.
     */
    fun updateDevices(beans: List<DeviceBean>) {
        deviceCache.updateFromBeans(beans)
    }

    /**
     * Update visible device SNs.
     * @param sns set of SNs currently visible
     */
    fun updateVisibleDevices(sns: Set<String>) {
        deviceCache.updateVisibleDevices(sns)
    }
}
