/*
 * Turns the native websocket callbacks for one SignalConnection into connection state,
 * authentication and reconnect behaviour. When the transport reports connected, it sends an AUTH
 * message built from the device's ticket, or in AP mode marks the link authenticated at once.
 * While unauthenticated, onMsgRecv looks for the AUTH_RESPONSE and calls
 * SignalConnection.onSignalConnected on code 0. onClose resets the flags, notifies listeners and
 * schedules one named reconnect timer. Shared flags are changed under the connection's
 * listenerLock, and listeners are called outside it on a copy taken inside it.
 */
package com.a4x.player.internal;

import com.a4x.player.safertc.NetDetectUtil;
import app.hub.capability.SafeRtcManager;
import com.player.internal.A4xEventTracker;
import com.player.internal.A4xSignal;
import com.player.internal.A4xStationState;
import com.player.internal.AppLogger;
import com.player.internal.CommonEntry;
import com.player.internal.EventTrackProxy;
import com.player.internal.TimerManager;

import java.util.concurrent.TimeUnit;
import java.util.Iterator;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

final class SignalConnection$SignalStateObserver implements A4xSignal.SignalStateListener {
    /**
     * Owning connection; every flag, timer name and listener list read or written here lives on
     * it.
     */
    final SignalConnection connection;

    SignalConnection$SignalStateObserver(SignalConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onState(int state) {
        AppLogger.d("SignalConnection", "onState state:" + state);
        // Native code 2 and any unknown code map to SIGNAL_IDLE, so they take the non-connected
        // branch below and clear both flags.
        A4xSignal.SignalConnState enumValue = SignalConnection.stateFromInt(state);

        LinkedList linkedList = null;
        synchronized (this.connection.listenerLock) {
            if (enumValue == A4xSignal.SignalConnState.SIGNAL_CONNECTED) {
                // Only the transport flag is set here; state becomes SIGNAL_CONNECTED later, in
                // onSignalConnected, once authentication has succeeded.
                this.connection.wsConnected = true;
                if (!this.connection.apMode) {
                    // A successful connect restores the normal 5000 ms backoff, undoing the 10 ms
                    // delay set after a 401 or 403 auth reply.
                    this.connection.reconnectDelayMs = 5000;
                }
            } else {
                this.connection.wsConnected = false;
                this.connection.authenticated = false;
                this.connection.state = enumValue;
                // The listener copy is taken only for non-connected states, so listeners get those
                // codes directly, while the connected notice comes from onSignalConnected.
                linkedList = new LinkedList(this.connection.listeners);
            }
        }
        if (enumValue == A4xSignal.SignalConnState.SIGNAL_CONNECTED) {
            if (this.connection.authenticated) {
                AppLogger.w("SignalConnection", "authSignal have auth");
            } else if (this.connection.apMode) {
                this.connection.authenticated = true;
            } else {
                WebRTCTicketInfo ticket = WebRTCTicketInfo.getTicket(this.connection.deviceSn);
                // With no ticket, data or token, nothing is sent and the link stays connected but
                // unauthenticated, so queued messages wait until a later connect authenticates.
                if (ticket == null || ticket.mData == null || ticket.mData.accessToken == null || ticket.mData.accessToken.isEmpty()) {
                    if (ticket == null || ticket.mData == null) {
                        AppLogger.e("SignalConnection", "authSignal failed: ticketInfo is null");
                    } else {
                        AppLogger.e("SignalConnection", "authSignal failed: accessToken is empty");
                    }
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("method", "AUTH");
                        // The link token is added only when SafeRtcManager returns one for this
                        // serial.
                        String bxStationLinkToken = SafeRtcManager.instance().getBxStationLinkToken(this.connection.deviceSn);
                        if (bxStationLinkToken != null) {
                            jsonObject.put("linkToken", bxStationLinkToken);
                        }
                        jsonObject.put("accessToken", ticket.mData.accessToken);
                        jsonObject.put("version", "0.0.1");
                        jsonObject.put("id", ticket.mData.id);
                        jsonObject.put("clientType", "app");
                        jsonObject.put("status", "normal");
                        String message = jsonObject.toString();
                        byte[] bytes = message.getBytes();
                        // Goes through the connection's native handle; send returns -1 if close
                        // has already cleared it.
                        int send = this.connection.send(bytes, bytes.length, false);
                        if (send != 0) {
                            AppLogger.e("SignalConnection", "send signal auth failed");
                        }
                    } catch (JSONException e) {
                        AppLogger.w("SignalConnection", "authSignal json error: " + e);
                    }
                    // Logged even after a JSON error, when no AUTH was sent.
                    AppLogger.i("SignalConnection", "authSignal done");
                }
            }
            // In cloud mode this returns without notifying anyone; onMsgRecv finishes the
            // handshake when the AUTH_RESPONSE arrives.
            if (this.connection.apMode) {
                SignalConnection.onSignalConnected(this.connection);
                return;
            }
            return;
        }
        if (linkedList == null || linkedList.isEmpty()) {
            return;
        }
        Iterator itv = linkedList.iterator();
        while (itv.hasNext()) {
            A4xSignal.SignalStateListener listener = (A4xSignal.SignalStateListener) itv.next();
            if (listener != null) {
                listener.onState(state);
            }
        }
    }

