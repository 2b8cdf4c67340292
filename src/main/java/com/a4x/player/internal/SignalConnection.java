/*
 * Keeps one websocket signalling connection per device serial around a native A4xSignal handle.
 * Callers get an instance from getSignalConnection. createSignalConnection fetches a ticket, then
 * initSignalConnection calls init and connect. The native side reports back through
 * SignalStateObserver, which authenticates and calls onSignalConnected; that method notifies
 * listeners and flushes messages queued by sendWhenConnected. nativeLock serialises native calls,
 * listenerLock guards the handle, flags, state and listeners, and where both are held nativeLock
 * is taken first. destroy cancels the timers, closes, clears the queue and unregisters.
 */
package com.a4x.player.internal;

import com.player.A4xCommonEntity;
import com.player.A4xCommonEntity.A4xDevPlayerType;
import com.player.A4xCommonEntity.DeviceSupport;
import com.player.A4xCommonEntity.ErrorMessage;
import com.player.MediaPlayerController;
import app.hub.capability.SafeRtcManager;
import com.player.internal.A4xEventTracker;
import com.player.internal.A4xSignal;
import com.player.internal.A4xStationState;
import com.player.internal.AppLogger;
import com.player.internal.CommonEntry;
import com.player.internal.EventTrackProxy;
import com.player.internal.TimerManager;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class SignalConnection implements com.player.SignalConnection {
    /**
     * Maps serial to instance; guarded by registryLock, filled by getSignalConnection and emptied
     * by destroy.
     */
    private static HashMap connectionRegistry = new HashMap();
    private static final Object registryLock = new Object();
    public String reconnectTimerName;
    public String deviceSn;
    public int port;
    public String apAddress;
    private String initTimerName;
    /**
     * Zero means no native connection; it is published and cleared under listenerLock while
     * nativeLock is held, so a handle copied by send or connect can't be closed under them.
     */
    private volatile long nativeHandle = 0L;
    private final Object nativeLock = new Object();
    /**
     * Guarded by listenerLock; callbacks run on copies so listeners can add or remove themselves
     * without a concurrent modification error.
     */
    LinkedList listeners = new LinkedList();
    final Object listenerLock = new Object();
    /**
     * Set after a code-0 AUTH_RESPONSE, or at once in AP mode; send does not enforce it and only
     * logs.
     */
    public volatile boolean authenticated = false;
    /**
     * Transport-level flag; onSignalConnected does nothing unless it is true.
     */
    volatile boolean wsConnected = false;
    /**
     * Taken with tryLock, so a second concurrent initSignalConnection returns at once rather than
     * waiting.
     */
    private final ReentrantLock initLock = new ReentrantLock();
    /**
     * Messages held by sendWhenConnected until authentication; guarded by pendingLock, drained by
     * onSignalConnected and cleared by destroy.
     */
    private LinkedList pendingMessages = new LinkedList();
    private final Object pendingLock = new Object();
    volatile A4xSignal.SignalConnState state;
    /**
     * When true, initSignalConnection and the scheduled reconnect both stop; set by destroy and by
     * account errors, cleared by createSignalConnection and setAPMode.
     */
    public boolean manualClose;
    public boolean apMode;
    public int usage;
    public int autoRetry;
    /**
     * Stays true from a successful create call until its ticket callback runs, so overlapping
     * create calls are rejected.
     */
    private final AtomicBoolean creating;
    /**
     * Delay before the onClose reconnect: 5000 ms normally, 100 ms after setAPMode, 10 ms after a
     * 401 or 403 auth reply.
     */
    int reconnectDelayMs;
    /**
     * When true, createSignalConnection skips the ticket fetch and goes straight to
     * initSignalConnection.
     */
    private volatile boolean ticketManagedExternally;
    private A4xSignal.SignalStateListener stateListener;

    /**
     * Snapshot of a message waiting for authentication, with its flag and expiry.
     */
    public static class CachedMessage {
        public byte[] payload;
        public int length;
        public boolean skipAuth;

        // Seconds the message may wait before it is dropped; -1 keeps it until sent.
        public int expireSeconds;
        /**
         * Wall-clock milliseconds, compared with expireSeconds when the queue is flushed.
         */
        public long enqueuedAt;

        public CachedMessage(byte[] data, int len, boolean skipAuth, int expireSeconds) {
            // The payload is copied, so the caller may reuse its buffer. Invalid input stores an
            // empty message: len 10 with a 4-byte array, a null array or len 0 all give length 0.
            if (data != null && len > 0 && len <= data.length) {
                this.payload = new byte[len];
                System.arraycopy(data, 0, this.payload, 0, len);
                this.length = len;
            } else {
                this.payload = new byte[0];
                this.length = 0;
            }
            this.skipAuth = skipAuth;
            this.expireSeconds = expireSeconds;
            this.enqueuedAt = System.currentTimeMillis();
        }
    }

    public SignalConnection() {
        this.state = A4xSignal.SignalConnState.SIGNAL_IDLE;

        this.manualClose = false;

        this.apMode = false;

        this.usage = 0;

        this.autoRetry = 0;
        this.creating = new AtomicBoolean(false);

        this.reconnectDelayMs = 5000;
        this.ticketManagedExternally = false;
        // One observer per connection; init registers it on each new native handle.
        this.stateListener = new SignalConnection$SignalStateObserver(this);
        this.creating.set(false);
        this.autoRetry = 0;
        this.usage = 0;
    }

    /**
     * Returns the registered instance for the serial, or creates, names and registers one. Both
     * run under registryLock, so two threads asking for the same serial get the same object.
     */
    public static SignalConnection getSignalConnection(String deviceSn) {
        synchronized (registryLock) {
            if (!connectionRegistry.containsKey(deviceSn)) {
                SignalConnection connection = new SignalConnection();
                connection.deviceSn = deviceSn;
                connection.reconnectTimerName = "signalReconnect-" + deviceSn;
                connection.initTimerName = "signalInit-" + deviceSn;
                connectionRegistry.put(deviceSn, connection);

                return connection;
            }
            AppLogger.w("SignalConnection", "have exist websocket connection sn:" + deviceSn);
            return (SignalConnection) connectionRegistry.get(deviceSn);
        }
    }

    /**
     * Maps native codes to states: 3 gives SIGNAL_CONNECTED and 7 gives SIGNAL_CLOSED, while 2 and
     * any unknown code such as 9 give SIGNAL_IDLE.
     */
    public static A4xSignal.SignalConnState stateFromInt(int stateCode) {
        A4xSignal.SignalConnState defaultState = A4xSignal.SignalConnState.SIGNAL_IDLE;
        switch (stateCode) {
            case 0:
                return A4xSignal.SignalConnState.SIGNAL_IDLE;
            case 1:
                return A4xSignal.SignalConnState.SIGNAL_CONNECTING;
            case 2:
            default:
                return defaultState;
            case 3:
                return A4xSignal.SignalConnState.SIGNAL_CONNECTED;
            case 4:
                return A4xSignal.SignalConnState.SIGNAL_DISCONNECT;
            case 5:
                return A4xSignal.SignalConnState.SIGNAL_RECONNECTING;
            case 6:
                return A4xSignal.SignalConnState.SIGNAL_RELEASING;
            case 7:
                return A4xSignal.SignalConnState.SIGNAL_CLOSED;
        }
    }

    // Marks the connection as authenticated, notifies listeners and flushes the cached messages.
    static void onSignalConnected(SignalConnection connection) {
        LinkedList linkedList;
        synchronized (connection.listenerLock) {
            // Returns when the transport is down or the link is already fully connected, so a
            // second call, such as a later code-0 AUTH_RESPONSE in AP mode, is a no-op.
            if (!connection.wsConnected || (connection.authenticated && connection.state == A4xSignal.SignalConnState.SIGNAL_CONNECTED)) {
                return;
            }
            connection.authenticated = true;
            connection.state = A4xSignal.SignalConnState.SIGNAL_CONNECTED;
            linkedList = new LinkedList(connection.listeners);
        }
        A4xEventTracker.nativeUpdateSafeRtcProcessParam(connection.deviceSn,
                new A4xEventTracker.TrackSafeRtcProcessParam.Builder()
                        .wsIsAutoRetry(connection.autoRetry)
                        .wsUsage(connection.usage)
                        .build());
        EventTrackProxy.nativeTrackSafeRtcConnectProcess(connection.deviceSn, "ws_connected", 0);
        String deviceSn = connection.deviceSn;
        EventTrackProxy.nativeUpdateEventState(deviceSn, "kWsConnectEvent",
                A4xStationState.WsConnectState.WS_STATE_CONNECTED.ordinal());
        Iterator itv = linkedList.iterator();
        while (itv.hasNext()) {
            A4xSignal.SignalStateListener listener = (A4xSignal.SignalStateListener) itv.next();
            if (listener != null) {
                // Listeners get the enum ordinal of SIGNAL_CONNECTED, not a native state code.
                listener.onState(A4xSignal.SignalConnState.SIGNAL_CONNECTED.ordinal());
            }
        }
        LinkedList pendingToSend = new LinkedList();
        synchronized (connection.pendingLock) {
            // authenticated is checked again here because a close may have cleared it since the
            // listeners were notified.
            if (!connection.authenticated || connection.pendingMessages.isEmpty()) {
                AppLogger.w("SignalConnection", "not auth or cache msg queue is empty");
                return;
            }
            Iterator iter = connection.pendingMessages.iterator();
            while (iter.hasNext()) {
                CachedMessage cachedMsg = (CachedMessage) iter.next();
                // A message with expireSeconds -1 is always kept. With 30 and an age of 31000 ms,
                // 31000 exceeds 30000, so it is dropped. Every entry leaves the queue either way.
                if (cachedMsg.expireSeconds == -1 || System.currentTimeMillis() - cachedMsg.enqueuedAt <= cachedMsg.expireSeconds * 1000L) {
                    pendingToSend.add(cachedMsg);
                    iter.remove();
                } else {
                    AppLogger.w("SignalConnection", "drop expired cached message");
                    iter.remove();
                }
            }
        }
        // Sends outside pendingLock; a failed send is only logged and the message is not queued
        // again.
        Iterator sendIterator = pendingToSend.iterator();
        while (sendIterator.hasNext()) {
            CachedMessage message = (CachedMessage) sendIterator.next();
            int send = connection.send(message.payload, message.length, message.skipAuth);
            if (send != 0) {
                AppLogger.e("SignalConnection", "send cached message failed, ret=" + send);
            }
        }
    }

    @Override
    public void addListener(A4xSignal.SignalStateListener listener) {
        AppLogger.d("SignalConnection", "addListener listener:" + listener + ", size:" + this.listeners.size());
        // A connected link notifies the listener before the duplicate check, so adding an
        // already-registered listener still triggers this callback.
        if (this.state == A4xSignal.SignalConnState.SIGNAL_CONNECTED) {
            listener.onState(A4xSignal.SignalConnState.SIGNAL_CONNECTED.ordinal());
        }
        synchronized (this.listenerLock) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                // Duplicates are found by identity, not equals.
                if (((A4xSignal.SignalStateListener) iterator.next()) == listener) {
                    return;
                }
            }
            this.listeners.add(listener);
        }
    }

    /**
     * Hands initSignalConnection to TimerManager with zero delay under the init timer name, which
     * destroy cancels. The name is built here if getSignalConnection did not set it.
     */
    public void asyncInitSignalConnection() {
        if (this.initTimerName == null) {
            String sn = this.deviceSn;
            if (sn == null) {
                sn = "unknown";
            }

            this.initTimerName = new StringBuilder("signalInit-").append(sn).toString();
        }
        TimerManager.instance().schedule(this.initTimerName, new Runnable() {
            @Override
            public void run() {
                initSignalConnection();
            }
        }, 0, TimeUnit.MILLISECONDS);
    }

    @Override
    public void close(int closeCode) {
        A4xSignal.SignalConnState annoyingState;
        long localHandle;
        AppLogger.d("SignalConnection", "close enter reason:" + closeCode);
        synchronized (this.nativeLock) {
            synchronized (this.listenerLock) {
                // Flags are cleared even when there is no handle. State goes to SIGNAL_IDLE only
                // when a live handle is torn down.
                annoyingState = this.state;
                localHandle = this.nativeHandle;
                this.wsConnected = false;
                this.authenticated = false;
                if (localHandle != 0) {
                    AppLogger.w("SignalConnection", "SignalConnection close, mNative=" + localHandle);
                    this.nativeHandle = 0L;
                    this.state = A4xSignal.SignalConnState.SIGNAL_IDLE;
                }
            }
            // Closing during a connect attempt counts as a failed connect for tracking.
            if (annoyingState == A4xSignal.SignalConnState.SIGNAL_CONNECTING) {
                AppLogger.e("SignalConnection", "close signal for some reason when state is kSignalStateConnecting");
                EventTrackProxy.nativeTrackSafeRtcConnectProcess(this.deviceSn, "ws_failed", closeCode);
            }
            // With no handle there is nothing to close, and the ws_close tracking below is
            // skipped.
            if (localHandle == 0) {
                AppLogger.e("SignalConnection", "SignalConnection have closed, mNative=" + this.nativeHandle);
                return;
            }
            // Runs while nativeLock is held, so no send or connect can use the handle while it is
            // being freed.
            A4xSignal.close(localHandle);
        }
        String deviceSn = this.deviceSn;
        EventTrackProxy.nativeTrackSafeRtcConnectProcess(deviceSn, "ws_close", 0);
        EventTrackProxy.nativeUpdateEventState(deviceSn, "kWsConnectEvent",
                A4xStationState.WsConnectState.WS_STATE_DISCONNECTED.ordinal());

        // Only for ERROR_WS_ADDR_CHANGED does this method itself call the listeners' onClose.
        if (closeCode == CommonEntry.SafeRtcSpecialErrorCode.ERROR_WS_ADDR_CHANGED.value) {
            LinkedList listeners;
            synchronized(this.listenerLock) {
                listeners = new LinkedList(this.listeners);
            }
            if (!listeners.isEmpty()) {
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    A4xSignal.SignalStateListener listener = (A4xSignal.SignalStateListener) iterator.next();
                    if (listener != null) {
                        listener.onClose(closeCode);
                    }
                }
            }
        }
        AppLogger.w("SignalConnection", "SignalConnection close done");
    }

    @Override
    public int connect() {
        AppLogger.d("SignalConnection", "connect enter");
        int connectResult;
        synchronized (this.nativeLock) {
            long localHandle;
            synchronized (this.listenerLock) {
                if (this.nativeHandle == 0) {
                    AppLogger.w("SignalConnection", "signal connection have destoryed");
                    return -1;
                }
                localHandle = this.nativeHandle;
            }
            connectResult = A4xSignal.connect(localHandle);
            if (connectResult != 0) {
                AppLogger.e("SignalConnection", "connect failed");
            }
        }
        AppLogger.d("SignalConnection", "connect done");
        return connectResult;
    }

    @Override
    public void createSignalConnection() {
        androidx.work.impl.model.PlayerLogHelpers.logTextValue(
                new StringBuilder("createSignalConnection state:").append(this.state).append("sn:"),
                this.deviceSn, "SignalConnection");
        // AP mode never takes this path; its reconnects call initSignalConnection directly.
        if (this.apMode) {
            return;
        }
        // The compareAndSet lets only one caller through until creating is reset.
        if (!this.creating.compareAndSet(false, true)) {
            AppLogger.w("SignalConnection", "createSignalConnection is already creating");
            return;
        }
        // A connect is already in progress, so the guard is released and nothing happens.
        if (this.state == A4xSignal.SignalConnState.SIGNAL_CONNECTING) {
            this.creating.set(false);
            return;
        }
        // Clearing manualClose lets a connection stopped by destroy or an account error reconnect
        // again.
        this.manualClose = false;
        A4xStationState.nativeInit(this.deviceSn);

        String deviceSn = this.deviceSn;
        EventTrackProxy.nativeUpdateEventState(deviceSn, "kWsConnectEvent", this.state.ordinal());

        A4xCommonEntity.DeviceSupport deviceSupport = MediaPlayerController.instance().getDeviceSupport(this.deviceSn);
        // Station devices are tagged "hub" and all others "camera" in the tracking parameters.
        String devType = A4xCommonEntity.A4xDevPlayerType.fromInt(deviceSupport.deviceType) == A4xCommonEntity.A4xDevPlayerType.DEV_PLAYER_TYPE_STATION ? "hub" : "camera";
        A4xEventTracker.nativeUpdateCommonParam(this.deviceSn,
                new A4xEventTracker.TrackPointCommonParam.Builder()
                        .devModel(deviceSupport.originalModel)
                        .devFirmwareVersion(deviceSupport.firmwareVersion)
                        .devType(devType)
                        .devSN(this.deviceSn)
                        .connectionId(EventTrackProxy.instance().getConnectionId(this.deviceSn))
                        .build());
        A4xEventTracker.nativeUpdateSafeRtcProcessParam(this.deviceSn,
                new A4xEventTracker.TrackSafeRtcProcessParam.Builder()
                        .wsUsage(this.usage)
                        .build());
        if (this.ticketManagedExternally) {
            AppLogger.i("SignalConnection", "createSignalConnection reuse externally managed ticket sn:" + this.deviceSn);
            // creating is released before init, because no ticket callback will release it.
            this.creating.set(false);
            initSignalConnection();
        } else {
            WebRTCTicketInfo webRTCTicketInfo = WebRTCTicketInfo.getTicket(this.deviceSn);
            webRTCTicketInfo.getWebRTCTicket(new WebRTCTicketInfo.TicketCallback() {
                @Override
                public void onComplete(int errCode, boolean useCached, boolean wsNeedReconnect, boolean rtcConnectionCreate) {
                    androidx.work.impl.model.PlayerLogHelpers.logTextValue(
                            new StringBuilder("getWebRTCTicket errCode:").append(errCode).append(", useCached:").append(useCached).append(", wsNeedReconnect:").append(wsNeedReconnect).append(", rtcConnectionCreate:").append(rtcConnectionCreate).append("sn:"),
                            SignalConnection.this.deviceSn, "SignalConnection");
                    // Reset at the start of the callback, so a new create can begin while this one
                    // is still finishing.
                    creating.set(false);
                    // These account or access errors mark the close as manual and close with the
                    // error code, so neither init nor the reconnect timer runs again.
                    if (errCode == A4xCommonEntity.ErrorMessage.ERR_NOT_LOGIN.index ||
                            errCode == A4xCommonEntity.ErrorMessage.ERR_LOG_IN_EXPIRED.index ||
                            errCode == A4xCommonEntity.ErrorMessage.ERR_ACCOUNT_GET_KICKED.index ||
                            errCode == A4xCommonEntity.ErrorMessage.ERR_TOKEN_MISSING.index ||
                            errCode == A4xCommonEntity.ErrorMessage.ERR_DEVICE_NO_ACCESS.index) {
                        AppLogger.w("SignalConnection", "getWebRTCTicket account/access error:" + errCode + ", stop signal reconnect/init");
                        manualClose = true;
                        close(errCode);
                        return;
                    }
                    // Closing with ERROR_WS_ADDR_CHANGED makes close notify listeners; init still
                    // follows below when the ticket is usable.
                    if (wsNeedReconnect) {
                        AppLogger.w("SignalConnection", "getWebRTCTicket onComplete wsNeedReconnect is true");
                        close(CommonEntry.SafeRtcSpecialErrorCode.ERROR_WS_ADDR_CHANGED.value);
                    }
                    // A cached ticket goes through the init timer; a freshly fetched one starts
                    // init directly on this callback's thread.
                    if (errCode == 0 || useCached) {
                        if (useCached) {
                            asyncInitSignalConnection();
                        } else {
                            initSignalConnection();
                        }
                    } else {
                        AppLogger.e("SignalConnection", "getWebRTCTicket onComplete errCode:" + errCode + ", useCached:" + useCached);
                    }
                }
            });
        }
    }

    @Override
    public void destroy() {
        // manualClose is set first so a reconnect timer already firing gives up. The registry
        // entry is removed only if it still points to this object, which keeps a newer instance
        // for the same serial.
        this.manualClose = true;
        this.autoRetry = 0;
        TimerManager.instance().cancel(this.reconnectTimerName);
        if (this.initTimerName != null) {
            TimerManager.instance().cancel(this.initTimerName);
        }
        close(CommonEntry.SafeRtcSpecialErrorCode.ERROR_WS_CONNECT_INTERRUPT.value);
        synchronized (this.pendingLock) {
            this.pendingMessages.clear();
        }
        synchronized (registryLock) {
            if (connectionRegistry.get(this.deviceSn) == this) {
                connectionRegistry.remove(this.deviceSn);
            }
        }
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public int getState() {
        return this.state.ordinal();
    }

    @Override
    public int init(String serverAddr, String hostname, int port, String path, int channels) {
        synchronized (this.nativeLock) {
            long handle = A4xSignal.init(serverAddr, hostname, port, path, channels);
            if (handle == 0) {
                AppLogger.e("SignalConnection", "SignalConnection, init failed");
                return -1;
            }
            A4xSignal.setListener(handle, this.stateListener);
            synchronized (this.listenerLock) {
                this.nativeHandle = handle;
            }
            return 0;
        }
    }

    public void initSignalConnection() {
        AppLogger.i("SignalConnection", "===>TEST initSignalConnection enter this:" + this);
        WebRTCTicketInfo mTicket = WebRTCTicketInfo.getTicket(this.deviceSn);
        // Only one init runs at a time. The finally block releases the lock on every early return
        // and on any exception.
        if (this.initLock.tryLock()) {
            try {
                if (this.manualClose) {
                    AppLogger.w("SignalConnection", "initSignalConnection mManualClose is true");
                    return;
                }
                AppLogger.i("SignalConnection", "initSignalConnection, signal state=" + this.state);
                if (this.state == A4xSignal.SignalConnState.SIGNAL_CONNECTING) {
                    AppLogger.w("SignalConnection", "initSignalConnection, connection state:SIGNAL_CONNECTING, so return");
                    return;
                }
                // An already connected link is only reported to tracking with its current auth
                // flag.
                if (this.state == A4xSignal.SignalConnState.SIGNAL_CONNECTED) {
                    AppLogger.w("SignalConnection", "initSignalConnection, websocket have connected");
                    EventTrackProxy.nativeSyncSignalAttributionState(this.deviceSn, true, this.authenticated, 0);
                    return;
                }
                if (!this.apMode) {
                    // Cloud mode needs a signal server from the ticket; AP mode uses apAddress
                    // instead.
                    WebRTCTicketInfo.DataBean dataBean = mTicket.mData;
                    if (dataBean == null || dataBean.signalServer == null || dataBean.signalServer.length() == 0) {
                        AppLogger.e("SignalConnection", "initSignalConnection, ticketInfo is null or signalServer is null");
                        return;
                    }
                }
                // Always true here, since a connected link returned above. close(0) tears down any
                // old handle before a new one is created.
                if (this.state != A4xSignal.SignalConnState.SIGNAL_CONNECTED) {
                    AppLogger.w("SignalConnection", "initSignalConnection close first, mState:" + this.state);
                    close(0);
                    this.state = A4xSignal.SignalConnState.SIGNAL_CLOSED;
                }
                // Cancelled so a pending retry does not start a second connection after this one.
                TimerManager.instance().cancel(this.reconnectTimerName);
                // In AP mode the cloud ticket may be missing.
                WebRTCTicketInfo.DataBean ticketData = mTicket.mData;
                A4xEventTracker.nativeUpdateSafeRtcProcessParam(this.deviceSn, new A4xEventTracker.TrackSafeRtcProcessParam.Builder()
                        .wsHost(ticketData != null ? ticketData.signalServer : null)
                        .wsAddr(ticketData != null ? ticketData.signalServerIpAddress : null)
                        .wsUsage(this.usage)
                        .wsIsAutoRetry(this.autoRetry)
                        .build());
                EventTrackProxy.nativeTrackSafeRtcConnectProcess(this.deviceSn, "ws_start", 0);
                if (this.apMode) {
                    AppLogger.d("SignalConnection", "initSignalConnection, AP mode websocket addr=" + this.apAddress + ", state=" + this.state);
                    String apAddress = this.apAddress;
                    if (apAddress == null) {
                        return;
                    } else if (init(apAddress, "ap.signal.example", this.port, "/websocket", 1) == 0) {
                        this.state = A4xSignal.SignalConnState.SIGNAL_CONNECTING;
                        if (connect() != 0) {
                            AppLogger.e("SignalConnection", "initSignalConnection failed");
                            return;
                        }
                        return;
                    } else {
                        AppLogger.e("SignalConnection", "mSignalConnection.init failed");
                        return;
                    }
                }
                String deviceSn = this.deviceSn;
                EventTrackProxy.nativeUpdateEventState(deviceSn, "kWsConnectEvent", A4xStationState.WsConnectState.WS_STATE_CONNECTING.ordinal());
                // A malformed signalServer makes URI.create throw IllegalArgumentException out of
                // this method. A value without a scheme, such as "host:1234", has no host and
                // returns below.
                String host = URI.create(mTicket.mData.signalServer).getHost();
                String path = mTicket.mData.websocketPath;
                if (host == null) {
                    AppLogger.i("SignalConnection", "initSignalConnection, host is null");
                    return;
                }
                String signalServerIp = mTicket.mData.signalServerIpAddress;
                // Falls back to the host name when the ticket gives no IP address.
                if (signalServerIp == null || signalServerIp.length() == 0) {
                    signalServerIp = host;
                }
                AppLogger.i("SignalConnection", "initSignalConnection, new SignalConnection---webrtc, host=" + host + ", signalUrl=" + mTicket.mData.signalServer + ", signalServerIpAddress=" + signalServerIp + ", port:" + mTicket.mData.signalPort + ", this:" + this);
                long initializeHandle = 0;
                // A station in local IoT mode gets channel value 2; every other device gets 0.
                if (MediaPlayerController.instance().getDevType(this.deviceSn) == A4xCommonEntity.A4xDevPlayerType.DEV_PLAYER_TYPE_STATION && SafeRtcManager.instance().isLocalIotMode(this.deviceSn)) {
                    initializeHandle = init(signalServerIp, host, mTicket.mData.signalPort, path, 2);
                } else {
                    initializeHandle = init(signalServerIp, host, mTicket.mData.signalPort, path, 0);

                }
                // Holds init's status code, not a handle: 0 means success.
                if (initializeHandle == 0) {
                    AppLogger.i("SignalConnection", "initSignalConnection will connect this:" + this);
                    this.state = A4xSignal.SignalConnState.SIGNAL_CONNECTING;
                    connect();
                } else {
                    AppLogger.e("SignalConnection", "mSignalConnection.init failed");
                }
            } finally {
                this.initLock.unlock();
                AppLogger.i("SignalConnection", "initSignalConnection done this:" + this);
            }
        } else {
            AppLogger.w("SignalConnection", "initSignalConnection have lock this:" + this);
        }
    }

    /**
     * Removes only the first entry identical to the listener; an unknown listener is ignored.
     */
    @Override
    public void removeListener(A4xSignal.SignalStateListener listener) {
        AppLogger.d("SignalConnection", "removeListener listener:" + listener);
        synchronized (this.listenerLock) {
            if (!this.listeners.isEmpty()) {
                Iterator iterator = this.listeners.iterator();
                while (iterator.hasNext()) {
                    if (((A4xSignal.SignalStateListener) iterator.next()) == listener) {
                        iterator.remove();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public int send(byte[] data, int length, boolean skipAuth) {
        AppLogger.d("SignalConnection", "send enter");
        // Unauthenticated sends are logged but still passed to the native layer.
        if (!this.authenticated) {
            AppLogger.w("SignalConnection", "send mIsAuth = false");
        }
        int sendResult;
        synchronized (this.nativeLock) {
            long localHandle;
            synchronized (this.listenerLock) {
                if (this.nativeHandle == 0) {
                    AppLogger.e("SignalConnection", "send failed because connection have closed");
                    return -1;
                }
                localHandle = this.nativeHandle;
            }
            sendResult = A4xSignal.send(localHandle, data, length, skipAuth);
            if (sendResult != 0) {
                AppLogger.e("SignalConnection", "send failed");
            }
        }
        AppLogger.d("SignalConnection", "send done");
        return sendResult;
    }

    @Override
    public int sendWhenConnected(byte[] data, int length, boolean skipAuth, int expireSeconds) {
        androidx.work.impl.model.PlayerLogHelpers.logValueAfterTag(
                new StringBuilder("===>TEST sendWhenConnected state:").append(this.state).append(", len:").append(length).append(", expiredTime:"),
                "SignalConnection", expireSeconds);

        // Sends at once only when the link is both connected and authenticated.
        if (this.state == A4xSignal.SignalConnState.SIGNAL_CONNECTED && this.authenticated) {
            return send(data, length, skipAuth);
        }
        AppLogger.d("SignalConnection", "sendWhenConnected cache this message waiting for send");
        CachedMessage cachedMessage = new CachedMessage(data, length, skipAuth, expireSeconds);
        synchronized (this.pendingLock) {
            // Checked again under pendingLock because onSignalConnected drains under the same lock
            // after setting the flags. A message queued before the drain gets flushed, and one
            // checked after it is sent directly. Queuing returns 0.
            if (this.state != A4xSignal.SignalConnState.SIGNAL_CONNECTED || !this.authenticated) {
                this.pendingMessages.add(cachedMessage);
                return 0;
            }
        }
        return send(data, length, skipAuth);
    }

    @Override
    public int sendWithAuth(String sn, byte[] data, boolean skipAuth) {
        // Adds the id, client type, link token and access token to the caller's JSON object, then
        // sends it with skipAuth false. Returns -1 without a station ticket, -2 without a cached
        // web ticket, -3 if data isn't a JSON object, otherwise the send result.
        try {
            SafeRtcManager.BxStationTicket mStationLinkToken = SafeRtcManager.instance().getBxStationTicket(sn);
            if (mStationLinkToken == null) {
                AppLogger.e("SignalConnection", "sendWithAuth failed because bx ticket missing");
                return -1;
            }
            WebRTCTicketInfo mTicket = new WebRTCTicketInfo();
            if (!mTicket.useLocalCacheWebrtcTicket(sn) || mTicket.mData == null) {
                AppLogger.e("SignalConnection", "sendWithAuth failed because wss ticket missing");
                return -2;
            }
            JSONObject jsonObject = new JSONObject(new String(data));
            jsonObject.put("id", mStationLinkToken.userId);
            jsonObject.put("clientType", "app");
            jsonObject.put("linkToken", mStationLinkToken.linkToken);
            jsonObject.put("accessToken", mTicket.mData.accessToken);
            String message = jsonObject.toString();
            AppLogger.d("SignalConnection", "sendWithAuth msgKeys:" + jsonObject.names());
            byte[] bytes = message.getBytes();
            int send = send(bytes, bytes.length, false);
            if (send != 0) {
                AppLogger.e("SignalConnection", "sendWithAuth failed");
            }
            return send;
        } catch (JSONException e) {
            AppLogger.w("SignalConnection", "sendWithAuth json error: " + e);
            return -3;
        }
    }

    /**
     * Must come before initSignalConnection, which reads apMode, apAddress and port; it also sets
     * the short 100 ms reconnect delay and re-enables reconnects.
     */
    public void setAPMode(String addr) {
        androidx.work.impl.model.PlayerLogHelpers.logValue("setAPMode apAddr:", addr, "SignalConnection");
        this.apMode = true;
        this.apAddress = addr;
        this.port = 443;
        this.reconnectDelayMs = 100;
        this.manualClose = false;
    }

    @Override
    public void setLinkToken(String linkToken) {
        // Stores only the serial and token in SafeRtcManager's station ticket cache.
        SafeRtcManager.BxStationTicket mStationLinkToken = new SafeRtcManager.BxStationTicket();
        mStationLinkToken.serialNumber = this.deviceSn;
        mStationLinkToken.linkToken = linkToken;
        SafeRtcManager.instance().cacheBxStationTicket(mStationLinkToken);
    }

    @Override
    public void setLogLevel(int level, String path) {
        A4xSignal.setLogLevel(level, path);
    }

    public void setTicketManagedExternally(boolean externallyManaged) {
        this.ticketManagedExternally = externallyManaged;
    }

    @Override
    public void setUsage(int usage) {
        this.usage = usage;
    }
}
