/*
 * Runs one bind attempt at a time as a singleton state machine. begin resets the flags and arms a
 * 60 s timeout. A wired device then gets a TCP connection straight to its announced address, while
 * a wireless one first has the phone join its access point through a process-bound network
 * request, then connects to that network's gateway. Every state change goes to the single
 * StateChangeListener, and the ConnectionListener hears only success or a failure reason. Timeout
 * and cancel end in release, which closes the TCP client and gives up the access point;
 * cancelConnectSocket also blocks further steps until the next begin.
 */
package com.ai.addxbind.devicebind.bluetooth

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.ai.addxbase.contentprovider.MyApp
import com.ai.addxbind.devicebind.SmartBindLogger
import com.ai.addxbind.devicebind.model.BindDeviceModel

private const val TAG = "BleWifiManager"

/**
 * Hands the bind text to a camera over TCP: a wired camera at the LAN address it announced, a
 * wireless one after the phone has joined the camera's access point (its gateway address).
 */
class BleWifiManager private constructor() {

    /**
     * CONNECTING is the only state that the timeout, the socket failure handler and cancel act on.
     * Success, failure and timeout stay until a new begin or retryConnectAP sets CONNECTING again.
     */
    enum class State { IDLE, CONNECTING, CONNECTING_SUCCESS, CONNECTING_FAILED, CONNECTING_TIMEOUT }

    enum class FailedReason { WIFI_CONNECT_FAILED, WIFI_UNAVAILABLE, WIFI_CONNECTED_TIMEOUT, SOCKET_CONNECT_FAILED }

    interface ConnectionListener {
        fun onConnectFailed(reason: FailedReason)
        fun onConnectSuccess()
    }

    interface StateChangeListener {
        fun onStateChange(state: State, model: BindDeviceModel?)
    }

    /** Events of joining the camera's access point. */
    open class ConnectionCallbackAdapter {
        open fun onConnected() {}
        open fun onConnectFailed(errorMsg: String) {}
        open fun onUnavailable(errorMsg: String) {}
    }

    companion object {
        /**
         * Used for a wired device with no usable port of its own, and for every wireless device,
         * since step1 always connects to the gateway on this port.
         */
        const val DEVICE_PORT = 8888
        /**
         * Covers the whole attempt, including joining the access point; a socket success or a
         * final socket failure cancels it.
         */
        private const val CONNECT_TIMEOUT_MS = 60_000L
        private const val RETRY_DELAY_MS = 2_000L

        @JvmStatic
        val INSTANCE: BleWifiManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleWifiManager() }

        /** Step 0: join the access point of the device being bound. */
        @JvmStatic
        fun step0(manager: BleWifiManager) {
            manager.connectAP()
        }