    @Override
    public void onConnecting(int state, String stateStr, int reason) {
        androidx.work.impl.model.PlayerLogHelpers.logValueAfterTag(
                new StringBuilder("onConnecting enter, state:").append(state).append(", reason:").append(stateStr).append(", code:"),
                "SignalConnection", reason);
        A4xEventTracker.nativeUpdateSafeRtcProcessParam(this.connection.deviceSn,
                new A4xEventTracker.TrackSafeRtcProcessParam.Builder()
                        .wsState(state)
                        .wsReason(stateStr)
                        .build());
        EventTrackProxy.nativeTrackSafeRtcConnectProcess(this.connection.deviceSn, "ws_step", reason);
    }

    @Override
    public void onMsgRecv(byte[] payload, int len, boolean skipAuth) {
        boolean authSuccess;
        // The list size is read outside the lock, for the log only.
        AppLogger.d("SignalConnection", "onMsgRecv len:" + len + ", observer.size:" + this.connection.listeners.size());
        boolean awaitingAuth = false;
        LinkedList linkedList = null;
        synchronized (this.connection.listenerLock) {
            linkedList = new LinkedList(this.connection.listeners);
            boolean needsAuth = true;
            // The message is inspected for an auth reply only when it isn't flagged skipAuth and
            // the connection hasn't authenticated yet.
            if (skipAuth || this.connection.authenticated) {
                needsAuth = false;
            }
            awaitingAuth = needsAuth;
        }
        if (awaitingAuth) {
            CommonEntry.SignalMsg signalMsg = new CommonEntry.SignalMsg();
            // On a parse failure it returns before listeners run, so an unparseable message that
            // arrives during auth is not forwarded to them.
            if (signalMsg.parse(payload, len) != 0) {
                AppLogger.e("SignalConnection", "onMsgRecv parse failed");
                return;
            }
            authSuccess = false;
            String realMsgType = signalMsg.realMsgType;
            int msgTypeIndex = -1;
            switch (realMsgType) {
                case "AUTH_RESPONSE":
                    msgTypeIndex = 0;
                    break;
            }
            if (msgTypeIndex == 0) {
                EventTrackProxy.nativeUpdateEventState(this.connection.deviceSn, "kWsAuthResultEvent", signalMsg.code == 0 ? A4xStationState.WsAuthResult.WS_AUTH_SUCCESS.ordinal() : A4xStationState.WsAuthResult.WS_AUTH_FAILED.ordinal());
                EventTrackProxy.nativeTrackSafeRtcConnectProcess(this.connection.deviceSn, "ws_auth", signalMsg.code);
                // A 401 or 403 drops the reconnect delay to 10 ms, so the timer scheduled in
                // onClose retries almost at once, and calls cleanCacheData on this serial's
                // ticket; any other non-zero code changes nothing.
                if (signalMsg.code == 401 || signalMsg.code == 403) {
                    AppLogger.e("SignalConnection", "AUTH_RESPONSE return " + signalMsg.code);
                    if (!this.connection.apMode) {
                        synchronized (this.connection.listenerLock) {
                            this.connection.reconnectDelayMs = 10;
                        }
                    }
                    WebRTCTicketInfo.getTicket(this.connection.deviceSn).cleanCacheData(this.connection.deviceSn);
                } else if (signalMsg.code == 0) {
                    authSuccess = true;
                }
            }
        } else {
            authSuccess = false;
        }
        // Listeners get every message, the AUTH_RESPONSE included, before onSignalConnected sends
        // them the connected state.
        if (!linkedList.isEmpty()) {
            Iterator itHasNext = linkedList.iterator();
            while (itHasNext.hasNext()) {
                A4xSignal.SignalStateListener listener = (A4xSignal.SignalStateListener) itHasNext.next();
                if (listener != null) {
                    listener.onMsgRecv(payload, len, skipAuth);
                } else {
                    AppLogger.w("SignalConnection", "onMsgRecv observer is null");
                }
            }
        }
        // Called after the listeners, so they see the auth reply first and then the connected
        // notice.
        if (authSuccess) {
            SignalConnection.onSignalConnected(this.connection);
        }
        AppLogger.d("SignalConnection", "onMsgRecv done");
    }

