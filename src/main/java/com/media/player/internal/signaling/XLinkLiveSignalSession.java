/*
 * Live signaling session that runs over the shared XLinkSignalConnection singleton, registering
 * its own observer under sessionKey rather than owning a connection. prepare stores the caller's
 * callback in pendingCallback, then reports ready at once if the connection is already LoggedIn,
 * starts the client and waits for a LoggedIn event, or reports the start error. Each delivery path
 * takes the callback with getAndSet(null), so only one of onReady or onError fires for a stored
 * callback. The released flag makes the observer ignore later events, and sends go to the
 * singleton with a fixed method name.
 */
package com.media.player.internal.signaling;

import com.player.internal.A4xSignal;
import com.player.internal.AppLogger;
import com.player.internal.EventTrackProxy;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 基于共享 {@link XLinkSignalConnection} 的单通道信令会话。
 */
public class XLinkLiveSignalSession implements LiveSignalSession {

    private final String sessionKey;
    private final A4xSignal.SignalStateListener stateListener;
    private final AtomicReference<PrepareCallback> pendingCallback = new AtomicReference<>();
    private final AtomicBoolean released = new AtomicBoolean(false);

    /**
     * Observer registered with the shared connection; each handler returns early once released is
     * set, so no listener or callback of this session is reached after release.
     */
    private final XLinkSignalConnection.SignalObserver connectionCallback =
            new XLinkSignalConnection.SignalObserver() {
                @Override public void onConnectionStateChanged(int status) {
                    // release 后一律忽略回调
                    if (released.get()) return;
                    reportAttributionState(XLinkLiveSignalSession.this, status);
                    notifyStateListener(status);
                    // Only a LoggedIn status completes prepare; Connected is reported for
                    // attribution but leaves the callback waiting.
                    if (status == com.norsaro.XLinkStatus.LoggedIn.getValue()) {
                        PrepareCallback cb = pendingCallback.getAndSet(null);
                        if (cb != null) cb.onReady();
                    }
                }

                @Override public void onMessageReceived(String method, String messageData) {
                    if (released.get()) return;
                    if (stateListener == null || messageData == null) return;
                    // The length passed on is the UTF-8 byte count, not the character count: a
                    // message "é" gives a 2-byte payload and length 2.
                    byte[] payload = messageData.getBytes(StandardCharsets.UTF_8);
                    androidx.work.impl.model.PlayerLogHelpers.logValueAfterTag(
                            unnamed.TextFormatKt.concatThree("onMessageReceived method=", method, " len="),
                            "XLinkLiveSignalSession", payload.length);
                    stateListener.onMsgRecv(payload, payload.length, false);
                }

                @Override public void onXLinkError(int errorCode, String errorName) {
                    if (released.get()) return;
                    AppLogger.w("XLinkLiveSignalSession", "onXLinkError code=" + errorCode + " name=" + errorName);
                    EventTrackProxy.nativeSyncSignalAttributionState(sessionKey, false, false, errorCode);
                    // An error takes the pending callback, so onReady can no longer fire for it;
                    // errors after prepare completed find null and only log and report
                    // attribution.
                    PrepareCallback cb = pendingCallback.getAndSet(null);
                    if (cb != null) cb.onError(errorCode);
                }
            };

    public XLinkLiveSignalSession(String sessionKey, A4xSignal.SignalStateListener stateListener) {
        this.sessionKey = sessionKey != null ? sessionKey : "";
        this.stateListener = stateListener;
    }

    /**
     * Maps three connection statuses to attribution flags: LoggedIn to (true, true), Connected to
     * (true, false), Disconnected to (false, false), all with code 0; any other status reports
     * nothing.
     */
    static void reportAttributionState(XLinkLiveSignalSession session, int status) {
        int loggedIn = com.norsaro.XLinkStatus.LoggedIn.getValue();
        String sessionKey = session.sessionKey;
        if (status == loggedIn) {
            EventTrackProxy.nativeSyncSignalAttributionState(sessionKey, true, true, 0);
        } else if (status == com.norsaro.XLinkStatus.Connected.getValue()) {
            EventTrackProxy.nativeSyncSignalAttributionState(sessionKey, true, false, 0);
        } else if (status == com.norsaro.XLinkStatus.Disconnected.getValue()) {
            EventTrackProxy.nativeSyncSignalAttributionState(sessionKey, false, false, 0);
        }
    }

    /**
     * The listener gets SIGNAL_CONNECTED's ordinal on LoggedIn and onClose(0) on Disconnected;
     * Connected and other statuses are not forwarded.
     */
    private void notifyStateListener(int status) {
        A4xSignal.SignalStateListener listener = stateListener;
        if (listener == null) return;
        if (status == com.norsaro.XLinkStatus.LoggedIn.getValue()) {
            listener.onState(A4xSignal.SignalConnState.SIGNAL_CONNECTED.ordinal());
        } else if (status == com.norsaro.XLinkStatus.Disconnected.getValue()) {
            listener.onClose(0);
        }
    }

