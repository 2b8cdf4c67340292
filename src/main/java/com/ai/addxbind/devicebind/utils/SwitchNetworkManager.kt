package com.ai.addxbind.devicebind.utils

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import ai.addx.engagement.ActionRunnable
import ai.addx.engagement.internal.builders.DeferredCallbackRunner
import com.player.internal.A4xSignal
import com.player.internal.A4xSignal.SignalStateListener
import com.a4x.player.internal.RestApiClient
import com.a4x.player.internal.SignalConnection
import com.belvovia.common.utils.LogUtils
import com.ai.addxbase.AccountManager
import com.ai.addxbind.devicebind.BindUtil
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import Callbacks2.Callback

/**
 * Sends network-switch signaling messages to a device over its
 * [SignalConnection].
 *
 * A SignalStateListener is registered on the connection inside [setup] and
 * removed in [release]. Responses are forwarded as JSONObject.
 */
object SwitchNetworkManager {

    private const val TAG = "SwitchNetworkManager"
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Routing callback set by [send], consumed by [handleResponse].
     *
     * - Only supports single-request model.
     */
    private var pendingCallback: ((JSONObject) -> Unit)? = null

    private var connection: SignalConnection? = null
    private var listener: SignalStateListener? = null

    /**
     * Set up the signaling connection for network switch.
     *
     * **Fast path**: if the device's [SignalConnection] is already authenticated,
     * it is reused and [onConnected] is posted to the main thread without
     * fetching a ticket.
     *
     * **Slow path**: otherwise refresh the WebRTC ticket and open a new signal
     * connection; [onConnected] fires after [A4xSignal.SignalStateListener.onMsgRecv] sees
     * `AUTH_RESPONSE` with `code == 0`.
     *
     * @param serialNumber Camera serial number
     * @param onConnected Callback when signal connection is ready
     * @param onError Callback when setup failed
     */
    fun setup(
        serialNumber: String,
        onConnected: Callback<Unit>,
        onError: (Int, String) -> Unit
    ) {
        val sig = SignalConnection.getSignalConnection(serialNumber)
        if (sig.authenticated) {
            // Fast path: connection already authenticated — reuse directly
            LogUtils.d(TAG, "setup: reuse authed SignalConnection for $serialNumber")
            BindUtil.bindSDKSelfTrack(
                "switch_signal_setup",
                "reuse_authed" to true,
                "result" to "success"
            )
            // This detaches any earlier listener and drops the old pendingCallback before the
            // reused connection is adopted, so no connection ever carries two listeners from this
            // object.
            release()
            connection = sig
            listener = buildListener(onConnected, onError)
            sig.addListener(listener)
            // This is posted rather than invoked, so onConnected always runs on the main thread
            // after setup has returned.
            mainHandler.post(ActionRunnable(onConnected))
        } else {
            // This runs before the async ticket request so the old listener is detached and
            // connection is null while waiting. A send() made before the ticket returns goes to
            // onError.
            release()
            RestApiClient.instance().getWebRTCTicket(serialNumber, null) { errCode, _ ->
                onTicketResult(serialNumber, onConnected, onError, errCode)
            }
        }
    }

    private class SignalListener(
        private val onConnected: Callback<Unit>,
        private val onError: (Int, String) -> Unit,
    ) : SignalStateListener {

        override fun onMsgRecv(msg: ByteArray, length: Int, isPartial: Boolean) {
            // Partial frames are ignored, and only a complete message is decoded.
            if (isPartial) return
            val raw = String(msg, 0, length, Charsets.UTF_8)
            LogUtils.d(TAG, "onMsgRecv raw=$raw")
            try {
                val json = JSON.parseObject(raw)
                // filter out AUTH_RESPONSE
                if (json?.getString("method") == "AUTH_RESPONSE") {
                    val code = json.getIntValue("code")
                    if (code == 0) {
                        LogUtils.d(TAG, "AUTH_RESPONSE success, trigger onConnected")
                        BindUtil.bindSDKSelfTrack(
                            "switch_signal_setup",
                            "reuse_authed" to false,
                            "result" to "success"
                        )
                        mainHandler.post(ActionRunnable(onConnected))
                    } else {
                        LogUtils.e(
                            TAG,
                            "AUTH_RESPONSE failed code=$code"
                        )
                        BindUtil.bindSDKSelfTrack(
                            "switch_signal_setup",
                            "reuse_authed" to false,
                            "result" to "auth_fail",
                            "error_code" to code
                        )
                        mainHandler.post(ErrorRunnable(onError, code, 1))
                    }
                    // Stop here so an AUTH_RESPONSE, whatever its code, never reaches
                    // pendingCallback.
                    return
                }
            } catch (e: Exception) {
                // After a parse failure, control falls through to handleResponse, which parses
                // again and silently drops the message.
                LogUtils.e(TAG, "onMsgRecv JSON parse error: ${e.message}, raw=$raw")
            }

            // json does not exist or json is not authResponse, treat it as onResult
            handleResponse(raw)
        }

        override fun onClose(closeCode: Int) {
            // Only logged and tracked. The listener, connection and pendingCallback stay in place,
            // and neither onError nor release is called.
            LogUtils.w(TAG, "WebSocket closed (transport-only, await reconnect) closeCode=$closeCode")
            BindUtil.bindSDKSelfTrack(
                "switch_signal_setup",
                "reuse_authed" to false,
                "result" to "ws_close",
                "error_code" to closeCode
            )
        }

        override fun onState(state: Int) {}
        override fun onConnecting(code: Int, msg: String?, opcode: Int) {}
    }