    @Override
    public void onClose(int closeCode) {
        androidx.work.impl.model.PlayerLogHelpers.logTextValue(
                new StringBuilder("onClose enter closeCode:").append(closeCode).append("sn:"),
                this.connection.deviceSn, "SignalConnection");
        String reconnectTimerName = null;
        LinkedList listenersCopy;
        synchronized (this.connection.listenerLock) {
            this.connection.wsConnected = false;
            this.connection.authenticated = false;
            this.connection.state = A4xSignal.SignalConnState.SIGNAL_CLOSED;
            listenersCopy = new LinkedList(this.connection.listeners);
            if (this.connection.reconnectTimerName == null) {
                // Falls back to a serial-based name so the timer can be found by checkIfExist and
                // cancelled by initSignalConnection or destroy.
                this.connection.reconnectTimerName = "signalReconnect-" + (this.connection.deviceSn != null ? this.connection.deviceSn : "unknown");
            }
            reconnectTimerName = this.connection.reconnectTimerName;
        }

        String deviceSn = this.connection.deviceSn;
        // The disconnect is recorded whatever the close code.
        EventTrackProxy.nativeUpdateEventState(deviceSn, "kWsConnectEvent", A4xStationState.WsConnectState.WS_STATE_DISCONNECTED.ordinal());

        A4xEventTracker.nativeUpdateSafeRtcProcessParam(this.connection.deviceSn, new A4xEventTracker.TrackSafeRtcProcessParam.Builder().wsIsAutoRetry(this.connection.autoRetry).wsUsage(this.connection.usage).build());
        EventTrackProxy.nativeTrackSafeRtcConnectProcess(this.connection.deviceSn, "ws_failed", closeCode);
        if (!listenersCopy.isEmpty()) {
            Iterator it = listenersCopy.iterator();
            while (it.hasNext()) {
                A4xSignal.SignalStateListener listener = (A4xSignal.SignalStateListener) it.next();
                if (listener != null) {
                    listener.onClose(closeCode);
                }
            }
        }
        final String fReconnectTimerName = reconnectTimerName;
        // The existence check means only one reconnect per timer name is pending; more closes
        // while it waits don't stack further attempts.
        TimerManager.instance().checkIfExist(reconnectTimerName, new TimerManager.ExistCallback() {
            @Override
            public void onExist(boolean exist) {
                AppLogger.d("SignalConnection", "checkIfExist mSignalReconnectTimerName exist:" + exist);
                if (exist) {
                    AppLogger.w("SignalConnection", "signal reconnect timer have exist");
                } else {
                    // reconnectDelayMs is read when this callback runs: 10 ms after an auth
                    // reject, 100 ms in AP mode, otherwise 5000 ms.
                    TimerManager.instance().schedule(fReconnectTimerName, new Runnable() {
                        @Override
                        public void run() {
                            // These checks run when the timer fires. They skip the retry if the
                            // link is back up, if the network is offline, or if manualClose was
                            // set by destroy or an account error.
                            if (SignalConnection$SignalStateObserver.this.connection.state == A4xSignal.SignalConnState.SIGNAL_CONNECTED) {
                                return;
                            }
                            if (!NetDetectUtil.getInstance().isNetworkConnected()) {
                                AppLogger.w("SignalConnection", "onClose reconnect but network offline");
                                return;
                            }
                            if (SignalConnection$SignalStateObserver.this.connection.manualClose) {
                                AppLogger.w("SignalConnection", "SignalStateListener, signal connection reinit, but interrupt");
                                return;
                            }
                            AppLogger.i("SignalConnection", "postDelayed, reinitSignalConnection, sn:" + SignalConnection$SignalStateObserver.this.connection.deviceSn);
                            // Marks the attempt as automatic for tracking. AP mode goes straight
                            // to initSignalConnection because it needs no ticket; cloud mode goes
                            // through createSignalConnection, which fetches the ticket first.
                            SignalConnection$SignalStateObserver.this.connection.autoRetry = 1;
                            if (SignalConnection$SignalStateObserver.this.connection.apMode) {
                                SignalConnection$SignalStateObserver.this.connection.initSignalConnection();
                            } else {
                                SignalConnection$SignalStateObserver.this.connection.createSignalConnection();
                            }
                        }
                    }, SignalConnection$SignalStateObserver.this.connection.reconnectDelayMs, TimeUnit.MILLISECONDS);
                }
            }
        });
        AppLogger.d("SignalConnection", "onClose done");
    }
}
