/*
 * A WebSocket-only LiveSignalSession for one serial number. On prepare it registers itself in a
 * static weak-reference map, configures the shared ticket and attaches a forwarder to the shared
 * SignalConnection for that serial number. The forwarder relays callbacks to the delegate until
 * release. On detach, only the session still registered for the serial number closes the
 * connection; any other session just removes its forwarder. registryLock orders registration,
 * attach and detach against a concurrent release.
 */
package com.a4x.player.internal.signaling;

import com.player.A4xCommonEntity;
import com.player.internal.A4xSignal;
import com.player.internal.AppLogger;
import com.player.internal.CommonEntry;
import com.a4x.player.internal.SignalConnection;
import com.a4x.player.internal.WebRTCTicketInfo;
import com.media.player.internal.signaling.LiveSignalSession;
import com.media.player.internal.signaling.XLinkSignalConnection;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class Storage implements LiveSignalSession {
    /**
     * Maps a serial number to the most recent Storage that prepared for it; a later prepare
     * replaces the entry, and a collected referent reads as unregistered.
     */
    private static final HashMap sessions = new HashMap<>();
    private static final Object registryLock = new Object();

    private final String serialNumber;
    private final A4xCommonEntity.CustomParam customParam;
    private final A4xSignal.SignalStateListener delegate;
    private final WebRTCTicketInfo.TicketListener ticketObserver;
    private final SignalingEvents events;
    /**
     * Set once by release; prepare checks it before and after each locked step, and the forwarder
     * drops callbacks once it is set.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);
    private final A4xSignal.SignalStateListener forwarder = new A4xSignal.SignalStateListener() {
        @Override
        public void onState(int code) {
            if (released.get()) {
                return;
            }
            A4xSignal.SignalConnState[] states = A4xSignal.SignalConnState.values();
            // Codes outside the enum's range, such as -1 or states.length, map to null and are
            // logged and dropped.
            if ((code >= 0 && code < states.length ? states[code] : null) == null) {
                AppLogger.w("WebSocketLiveSignalSession", "ignore invalid signal state=" + code);
                return;
            }
            if (delegate != null) {
                delegate.onState(code);
            }
        }

        @Override
        public void onConnecting(int code, String errmsg, int infoCode) {
            if (released.get()) {
                return;
            }
            if (delegate != null) {
                delegate.onConnecting(code, errmsg, infoCode);
            }
        }

        @Override
        public void onMsgRecv(byte[] data, int length, boolean isHexMsg) {
            if (released.get()) {
                return;
            }
            if (delegate != null) {
                delegate.onMsgRecv(data, length, isHexMsg);
            }
        }

        @Override
        public void onClose(int errorCode) {
            if (released.get()) {
                return;
            }
            if (delegate != null) {
                delegate.onClose(errorCode);
            }
        }
    };

    public Storage(String serialNumber, A4xCommonEntity.CustomParam customParam, A4xSignal.SignalStateListener delegate, WebRTCTicketInfo.TicketListener ticketObserver, SignalingEvents events) {
        // A null serial number becomes an empty string, which then serves as the registry key and
        // connection lookup.
        this.serialNumber = serialNumber != null ? serialNumber : "";
        this.customParam = customParam;
        this.delegate = delegate;
        this.ticketObserver = ticketObserver;
        this.events = events;
    }

    @Override
    public Transport transport() {
        return Transport.WEBSOCKET;
    }

    @Override
    public void prepare(PrepareCallback callback) {
        AppLogger.d("WebSocketLiveSignalSession", "prepare websocket signal enter sn:" + serialNumber);

        if (released.get()) {
            return;
        }

        synchronized (registryLock) {
            // Rechecked under the lock so a release that ran before this point prevents
            // registration.
            if (released.get()) {
                return;
            }
            sessions.put(serialNumber, new WeakReference<>(this));
        }

        WebRTCTicketInfo ticket = WebRTCTicketInfo.getTicket(serialNumber);
        ticket.mTicketObserver = ticketObserver;
        ticket.mCustomParam = customParam;

        SignalConnection connection = SignalConnection.getSignalConnection(serialNumber);

        boolean attached = false;
        synchronized (registryLock) {
            // Attaches only if this instance is still the registered one; between the two locked
            // blocks, a newer prepare for the same serial number or a release may have intervened.
            if (registered() == this && !released.get()) {
                connection.setTicketManagedExternally(true);
                connection.manualClose = false;
                connection.addListener(forwarder);
                attached = true;
            }
        }

        if (!attached) {
            synchronized (registryLock) {
                // Removes the entry only if it is still this instance, leaving a newer session's
                // registration in place.
                if (registered() == this) {
                    sessions.remove(serialNumber);
                }
            }
            return;
        }

        // The client id is reported only when the ticket data carries a non-empty id.
        if (events != null && ticket.mData != null && ticket.mData.id != null){
            if (ticket.mData.id.length() > 0){
                events.onSenderClientId(ticket.mData.id);
            }
        }
        connection.setUsage(0);
        connection.initSignalConnection();
        // A release during initSignalConnection causes a detach that also unregisters, and onReady
        // is skipped.
        if (released.get()) {
            detach(connection, true);
            return;
        }
        if (callback != null) {
            callback.onReady();
        }
    }

    @Override
    public int sendInitialOffer(byte[] data) {
        // Returns -1 for null or empty data without touching the connection; otherwise it returns
        // the connection's send result.
        if (data == null || data.length == 0) {
            return -1;
        }
        return SignalConnection.getSignalConnection(serialNumber).send(data, data.length, false);
    }

    @Override
    public int sendWhenReady(byte[] data, int timeoutMs) {
        if (data == null || data.length == 0) {
            return -1;
        }
        return SignalConnection.getSignalConnection(serialNumber).sendWhenConnected(data, data.length, false, timeoutMs);
    }

    @Override
    public int sendJoinLive(byte[] data, XLinkSignalConnection.SendCallback callback) {
        if (data == null || data.length == 0) {
            return -1;
        }
        return SignalConnection.getSignalConnection(serialNumber).send(data, data.length, false);
    }

    @Override
    public void release() {
        // compareAndSet makes release one-shot, so repeated calls return immediately.
        if (!released.compareAndSet(false, true)) {
            return;
        }
        // Passes false, so the map entry is left in place here.
        detach(SignalConnection.getSignalConnection(serialNumber), false);
    }

    private void detach(SignalConnection connection, boolean unregister) {
        synchronized (registryLock) {
            // When another session owns the serial number, only this forwarder is removed and the
            // connection stays open for that session.
            if (registered() != this) {
                connection.removeListener(forwarder);
                return;
            }
            connection.removeListener(forwarder);
            connection.setTicketManagedExternally(false);
            connection.manualClose = true;
            connection.close(CommonEntry.SafeRtcSpecialErrorCode.ERROR_WS_CONNECT_INTERRUPT.value);
            if (unregister) {
                sessions.remove(serialNumber);
            }
        }
    }

    /**
     * Returns null when there is no entry or its referent has been collected.
     */
    private Storage registered() {
        WeakReference<Storage> ref = (WeakReference<Storage>) sessions.get(serialNumber);
        return ref != null ? ref.get() : null;
    }

    /**
     * All methods default to no-ops, so implementers override only what they need; this class
     * itself calls only onSenderClientId.
     */
    public interface SignalingEvents {
        default void onSenderClientId(String senderClientId) {
        }

        default void beforeTicketRequest() {
        }

        default void onFatalTicketError(int errorCode) {
        }
    }
}
