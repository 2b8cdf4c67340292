package com.ai.addxbase.bluetooth

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.ai.addxbase.bluetooth.request.BaseRequestData
import com.ai.addxbase.bluetooth.response.BaseResponseData
import com.alibaba.fastjson.JSON
import com.belvovia.common.utils.LogUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The WebSocket to a camera in AP mode: the phone is on the camera's own Wi-Fi and the camera,
 * the network's gateway, serves the socket. Messages are JSON objects named by their request key;
 * a reply carries the name of the request it answers and goes to the callbacks waiting on it.
 */
class LocalWebSocketClient<T : BaseResponseData> private constructor(private val replyType: Class<T>) {

    /** Waits for replies to one request name: onSuccessMessage gets the parsed reply and its JSON. */
    abstract class Callback<R : BaseResponseData> {
        open fun onOpen() {}
        open fun onClose() {}
        abstract fun onFailed()
        abstract fun onSuccessMessage(result: R, message: String)
    }

    private class Listener<R : BaseResponseData>(val name: String, val callback: Callback<R>, val once: Boolean, val owner: Any?)

    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .pingInterval(15, TimeUnit.SECONDS)
        .build()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArrayList<Listener<T>>()
    private val pendingOpen = CopyOnWriteArrayList<(Boolean) -> Unit>()

    @Volatile
    private var socket: WebSocket? = null
    @Volatile
    private var connected = false

    /** userSn -> serial number of the cameras logged in on this socket, and their session tokens. */
    private val loginSerials = ConcurrentHashMap<String, String>()
    private val tokens = ConcurrentHashMap<String, String>()

    fun isConnected(): Boolean = connected

    fun isLogined(userSn: String?): Boolean = connected && userSn != null && loginSerials.containsKey(userSn)

    fun isLoginedBySerialNumber(serialNumber: String?): Boolean =
        connected && serialNumber != null && loginSerials.containsValue(serialNumber)

    fun getToken(userSn: String?): String? = userSn?.let { tokens[it] }

    internal fun onLogin(userSn: String, serialNumber: String, token: String?) {
        loginSerials[userSn] = serialNumber
        if (token != null) tokens[userSn] = token
    }

    /** Forgets the logged-in cameras and closes the socket. */
    fun clearConnectedDatas() {
        loginSerials.clear()
        tokens.clear()
        socket?.let {
            it.close(1000, "clear")
            onGone(it)
        }
        socket = null
        connected = false
    }

    /** A one-shot wait for the next reply named [name]. */
    fun addListener(name: String, callback: Callback<T>) {
        listeners.add(Listener(name, callback, true, null))
    }

    /** A lasting wait for replies named [name], until [unSubscribe] with the same owner. */
    fun subscribe(owner: Any, name: String, callback: Callback<T>) {
        listeners.add(Listener(name, callback, false, owner))
    }

    fun unSubscribe(owner: Any) {
        listeners.removeAll { it.owner === owner }
    }

    internal fun removeCallback(callback: Callback<T>) {
        listeners.removeAll { it.callback === callback }
    }

    /**
     * Sends [request] on the open socket. Without a socket, the callbacks waiting on its name fail
     * at once (unless [notifyFailure] is false).
     */
    @JvmOverloads
    fun sendMessage(request: BaseRequestData, notifyFailure: Boolean = true): Boolean {
        val ws = socket
        val json = JSON.toJSONString(request)
        val sent = connected && ws != null && ws.send(json)
        LogUtils.d(TAG, "send ${request.name} sent=$sent")
        if (!sent && notifyFailure) {
            failListeners(request.name)
        }
        return sent
    }

    /** Opens the socket to the camera (the gateway of the current Wi-Fi) unless it is open. */
    fun connect(onResult: (Boolean) -> Unit) {
        if (connected) {
            onResult(true)
            return
        }
        val host = gatewayHost()
        if (host == null) {
            onResult(false)
            return
        }
        pendingOpen.add(onResult)
        if (socket != null) return
        val request = Request.Builder().url("ws://$host:$PORT/").build()
        socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                connected = true
                LogUtils.d(TAG, "socket open $host")
                mainHandler.post {
                    listeners.forEach { it.callback.onOpen() }
                    drainOpen(true)
                }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                mainHandler.post { dispatch(text) }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                onGone(webSocket)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                LogUtils.w(TAG, "socket failure: $t")
                onGone(webSocket)
            }
        })
    }

    private fun onGone(webSocket: WebSocket) {
        if (socket !== webSocket) return
        socket = null
        connected = false
        loginSerials.clear()
        mainHandler.post {
            listeners.forEach { it.callback.onClose() }
            drainOpen(false)
            listeners.filter { it.once }.forEach {
                listeners.remove(it)
                it.callback.onFailed()
            }
        }
    }

    private fun drainOpen(success: Boolean) {
        val waiting = pendingOpen.toList()
        pendingOpen.clear()
        waiting.forEach { it(success) }
    }

    private fun dispatch(text: String) {
        val reply = try {
            JSON.parseObject(text, replyType)
        } catch (e: Exception) {
            LogUtils.w(TAG, "unreadable reply: $text")
            return
        } ?: return
        for (listener in listeners) {
            if (listener.name != reply.name) continue
            if (listener.once) listeners.remove(listener)
            listener.callback.onSuccessMessage(reply, text)
        }
    }

    private fun failListeners(name: String) {
        mainHandler.post {
            listeners.filter { it.once && it.name == name }.forEach {
                listeners.remove(it)
                it.callback.onFailed()
            }
        }
    }

    private fun gatewayHost(): String? {
        val tools = WifiOprater.getInstance().tools
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = tools.network ?: tools.connectivityManager.activeNetwork
            val gateway = getGatewayFromLinkPropertiesStatic(tools.connectivityManager.getLinkProperties(network))
            if (gateway != null) return gateway
        }
        @Suppress("DEPRECATION")
        val dhcp = tools.wifiManager.dhcpInfo?.gateway ?: 0
        if (dhcp == 0) return null
        return "${dhcp and 0xff}.${dhcp shr 8 and 0xff}.${dhcp shr 16 and 0xff}.${dhcp shr 24 and 0xff}"
    }

    companion object {
        private const val TAG = "LocalWebSocketClient"

        /** The port of the camera's local socket service. */
        const val PORT = 8086

        @JvmStatic
        val INSTANCE: LocalWebSocketClient<BaseResponseData> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LocalWebSocketClient(BaseResponseData::class.java)
        }
    }
}