    /**
     * Handles the getWebRTCTicket result: reports the error, or opens the
     * signal connection with a fresh listener.
     */
    private fun onTicketResult(
        serialNumber: String,
        onConnected: Callback<Unit>,
        onError: (Int, String) -> Unit,
        errCode: Int
    ) {
        if (errCode != 0) {
            LogUtils.e(TAG, "getWebRTCTicket failed errCode=$errCode")
            BindUtil.bindSDKSelfTrack(
                "switch_signal_setup",
                "reuse_authed" to false,
                "result" to "ticket_fail",
                "error_code" to errCode
            )
            mainHandler.post(ErrorRunnable(onError, errCode, 0))
            return
        }

        val sig = SignalConnection.getSignalConnection(serialNumber)
        // connection is set only once a ticket succeeds. On ticket failure it stays null from the
        // release in setup.
        connection = sig
        listener = buildListener(onConnected, onError)
        // The listener is added before the connection is opened, so the AUTH_RESPONSE from this
        // connection cannot arrive unobserved.
        sig.addListener(listener)
        sig.createSignalConnection()
    }

    @VisibleForTesting
    internal fun buildListener(
        onConnected: Callback<Unit>,
        onError: (Int, String) -> Unit,
    ): SignalStateListener = SignalListener(onConnected, onError)

    /**
     * Dispatch a signaling response to the pending callback:
     * posts to the main thread and forwards the JSONObject.
     *
     * Called internally by [SignalStateListener.onMsgRecv] after filtering AUTH_RESPONSE.
     */
    @VisibleForTesting
    internal fun handleResponse(raw: String) {
        val json = try {
            JSON.parseObject(raw)
        } catch (e: Throwable) {
            null
        }
        if (json == null) return
        LogUtils.d(TAG, "handleResponse forward raw=$json")
        // pendingCallback is read when the posted block runs, not when the message arrives. A
        // send() or release() in between redirects the response to the newer callback or drops it.
        // The callback is never cleared after use, so every non-auth message reaches it.
        mainHandler.post { pendingCallback?.invoke(json) }
    }

    /**
     * Send a signaling message to the device.
     * Must be called after [setup] has been called.
     *
     * **Routing**:
     * - `pendingCallback` is set to [onResult]
     * - When the device returns a signaling message, [SignalStateListener.onMsgRecv] parses it as JSONObject and
     *   filters AUTH_RESPONSE messages
     * - [onResult] is called on the main thread only when data is not AUTH_RESPONSE
     *
     * @param msg JSON message containing method and data
     * @param onResult Callback for device response (called on main thread)
     * @param onError When the signaling channel is not connected, onError is posted to the main thread
     */
    fun send(
        msg: JSONObject,
        onResult: (JSONObject) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        if (pendingCallback != null) {
            LogUtils.w(TAG, "send: overwriting previous pending callback — concurrent requests not supported")
        }
        // This is assigned before the connection check, so a send that fails on a null connection
        // still leaves onResult registered until the next send or release.
        pendingCallback = onResult
        val signalConn = connection
        if (signalConn == null) {
            LogUtils.e(TAG, "send failed: WebSocket not connected")
            mainHandler.post(DeferredCallbackRunner(onError, 27))
            return
        }
        // Message layout:
        //   method: network method
        //   senderClientId: userId string
        //   senderCloudNode: account node string
        //   data: request parameters
        msg.put("senderClientId", AccountManager.getInstance().userId.toString())
        // This mutates the caller's msg, so the two sender fields remain on the object after send
        // returns.
        msg.put("senderCloudNode", AccountManager.getInstance().node)
        val msgStr = msg.toJSONString()
        val method = msg.getString("method")
        val dataObj = msg.getJSONObject("data")
        // This value is used only for the log line: "command" first, otherwise "name", and null
        // when data is absent.
        val command = dataObj?.getString("command") ?: dataObj?.getString("name")
        LogUtils.d(
            TAG,
            "send method=$method command=$command senderClientId=${msg.getString("senderClientId")} senderCloudNode=${msg.getString("senderCloudNode")} dataKeys=${dataObj?.keys}"
        )
        // The length is the UTF-8 byte count, not the character count. For example, "é" is one
        // char but two bytes.
        msgStr.toByteArray(Charsets.UTF_8).let { bytes ->
            signalConn.send(bytes, bytes.size, false)
        }
    }

    /**
     * Release resources. Idempotent.
     * Does NOT close the connection — only removes the listener.
     */
    fun release() {
        // Nothing is removed when no listener is set, so repeated calls are harmless.
        listener?.let { connection?.removeListener(it) }
        connection = null
        listener = null
        pendingCallback = null
        LogUtils.d(TAG, "released")
    }
}