    @Override
    public void prepare(PrepareCallback callback) {
        if (released.get()) return;
        // The callback is stored before register so a LoggedIn event delivered right after
        // registering still finds it.
        pendingCallback.set(callback);
        XLinkSignalConnection manager = XLinkSignalConnection.getInstance();
        manager.register(sessionKey, connectionCallback);

        // register 期间可能已被 release：摘回刚设置的回调并注销监听。
        if (released.get()) {
            // 回调已被其他路径取走或替换时不再清理
            while (!pendingCallback.compareAndSet(callback, null)) {
                // The loop ends once the compareAndSet succeeds or the slot no longer holds this
                // callback, for instance after release has already set it to null.
                if (pendingCallback.get() != callback) break;
            }
            manager.unregister(connectionCallback);
            return;
        }

        // An already LoggedIn connection is reported straight away, with the same attribution,
        // listener and onReady steps the observer takes for a LoggedIn event, and startClient is
        // skipped.
        com.norsaro.XLinkStatus currentStatus = manager.getCurrentSignalStatus();
        if (currentStatus == com.norsaro.XLinkStatus.LoggedIn) {
            EventTrackProxy.nativeSyncSignalAttributionState(sessionKey, true, true, 0);
            notifyStateListener(currentStatus.getValue());
            PrepareCallback cb = pendingCallback.getAndSet(null);
            if (cb != null) cb.onReady();
            return;
        }

        // A non-zero return from startClient is treated as failure and passed to onError as the
        // reason; zero leaves the wait to the observer.
        int ret = manager.startClient();
        if (ret != 0) {
            // 启动失败：注销监听并回调错误
            manager.unregister(connectionCallback);
            PrepareCallback cb = pendingCallback.getAndSet(null);
            if (cb != null && !released.get()) cb.onError(ret);
        }
        // 启动成功但未 LoggedIn 时：等待 onConnectionStateChanged
    }

    @Override
    public void release() {
        // compareAndSet makes release idempotent: only the first call clears the callback and
        // unregisters, later calls return at once.
        if (!released.compareAndSet(false, true)) return;
        // Clearing the slot makes every later delivery path find null, so the prepare callback is
        // not invoked after release.
        pendingCallback.set(null);
        // 连接为共享单例，这里只注销本会话的监听
        XLinkSignalConnection.getInstance().unregister(connectionCallback);
    }

    /** 通过 {@code cmd.signaling.transmit} 发送首条 Offer。 */
    @Override
    public int sendInitialOffer(byte[] payload) {
        // Null or empty payloads return -1 without touching the connection, the same code the
        // interface default uses for unsupported sends.
        if (payload == null || payload.length == 0) return -1;
        return XLinkSignalConnection.getInstance().sendMessage(
                sessionKey,
                "cmd.signaling.transmit",
                payload,
                new LoggingSendCallback("transmit"));
    }

    /** XLink 登录后发送 {@code cmd.signaling.transmit}。 */
    @Override
    public int sendWhenReady(byte[] data, int timeoutMs) {
        if (data == null || data.length == 0) return -1;
        return XLinkSignalConnection.getInstance().sendMessageWhenLogined(
                sessionKey,
                "cmd.signaling.transmit",
                data,
                timeoutMs,
                new LoggingSendCallback("transmit"));
    }

    @Override
    public Transport transport() {
        return Transport.XLINK;
    }

    /**
     * 通过 {@code cmd.signaling.join_live} 发送 joinLive 协议。
     */
    @Override
    public int sendJoinLive(byte[] data, XLinkSignalConnection.SendCallback callback) {
        if (data == null || data.length == 0) return -1;
        XLinkSignalConnection manager = XLinkSignalConnection.getInstance();
        // 调用方未提供 callback 时，使用仅记录日志的默认回调
        XLinkSignalConnection.SendCallback cb =
                callback != null ? callback : new LoggingSendCallback("joinLive");
        return manager.sendMessage(sessionKey, "cmd.signaling.join_live", data, cb);
    }

    /** 默认发送回调：仅记录日志，无业务语义。 */
    private static final class LoggingSendCallback implements XLinkSignalConnection.SendCallback {
        private final String tag;

        LoggingSendCallback(String tag) { this.tag = tag; }

        @Override public void onSendMsgError(Integer code, String desc) {
            AppLogger.w("XLinkLiveSignalSession",
                    tag + " send error code=" + code + " msg=" + desc);
        }

        @Override public void onSendMsgResponse(String response) {
            AppLogger.d("XLinkLiveSignalSession",
                    tag + " send ok jsonLen=" + (response == null ? 0 : response.length()));
        }
    }
}