        /** Step 1: open the TCP connection to the access point's gateway (the device). */
        @JvmStatic
        fun step1(manager: BleWifiManager) {
            // Passes isRetry false, so a first socket failure here can still get the one retry.
            manager.connectInternal(manager.gatewayIp(), DEVICE_PORT, manager.pendingText, false)
        }
    }

    /**
     * The timeout, the retries and the state changes coming from network and socket callbacks all
     * run on the main thread through this handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    @Volatile
    var mState: State = State.IDLE
        private set

    var mBindItem: BindDeviceModel? = null

    /** The device picked for binding; the same as [mBindItem]. */
    var currentItem: BindDeviceModel?
        get() = mBindItem
        set(value) {
            mBindItem = value
        }

    /**
     * True after each begin and false once retryConnectAP has run.
     */
    @Volatile
    var mRetryAP = true

    /**
     * Set by cancelConnectSocket and cleared only by begin; while it is set, connectAP and
     * connectInternal return at once.
     */
    @Volatile
    var isCancelled = false

    /**
     * The last address and port handed to connectInternal.
     */
    var mCurrentConnectingIp: String = ""
    var mCurrentConnectingPort: Int = DEVICE_PORT

    private var stateListener: StateChangeListener? = null
    private var connectionListener: ConnectionListener? = null
    private var tcpClient: TcpClient? = null
    private var pendingText: String? = null
    /**
     * Allows one socket retry per begin; retryConnectAP does not reset it.
     */
    private var socketRetried = false
    private var apNetworkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Does nothing unless still CONNECTING, so a timeout that races with a success or failure
     * changes nothing. Otherwise it reports WIFI_CONNECTED_TIMEOUT and drops the socket and the
     * access point.
     */
    private val timeoutRunnable = Runnable {
        if (mState == State.CONNECTING) {
            updateState(State.CONNECTING_TIMEOUT)
            connectionListener?.onConnectFailed(FailedReason.WIFI_CONNECTED_TIMEOUT)
            release()
        }
    }

    fun registerListener(listener: StateChangeListener) {
        stateListener = listener
    }

    fun unregisterListener() {
        stateListener = null
    }

    private fun updateState(state: State) {
        mState = state
        SmartBindLogger.INSTANCE.d(TAG, "state -> $state")
        stateListener?.onStateChange(state, mBindItem)
    }

    private fun begin(model: BindDeviceModel, text: String?, listener: ConnectionListener?) {
        // Drops the previous attempt's client, timeout and access point callback before the fields
        // are overwritten; the timeout is then armed afresh.
        release()
        mBindItem = model
        pendingText = text
        connectionListener = listener
        isCancelled = false
        mRetryAP = true
        socketRetried = false
        updateState(State.CONNECTING)
        handler.postDelayed(timeoutRunnable, CONNECT_TIMEOUT_MS)
    }

    /** Sends [contents] to a wired device at the address it announced; run the result to release. */
    fun startConnectWireDevice(model: BindDeviceModel, contents: String): Runnable {
        // No ConnectionListener is passed here, so results reach only the StateChangeListener.
        begin(model, contents, null)
        val wire = model.wireDevice
        // The address falls back from the wire record to hostAddress, then to an empty string. The
        // port falls back from the wire port string to model.port, then to 8888; a wire port of
        // "abc" fails toIntOrNull, so model.port is used.
        val ip = wire?.ip ?: model.hostAddress ?: ""
        val port = wire?.port?.toIntOrNull() ?: model.port ?: DEVICE_PORT
        connectInternal(ip, port, contents, false)
        return Runnable { cancelConnectSocket() }
    }

    /** Joins the device's access point, then sends it [bindText]; run the result to release. */
    fun startConnectWirelessDevice(model: BindDeviceModel, bindText: String?, listener: ConnectionListener): Runnable {
        begin(model, bindText, listener)
        // Posted, not run directly, so the step runs on the main looper after this method has
        // returned the cancel runnable.
        handler.post(BleWifiTask(this, 0))
        return Runnable { cancelConnectSocket() }
    }

    fun retryConnectAP(callback: ConnectionListener) {
        // Reuses the model and pending text of the last begin and does not clear isCancelled or
        // socketRetried. The access point step runs 2 s later under a fresh 60 s timeout.
        mRetryAP = false
        connectionListener = callback
        handler.removeCallbacks(timeoutRunnable)
        updateState(State.CONNECTING)
        handler.postDelayed(timeoutRunnable, CONNECT_TIMEOUT_MS)
        handler.postDelayed(BleWifiTask(this, 0), RETRY_DELAY_MS)
    }

    @SuppressLint("MissingPermission")
    internal fun connectAP() {
        if (isCancelled) return
        val wireless = mBindItem?.wirelessDevice
        val listener = connectionListener
        val ssid = wireless?.apSSID ?: ""
        val adapter = if (listener != null) ApConnectionCallback(this, listener) else ConnectionCallbackAdapter()
        // WifiNetworkSpecifier exists only from Android 10, so older versions take the same
        // shortcut as an empty SSID.
        if (ssid.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Without a known access point the phone must already be on the device's network.
            adapter.onConnected()
            step1(this)
            return
        }
        val context = MyApp.getInstance()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val specifier = WifiNetworkSpecifier.Builder().setSsid(ssid).apply {
            // The !! cannot fail, because a non-empty ssid comes only from a non-null
            // wirelessDevice. With an empty password the network is requested as open.
            if (wireless!!.apPassword.isNotEmpty()) setWpa2Passphrase(wireless.apPassword)
        }.build()
        // Removing INTERNET lets an access point without an internet route match;
        // NetworkRequest.Builder asks for that capability by default.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier)
            .build()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Binding the process routes its later sockets, the TCP client included, over the
                // access point; releaseAp undoes the binding.
                cm.bindProcessToNetwork(network)
                // onAvailable runs on a ConnectivityManager thread, so step1 is moved to the main
                // thread. onLost and onUnavailable call the adapter directly on that other thread.
                handler.post {
                    adapter.onConnected()
                    step1(this@BleWifiManager)
                }
            }

            override fun onLost(network: Network) {
                adapter.onConnectFailed("ap lost")
            }

            override fun onUnavailable() {
                adapter.onUnavailable("ap unavailable")
            }
        }
        // Keeps only one access point request registered: the earlier one is dropped before the
        // new callback is stored.
        releaseAp()
        apNetworkCallback = callback
        try {
            cm.requestNetwork(request, callback)
        } catch (e: Exception) {
            SmartBindLogger.INSTANCE.e(TAG, "requestNetwork failed: ${e.message}")
            adapter.onConnectFailed(e.message ?: "")
        }
    }

    @Suppress("DEPRECATION")
    internal fun gatewayIp(): String {
        val wifi = MyApp.getInstance().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val gw = wifi.dhcpInfo?.gateway ?: 0
        return "${gw and 0xff}.${gw shr 8 and 0xff}.${gw shr 16 and 0xff}.${gw shr 24 and 0xff}"
    }

    /**
     * Opens the TCP connection and sends [data] (the pending bind text when null). A first socket
     * failure is retried once through [BleWifiTask] step 2.
     */
    fun connectInternal(ip: String, port: Int, data: String?, isRetry: Boolean) {
        if (isCancelled) return
        mCurrentConnectingIp = ip
        mCurrentConnectingPort = port
        // Null data falls back to the pending text; with neither, the connection opens but sends
        // nothing.
        val text = data ?: pendingText
        tcpClient?.release()
        val client = TcpClient(ip, port)
        tcpClient = client
        client.setOnConnectionStatusListener(object : TcpClient.Builder {
            override fun onConnected() {
                // The text is sent from the client's callback, before the state change is posted
                // to the main thread.
                if (text != null) client.sendMessage(text)
                handler.post {
                    handler.removeCallbacks(timeoutRunnable)
                    updateState(State.CONNECTING_SUCCESS)
                    connectionListener?.onConnectSuccess()
                }
            }

            override fun onDisconnected() {
                SmartBindLogger.INSTANCE.d(TAG, "socket disconnected")
            }

            override fun onConnectionFailed(error: String) {
                handler.post {
                    // A failure that arrives after cancel, timeout or an already finished attempt
                    // is ignored.
                    if (isCancelled || mState != State.CONNECTING) return@post
                    // Retried only when this call is not itself a retry and no retry has been
                    // scheduled since begin. Otherwise the timeout is cancelled and the attempt
                    // ends with SOCKET_CONNECT_FAILED.
                    if (!isRetry && !socketRetried) {
                        socketRetried = true
                        handler.postDelayed(BleWifiTask(this@BleWifiManager, 2), RETRY_DELAY_MS)
                    } else {
                        handler.removeCallbacks(timeoutRunnable)
                        updateState(State.CONNECTING_FAILED)
                        connectionListener?.onConnectFailed(FailedReason.SOCKET_CONNECT_FAILED)
                    }
                }
            }
        })
        client.setOnMessageReceivedListener(object : TcpClient.BuilderParent {
            override fun onMessageReceived(message: String) {
                SmartBindLogger.INSTANCE.d(TAG, "device answered: $message")
            }

            override fun onError(error: String) {
                SmartBindLogger.INSTANCE.w(TAG, "socket error: $error")
            }
        })
        client.connect()
    }

    /** Stops the running connection and leaves the device's access point. */
    fun cancelConnectSocket() {
        // Stays set until the next begin, so a posted step that later reaches connectAP or
        // connectInternal returns at once.
        isCancelled = true
        release()
        // Only a running attempt goes back to IDLE; a finished success, failure or timeout keeps
        // its state.
        if (mState == State.CONNECTING) updateState(State.IDLE)
    }

    private fun release() {
        handler.removeCallbacks(timeoutRunnable)
        tcpClient?.removeListeners()
        tcpClient?.release()
        tcpClient = null
        releaseAp()
    }

    private fun releaseAp() {
        // Does nothing when no access point was requested.
        val callback = apNetworkCallback ?: return
        apNetworkCallback = null
        val cm = MyApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            // Unbinds the process before unregistering the callback, which also withdraws the
            // network request; errors are only logged.
            cm.bindProcessToNetwork(null)
            cm.unregisterNetworkCallback(callback)
        } catch (e: Exception) {
            SmartBindLogger.INSTANCE.w(TAG, "unregister ap callback: ${e.message}")
        }
    }
}
