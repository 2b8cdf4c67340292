/*
 * Tracks each AP-mode request as one pending entry keyed by its id. start records the entry and
 * posts the config's timeout runnable on the main thread, then sends at once when already on the
 * camera's Wi-Fi with the socket open, or else asks WifiOprater to join that Wi-Fi. sendRequest
 * opens the socket and logs in first when needed, and send waits for the reply named after the
 * request. Whatever removes the entry first (a reply, or handleMessage for a failure or cancel)
 * reports to the callback and clears the timeout.
 */
package com.ai.addxbase.bluetooth

import android.os.Handler
import android.os.Looper
import com.ai.addxbase.bluetooth.request.BaseRequestData
import com.ai.addxbase.bluetooth.response.BaseResponseData
import com.alibaba.fastjson.JSON
import com.belvovia.common.utils.LogUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * Sends one request to a camera in AP mode: joins the camera's Wi-Fi if needed, opens the local
 * socket, logs in first when the request needs it, and reports the reply or the failure once.
 */
class APSocketManager private constructor() {

    /**
     * Why a request ended without a reply: SOCKET_DISCONNECT covers a socket that did not open, a
     * failed login and a failed send, and USER_CANCELED comes from SendHandle.cancel.
     */
    enum class Message {
        TIME_OUT,
        SOCKET_DISCONNECT,
        AP_DISCONNECTED,
        USER_CANCELED
    }

    abstract class Callback {
        abstract fun onFailed(requestData: BaseRequestData, message: Message)
        /**
         * Called for any reply to the request, including one whose isSuccess is false, so callers
         * must check it.
         */
        abstract fun onSuccessMessage(result: BaseResponseData, message: String)
    }

    /** A send that can be cancelled; the callback then gets USER_CANCELED. */
    open class SendHandle internal constructor(internal val request: BaseRequestData) {
        fun cancel() {
            // Does nothing if the request already got its reply or failed, since its pending entry
            // is gone.
            INSTANCE.handleMessage(request, Message.USER_CANCELED)
        }
    }

    open class ConnectTask internal constructor(request: BaseRequestData) : SendHandle(request)

    class SendTask internal constructor(request: BaseRequestData) : ConnectTask(request)

    class Call internal constructor(request: BaseRequestData) : SendHandle(request)

    private class Pending(val config: SocketMessageConfig, val callback: Callback)

    private val client = LocalWebSocketClient.INSTANCE
    private val handler = Handler(Looper.getMainLooper())
    /**
     * In-flight requests by id; a second request with the same id replaces the first one's entry
     * and callback.
     */
    private val pending = ConcurrentHashMap<Int, Pending>()

    /** Whether the phone is on the Wi-Fi named [ssid] now. */
    fun isSSIDSameOne(ssid: String?): Boolean {
        val current = WifiOprater.getInstance().currentWifiInfo?.ssid ?: return false
        // Surrounding double quotes are stripped, so a current name of "Cam" matches Cam, and a
        // null ssid never matches.
        return ssid != null && current.trim('"') == ssid
    }

    fun sendMessage(request: BaseRequestData, config: SocketMessageConfig, callback: Callback): Call {
        start(request, config, callback)
        return Call(request)
    }

    fun sendLoginMessage(config: SocketMessageConfig, callback: Callback): Call {
        val login = LoginRequest(config.userSN, config.password ?: "")
        // Cleared so that sendRequest does not try to log in before sending this login itself.
        config.dependLogin = false
        start(login, config, callback)
        return Call(login)
    }

    private fun start(request: BaseRequestData, config: SocketMessageConfig, callback: Callback) {
        pending[request.id] = Pending(config, callback)
        val timeout = MessageRunnable(0, this, request)
        config.timeOutRunnable = timeout
        handler.postDelayed(timeout, config.timeOut)
        if (isSSIDSameOne(config.ssid) && client.isConnected()) {
            sendRequest(request, config)
        } else {
            WifiOprater.getInstance().connect(config.ssid, config.password, WifiConnectListener(config, this, request, client))
        }
    }

    /** On the camera's Wi-Fi: opens the socket, logs in when needed, then sends [request]. */
    fun sendRequest(request: BaseRequestData, config: SocketMessageConfig) {
        // The request may have been ended by a timeout or cancel while the Wi-Fi was joining, and
        // then nothing is sent.
        if (!pending.containsKey(request.id)) return
        client.connect { open ->
            when {
                !open -> handleMessage(request, Message.SOCKET_DISCONNECT)
                config.dependLogin && !client.isLogined(config.userSN) -> login(config) { ok ->
                    if (ok) send(request) else handleMessage(request, Message.SOCKET_DISCONNECT)
                }
                else -> send(request)
            }
        }
    }

    private fun login(config: SocketMessageConfig, done: (Boolean) -> Unit) {
        val login = LoginRequest(config.userSN, config.password ?: "")
        // One-shot listener on the login reply's name; a reply that is not successful still ends
        // the wait, with done(false).
        client.addListener(login.name, object : LocalWebSocketClient.Callback<BaseResponseData>() {
            override fun onFailed() = done(false)
            override fun onSuccessMessage(result: BaseResponseData, message: String) {
                if (result.isSuccess) onLoggedIn(config, message)
                done(result.isSuccess)
            }
        })
        client.sendMessage(login)
    }

    private fun onLoggedIn(config: SocketMessageConfig, message: String) {
        val token = try {
            // The session token comes from the reply's token field; if the reply cannot be parsed,
            // the login is recorded without a token.
            JSON.parseObject(message).getString("token")
        } catch (e: Exception) {
            null
        }
        client.onLogin(config.userSN, config.serialNumber, token)
    }

    private fun send(request: BaseRequestData) {
        val entry = pending[request.id] ?: return
        val callback = object : LocalWebSocketClient.Callback<BaseResponseData>() {
            override fun onFailed() = handleMessage(request, Message.SOCKET_DISCONNECT)
            override fun onSuccessMessage(result: BaseResponseData, message: String) {
                // Removing the entry claims the outcome: if a timeout or cancel already removed
                // it, this reply is dropped.
                if (pending.remove(request.id) == null) return
                entry.config.timeOutRunnable?.let { handler.removeCallbacks(it) }
                // A login sent as an ordinary request through sendLoginMessage records the session
                // here, just as the login step in sendRequest does.
                if (request is LoginRequest && result.isSuccess) onLoggedIn(entry.config, message)
                entry.callback.onSuccessMessage(result, message)
            }
        }
        client.addListener(request.name, callback)
        client.sendMessage(request)
    }

    /** Ends [request] with [message]: its callback gets onFailed once, later answers are dropped. */
    fun handleMessage(request: BaseRequestData, message: Message) {
        // Only the first end of a request reaches the callback, so repeated timeouts, cancels or
        // failures return here.
        val entry = pending.remove(request.id) ?: return
        entry.config.timeOutRunnable?.let { handler.removeCallbacks(it) }
        LogUtils.d(TAG, "${request.name} failed: $message")
        entry.callback.onFailed(request, message)
    }

    /** The login message: the camera's user serial number and its AP password. */
    class LoginRequest(var userSn: String, var password: String) : BaseRequestData(APRequestKey.REQUEST_LOGIN)

    companion object {
        private const val TAG = "APSocketManager"

        @JvmStatic
        val INSTANCE: APSocketManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { APSocketManager() }

        @JvmStatic
        fun sendMessage(request: BaseRequestData, config: SocketMessageConfig, callback: Callback): SendTask {
            INSTANCE.start(request, config, callback)
            return SendTask(request)
        }

        /** The same send, reporting only whether a successful reply came. */
        @JvmStatic
        fun sendMessage(request: BaseRequestData, config: SocketMessageConfig, done: (Boolean) -> Unit): SendHandle {
            // done(true) comes only from a reply whose isSuccess is true, and every failure gives
            // done(false).
            return sendMessage(request, config, object : Callback() {
                override fun onFailed(requestData: BaseRequestData, message: Message) = done(false)
                override fun onSuccessMessage(result: BaseResponseData, message: String) = done(result.isSuccess)
            })
        }
    }
}
