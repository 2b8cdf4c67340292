/*
 * Routes one live-signaling session over either a websocket or an XLink connection, chosen from
 * the cached WebRTC ticket by TransportSelector, and forwards calls to a per-route delegate
 * session. prepare checks or refreshes the ticket, then selectAndConnect and connectTransport
 * build or reuse the delegate and tag it with a fresh token object. Every delegate callback goes
 * through the static handle/notify helpers, which drop it unless its token is still current. A
 * lock on this object guards delegate, token and join state; the join moves IDLE, then PENDING,
 * then ACKNOWLEDGED, and sendInitialOffer is refused until it is ACKNOWLEDGED.
 */
package com.media.player.internal.signaling;

import android.content.Context;

import com.player.A4xCommonEntity;
import com.player.ServiceContext;
import com.player.internal.A4xSignal;
import com.player.internal.AppLogger;
import com.player.internal.TimerManager;
import com.a4x.player.internal.WebRTCTicketInfo;
import com.a4x.player.internal.signaling.AlarmListener;
import com.a4x.player.internal.signaling.AudioDataListener;
import com.a4x.player.internal.signaling.Storage;
import com.media.player.internal.signaling.LiveSignalSessions.SessionConfig;
import com.media.player.internal.signaling.XLinkSignalConnection.SendCallback;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class RoutingLiveSignalSession implements LiveSignalSession {
    private static final String TAG = "RoutingLiveSignalSession";

    /**
     * Join-live progress for the current delegate; any disconnect, close, failed send or token
     * change puts it back to IDLE.
     */
    private enum JoinLiveState {
        IDLE,
        PENDING,
        ACKNOWLEDGED
    }

    public final SessionConfig config;
    /**
     * Single worker thread for runOnExecutor; release shuts it down, after which submissions are
     * rejected and logged.
     */
    private final ExecutorService executor;
    /**
     * Transport of the active delegate; it reads WEBSOCKET before any delegate exists and keeps
     * its last value after release.
     */
    volatile Transport currentTransport = Transport.WEBSOCKET;
    private volatile LiveSignalSession delegate;
    /**
     * Transport that selectAndConnect is working toward, cleared once connectTransport runs, so a
     * ticket refresh does not start a second connect to the same route while one is still waiting.
     */
    volatile Transport routedTransport;
    public volatile boolean released;
    // Identifies the active delegate; callbacks carrying any other token are stale.
    private Object currentToken;
    /**
     * Guarded by this object's lock, like currentToken, delegate swaps and fallbackRoute.
     */
    private JoinLiveState joinState = JoinLiveState.IDLE;
    private A4xSignal.SignalStateListener stateListener;
    /**
     * Latch so at most one route change is reported per prepare cycle; prepare clears it.
     */
    private volatile boolean routeChanged;
    // Forces a fresh websocket delegate on the next connect even if the transport is unchanged.
    private boolean fallbackRoute;
    /**
     * Timer key unique per session key, so cancelling it leaves other sessions' ticket refresh
     * timers running.
     */
    final String refreshTag;

    public RoutingLiveSignalSession(SessionConfig config) {
        this.config = config;
        refreshTag = "RoutingWebRTCTicketRefresh-" + config.sessionKey;
        // Each task runs on one named thread, so actions passed to runOnExecutor for one session
        // run one after another in submit order.
        executor = Executors.newSingleThreadExecutor(
                runnable -> new Thread(runnable, "RoutingLiveSignalSession-" + config.sessionKey));
    }

    @Override
    public void prepare(PrepareCallback callback) {
        synchronized (this) {
            if (released) {
                AppLogger.w(TAG, "ignore prepare after release");
                return;
            }
            // A new prepare re-arms route-change reporting and drops any earlier join progress.
            routeChanged = false;
            joinState = JoinLiveState.IDLE;
        }

        // The shared ticket for this session key is given this session's observer and custom
        // parameter before every refresh.
        WebRTCTicketInfo ticketInfo = WebRTCTicketInfo.getTicket(config.sessionKey);
        ticketInfo.mTicketObserver = config.ticketInfo;
        ticketInfo.mCustomParam = config.customParam;
        if (config.options != null) {
            config.options.beforeTicketRequest();
        }

        WebRTCTicketInfo.CacheCheckResult cacheCheck = ticketInfo.checkCachedWebRTCTicket();

        // With a cached route the session can connect before the network refresh returns; without
        // one it must wait for the refresh.
        if (cacheCheck.hasCachedRoute) {
            Transport transport = resolveTransport();
            // In this case the refresh must finish before connecting; JoinLiveRefreshCallback can
            // still fall back to the cached ticket if the refresh fails.
            if (transport == Transport.WEBSOCKET && !config.allowFallback && ServiceContext.instance().getLiveABTest().isLiveWithKissV2Enabled()) {
                ticketInfo.refreshWebRTCTicket(cacheCheck.forceRefresh, new JoinLiveRefreshCallback(callback));
                return;
            }
            selectAndConnect(callback);
            // A websocket connection made from the cache is checked by a background refresh; if
            // the fresh ticket names another transport, handleTicketRefreshResult reports a route
            // change.
            if (transport == Transport.WEBSOCKET) {
                ticketInfo.refreshWebRTCTicket(cacheCheck.forceRefresh, new RouteReconnectCallback());
            }
            return;
        }
        // No cached route: connect only after a successful refresh, and report any refresh error
        // to the callback.
        ticketInfo.refreshWebRTCTicket(cacheCheck.forceRefresh, new CallbackRefreshCallback(callback));

    }

    @Override
    public void release() {
        LiveSignalSession oldDelegate;
        synchronized (this) {
            // Release runs once; later calls return at once and every send then returns -1.
            if (released) {
                return;
            }
            released = true;
            routedTransport = null;
            oldDelegate = delegate;
            delegate = null;
            currentToken = null;
            joinState = JoinLiveState.IDLE;
        }
        // The timer is cancelled and the old delegate released outside the lock, so delegate
        // callbacks that need the lock cannot deadlock with release.
        TimerManager.instance().cancel(refreshTag);
        if (oldDelegate != null) {
            oldDelegate.release();
        }
        executor.shutdown();
    }

    @Override
    public int sendJoinLive(byte[] message, SendCallback callback) {
        if (message == null || message.length == 0) {
            return -1;
        }
        // The delegate is read once without the lock and checked again under the lock, so a
        // delegate swapped in between causes -1 instead of a send on the wrong route.
        LiveSignalSession currentDelegate = delegate;
        if (currentDelegate == null) {
            return -1;
        }
        // Refuses to send when the ticket now resolves to a different transport than the delegate
        // was built for.
        if (currentDelegate.transport() != resolveTransport()) {
            AppLogger.w(TAG, "joinLive send skipped, delegate route is stale");
            return -1;
        }
        Object token;
        synchronized (this) {
            if (released || currentDelegate != delegate || currentToken == null) {
                return -1;
            }
            // Returns 0 without sending when a join is already PENDING or ACKNOWLEDGED, so
            // repeated calls send one join per connection.
            if (joinState != JoinLiveState.IDLE) {
                return 0;
            }
            joinState = JoinLiveState.PENDING;
            token = currentToken;
        }
        WebRTCTicketInfo ticket = WebRTCTicketInfo.getTicket(config.sessionKey);
        ticket.mTicketObserver = config.ticketInfo;
        ticket.mCustomParam = config.customParam;
        String accessToken;
        // A fresh token is sent at once; otherwise the state stays PENDING while the ticket
        // refreshes, and the captured delegate and token go to AudioDataListener so a stale
        // delegate can be detected later.
        if (ticket.hasFreshAccessToken()) {
            accessToken = ticket.getAccessToken();
            AppLogger.d(TAG, "hasFreshAccessToken use it for joinLive");
            return sendJoinLiveMessage(currentDelegate, token, message, callback, accessToken);
        }
        AppLogger.d(TAG, "accessToken is expired get fresh accesstoken for joinLive");
        WebRTCTicketInfo.getTicket(config.sessionKey).refreshWebRTCTicket(false, new AudioDataListener(this, currentDelegate, token, message, callback));
        return 0;
    }

    @Override
    public synchronized int sendInitialOffer(byte[] sdp) {
        LiveSignalSession currentDelegate = delegate;
        // An offer needs an acknowledged join on a delegate whose transport still equals
        // currentTransport; any failed condition returns -1.
        if (sdp == null || sdp.length == 0 || released || joinState != JoinLiveState.ACKNOWLEDGED || currentDelegate == null || currentToken == null || currentDelegate.transport() != currentTransport) {
            return  -1;
        }
        return currentDelegate.sendInitialOffer(sdp);
    }

    @Override
    public int sendWhenReady(byte[] message, int type) {
        LiveSignalSession currentDelegate = delegate;
        // Unlike sendJoinLive, no join state is needed here, only a delegate on the currently
        // resolved transport.
        if (currentDelegate == null || currentDelegate.transport() != resolveTransport()) {
            return -1;
        }
        return currentDelegate.sendWhenReady(message, type);
    }

    @Override
    public Transport transport() {
        return currentTransport;
    }

    /**
     * True only for the exact delegate and token that began the pending join, so replies meant for
     * a replaced delegate cannot change the state.
     */
    final synchronized boolean isPendingJoin(LiveSignalSession candidate, Object token) {
        return !released && joinState == JoinLiveState.PENDING && candidate != null && candidate == delegate && token != null && token == currentToken;
    }

    private void selectAndConnect(PrepareCallback callback) {
        if (released) {
            return;
        }
        Transport transport = resolveTransport();
        // Recorded before any XLink readiness wait, so a ticket refresh arriving meanwhile sees a
        // connect already under way for this route.
        routedTransport = transport;
        if (transport == Transport.XLINK) {
            XLinkSignalConnection xLinkSignalConnection = XLinkSignalConnection.getInstance();
            Context context = ServiceContext.instance().getContext();

            // When XLink is not ready yet, connecting is deferred to XLinkReadyCallback, which is
            // given this session and the prepare callback.
            if (xLinkSignalConnection.isReadyForLiveSignal()) {
                connectTransport(Transport.XLINK, callback);
            } else {
                xLinkSignalConnection.ensureReadyForLiveSignal(context, new XLinkReadyCallback(this, callback));
            }
        } else {
            connectTransport(transport, callback);
        }
    }

    final void connectTransport(Transport transport, PrepareCallback callback) {
        LiveSignalSession oldDelegate = null;
        LiveSignalSession newDelegate = null;
        Object token = null;
        boolean cancelRefresh = false;
        synchronized (this) {
            if (released) {
                return;
            }
            LiveSignalSession current = delegate;
            // fallbackRoute is consumed on every call, so a requested websocket rebuild happens at
            // most once.
            cancelRefresh = transport == Transport.WEBSOCKET && fallbackRoute;
            fallbackRoute = false;

            // A delegate is built when none exists, the transport differs, or a websocket rebuild
            // was requested; otherwise the current delegate and token are kept and prepared again.
            if (current == null || current.transport() != transport || cancelRefresh) {
                // Leaving websocket for another transport stops the websocket ticket refresh timer.
                cancelRefresh = current != null && current.transport() == Transport.WEBSOCKET && transport != Transport.WEBSOCKET;
                // A new token makes every callback still queued from the old delegate stale.
                token = new Object();
                AlarmListener listener = new AlarmListener(this, token);
                newDelegate = transport == Transport.XLINK ?
                        new XLinkLiveSignalSession(config.sessionKey, listener) :
                        new Storage(config.sessionKey, config.customParam, listener, config.ticketInfo, null);
                oldDelegate = current;
                delegate = newDelegate;
                currentToken = token;
                stateListener = listener;
                // currentTransport follows the delegate actually built, and the join restarts from
                // IDLE on the new delegate.
                currentTransport = newDelegate.transport();
                joinState = JoinLiveState.IDLE;
            } else {
                token = currentToken;
                newDelegate = current;
            }
            // Clearing the pending route lets later ticket refreshes start a new connect when no
            // delegate is present.
            routedTransport = null;

            WebRTCTicketInfo ticket = WebRTCTicketInfo.getTicket(config.sessionKey);
            // The sender client id comes from the ticket data on every connect, including when the
            // delegate is reused.
            if (config.options != null && ticket.mData != null) {
                config.options.onSenderClientId(ticket.mData.id);
            }
        }
        if (cancelRefresh) {
            TimerManager.instance().cancel(refreshTag);
        }
        if (oldDelegate != null) {
            oldDelegate.release();
        }
        // The prepare callback is wrapped with the delegate and token so its result can be tied to
        // this exact route; a null callback stays null.
        newDelegate.prepare(callback != null ? new RoutingReadyListener(this, newDelegate, token, callback) : null);

    }

    private void notifyRouteChanged(Transport newTransport, String reason, boolean fallback) {
        Transport oldTransport;
        synchronized (this) {
            // Returns early once released or once a change is already reported, so listeners get
            // at most one notice per prepare.
            if (released || routeChanged) {
                return;
            }
            routeChanged = true;
            // A fallback request makes the next websocket connectTransport build a new delegate
            // instead of reusing the current one.
            fallbackRoute = fallback;
            oldTransport = currentTransport;
        }
        AppLogger.w(TAG, "notifyRouteChanged from:" + oldTransport + ", to:" + newTransport + ", reason:" + reason);
        if (config.routeListener != null) {
            config.routeListener.onRouteChanged(oldTransport, newTransport, reason);
        }
    }

    final void refreshTicket() {
        // When allowFallback is set, refreshes are skipped and the timer is cancelled so it does
        // not fire again.
        if (config.allowFallback) {
            AppLogger.i(TAG, "refreshWebRTCTicket ignore in AP mode");
            TimerManager.instance().cancel(refreshTag);
            return;
        }
        WebRTCTicketInfo ticket = WebRTCTicketInfo.getTicket(config.sessionKey);
        ticket.mTicketObserver = config.ticketInfo;
        ticket.mCustomParam = config.customParam;
        // A null prepare callback means the result can only reconnect or report a route change,
        // never fail a prepare.
        ticket.refreshWebRTCTicket(false, new RouteReconnectCallback());
    }

    public static void handleDelegateState(RoutingLiveSignalSession owner, Object token, int state) {
        // Stale tokens are dropped before any state change or forwarding to config.stateListener.
        if (!owner.isCurrentToken(token)) {
            AppLogger.w(TAG, "ignore stale state callback");
            return;
        }
        A4xSignal.SignalConnState[] states = A4xSignal.SignalConnState.values();
        // The int is an ordinal of SignalConnState; a value outside 0 to values().length - 1
        // becomes null and counts as not connected.
        A4xSignal.SignalConnState connState = state >= 0 && state < states.length ? states[state] : null;
        // Any state other than connected ends the current join, so a new sendJoinLive after
        // reconnect is sent again.
        if (connState != A4xSignal.SignalConnState.SIGNAL_CONNECTED) {
            synchronized (owner) {
                if (token == owner.currentToken) {
                    owner.joinState = JoinLiveState.IDLE;
                }
            }
        }

        // Only a connected websocket route starts the periodic ticket refresh; checkIfExist is
        // given the shared refreshTag, so repeated connected states reuse that key.
        if (owner.currentTransport == Transport.WEBSOCKET) {
            if (connState == A4xSignal.SignalConnState.SIGNAL_CONNECTED) {
                if (owner.config.allowFallback) {
                    AppLogger.i(TAG, "startWebRTCTicketRefreshTimer ignore in AP mode");
                    TimerManager.instance().cancel(owner.refreshTag);
                } else {
                    TimerManager.instance().checkIfExist(owner.refreshTag, new TicketRefreshScheduler(owner));
                }
            }
        }
        if (owner.config.stateListener != null) {
            owner.config.stateListener.onState(state);
        }

    }

    public static void handleDelegateClose(RoutingLiveSignalSession owner, Object token, int code) {
        if (!owner.isCurrentToken(token)) {
            AppLogger.w(TAG, "ignore stale close callback");
            return;
        }
        synchronized (owner) {
            if (token == owner.currentToken) {
                owner.joinState = JoinLiveState.IDLE;
            }
        }
        // A closed delegate stops the periodic refresh whatever its transport.
        TimerManager.instance().cancel(owner.refreshTag);

        if (owner.config.stateListener != null) {
            owner.config.stateListener.onClose(code);
        }
        // A closed websocket triggers a ticket refresh whose result may reconnect or report a new
        // route through handleTicketRefreshResult.
        if (!owner.released && owner.currentTransport == Transport.WEBSOCKET) {
            owner.refreshTicket();
        }

    }

    public static void handleDelegateMessage(RoutingLiveSignalSession owner, Object token, byte[] message, int length, boolean binary) {
        if (!owner.isCurrentToken(token)) {
            AppLogger.w(TAG, "ignore stale message callback");
            return;
        }
        if (!binary && message != null && length > 0 && owner.currentTransport == Transport.WEBSOCKET) {
            try {
                // Decodes at most message.length bytes even if length is larger, so a wrong length
                // cannot read past the array.
                JSONObject json = new JSONObject(new String(message, 0, Math.min(length, message.length), StandardCharsets.UTF_8));
                if ("JOIN_LIVE_RESPONSE".equals(json.optString("method"))) {
                    // A missing code reads as -1, so the join returns to IDLE; for example code 2
                    // acknowledges the join and code 3 resets it.
                    int code = json.optInt("code", -1);
                    synchronized (owner) {
                        if (token == owner.currentToken && owner.joinState == JoinLiveState.PENDING) {
                            // Response codes 0..2 count as an accepted join.
                            owner.joinState = code >= 0 && code <= 2 ? JoinLiveState.ACKNOWLEDGED : JoinLiveState.IDLE;
                        }
                    }
                }
            } catch (JSONException e) {
                AppLogger.w(TAG, "invalid websocket joinLive response:" + e);
            }
        }
        if (owner.config.stateListener != null) {
            owner.config.stateListener.onMsgRecv(message, length, binary);
        }

    }

    /**
     * The released check also rejects a null token that would otherwise equal the currentToken
     * cleared by release.
     */
    private synchronized boolean isCurrentToken(Object token) {
        return !released && token == currentToken;
    }

    public static void notifyConnecting(RoutingLiveSignalSession owner, Object token, int count, String address, int type) {
        if (!owner.isCurrentToken(token)) {
            AppLogger.w(TAG, "ignore stale connecting callback");
            return;
        }
        if (owner.config.stateListener != null) {
            owner.config.stateListener.onConnecting(count, address, type);
        }

    }

    public static boolean isCurrentRoute(RoutingLiveSignalSession owner, LiveSignalSession route, Object token) {
        synchronized (owner) {
            // Requires the exact delegate and a non-null current token, so any reply after release
            // or a delegate swap is not current.
            return !owner.released && route == owner.delegate && token != null && token == owner.currentToken;
        }
    }

    static void handleTicketRefreshResult(RoutingLiveSignalSession owner, int errCode, boolean needReLogin, PrepareCallback prepareCallback) {
        if (owner.released) {
            return;
        }
        // Login and access errors go to options.onFatalTicketError and then fail the prepare; they
        // never trigger a reconnect.
        if (isFatalLoginError(errCode)) {
            if (owner.config.options != null) {
                owner.config.options.onFatalTicketError(errCode);
            }
            if (prepareCallback != null) {
                prepareCallback.onError(errCode);
            }
            return;
        }
        // Any other non-zero code fails only a waiting prepare; background refresh errors are just
        // logged.
        if (errCode != 0) {
            AppLogger.w(TAG, "refreshWebRTCTicket failed, errCode:" + errCode);
            if (prepareCallback != null) {
                prepareCallback.onError(errCode);
            }
            return;
        }
        // needReLogin is only logged here; it acts below, and only for an existing websocket
        // delegate.
        if (needReLogin) {
            AppLogger.w(TAG, "refreshWebRTCTicket requires reconnect for sn:" + owner.config.sessionKey);
        }

        // A waiting prepare always goes on to choose the route and connect.
        if (prepareCallback != null) {
            owner.selectAndConnect(prepareCallback);
            return;
        }
        Transport route = owner.resolveTransport();
        // With no delegate and no connect already going to this route, a background refresh starts
        // one with no callback.
        if (owner.delegate == null) {
            if (owner.routedTransport != route) {
                owner.selectAndConnect(null);
            }
        } else if (route != owner.currentTransport) {
            owner.notifyRouteChanged(route, "webrtc_ticket_transport_changed", false);
        } else if (needReLogin && owner.currentTransport == Transport.WEBSOCKET) {
            owner.notifyRouteChanged(route, "webrtc_ticket_signal_reconnect", true);
        }
    }

    private static boolean isFatalLoginError(int errorCode) {
        return errorCode == A4xCommonEntity.ErrorMessage.ERR_NOT_LOGIN.index
                || errorCode == A4xCommonEntity.ErrorMessage.ERR_LOG_IN_EXPIRED.index
                || errorCode == A4xCommonEntity.ErrorMessage.ERR_ACCOUNT_GET_KICKED.index
                || errorCode == A4xCommonEntity.ErrorMessage.ERR_TOKEN_MISSING.index
                || errorCode == A4xCommonEntity.ErrorMessage.ERR_IN_DORMANCYPLAN.index
                || errorCode == A4xCommonEntity.ErrorMessage.ERR_DEVICE_NO_ACCESS.index
                || errorCode == A4xCommonEntity.ErrorMessage.ERR_DEVICE_4G_NO_ACCESS.index;
    }

    public static void runOnExecutor(RoutingLiveSignalSession owner, Runnable action) {
        try {
            owner.executor.execute(action);
        } catch (RejectedExecutionException e) {
            AppLogger.w(TAG, "ignore callback after release");
        }

    }

    static boolean cacheJoinLiveConfig(RoutingLiveSignalSession owner, String response) {
        SessionConfig config = owner.config;
        try {
            JSONObject json = response != null ? new JSONObject(response) : null;
            // A missing code counts as 0 when webrtcConfig is present and -1 otherwise, so a
            // response with only a webrtcConfig object is accepted; the result is whatever the
            // ticket cache returns.
            if (json != null && json.optInt("code", json.has("webrtcConfig") ? 0 : -1) == 0 && json.optJSONObject("webrtcConfig") != null) {
                return WebRTCTicketInfo.getTicket(config.sessionKey).cacheJoinLiveWebRtcConfig(config.sessionKey, response);
            }
        } catch (JSONException e) {
            AppLogger.w(TAG, "invalid XLink joinLive response:" + e);
        }
        return false;
    }

    public static void resetJoinIfPending(RoutingLiveSignalSession owner, LiveSignalSession route, Object token) {
        synchronized (owner) {
            // Resets only if the route and token still own the pending join, so a late reset
            // cannot clear a newer join.
            if (owner.isPendingJoin(route, token)) {
                owner.joinState = JoinLiveState.IDLE;
            }
        }
    }

    public final int sendJoinLiveMessage(LiveSignalSession route, Object token, byte[] message, SendCallback callback, String accessToken) {
        synchronized (this) {
            // The check is repeated because a refresh may finish after the delegate was replaced
            // or the session released.
            if (!isPendingJoin(route, token)) {
                return -1;
            }
        }
        // Each callback checks again that the join is still pending for this route, so replies for
        // replaced delegates are dropped without changing state or calling the caller.
        SendCallback joinCallback = new SendCallback() {
            @Override
            public void onSendMsgError(Integer code, String message) {
                synchronized (RoutingLiveSignalSession.this) {
                    if (!isPendingJoin(route, token)) {
                        return;
                    }
                    joinState = JoinLiveState.IDLE;
                }
                if (callback != null) {
                    callback.onSendMsgError(code, message);
                }
            }

            @Override
            public void onSendMsgResponse(String response) {
                // The response is parsed before taking the lock; the join counts as acknowledged
                // only if its webrtcConfig was cached.
                boolean valid = cacheJoinLiveConfig(RoutingLiveSignalSession.this, response);
                synchronized (RoutingLiveSignalSession.this) {
                    if (!isPendingJoin(route, token)) {
                        return;
                    }
                    joinState = valid ? JoinLiveState.ACKNOWLEDGED : JoinLiveState.IDLE;
                }
                if (callback != null) {
                    callback.onSendMsgResponse(response);
                }
            }
        };
        // Adds the access token to JSON join messages; other payloads are sent unchanged.
        if (message.length != 0 && accessToken != null && accessToken.length() != 0) {
            try {
                String raw = new String(message, StandardCharsets.UTF_8).trim();
                if (raw.startsWith("{")) {
                    JSONObject json = new JSONObject(raw);
                    json.put("accessToken", accessToken);
                    message = json.toString().getBytes(StandardCharsets.UTF_8);
                }
            } catch (JSONException e) {
                AppLogger.w(TAG, "joinLive accessToken injection skipped, invalid json:" + e);
            }
        }
        int result = route.sendJoinLive(message, joinCallback);
        // Any non-zero result from the delegate ends the pending join, so the caller may try
        // again.
        if (result != 0) {
            synchronized (this) {
                if (isPendingJoin(route, token)) {
                    joinState = JoinLiveState.IDLE;
                }
            }
        }
        return result;
    }

    public final Transport resolveTransport() {
        SessionConfig config = this.config;
        WebRTCTicketInfo ticket = WebRTCTicketInfo.getTicket(config.sessionKey);
        // The ticket's kissTarget feeds the choice, with v1 used when the ticket has no data yet.
        return TransportSelector.select(new TransportSelector.TransportOptions(
                config.sessionKey,
                config.allowFallback,
                config.forceSingleRoute,
                ticket.mData != null ? ticket.mData.kissTarget : "v1",
                ServiceContext.instance().getLiveABTest().isLiveWithKissV2Enabled()));
    }

    private final class JoinLiveRefreshCallback implements WebRTCTicketInfo.TicketCallback {
        private final PrepareCallback callback;

        JoinLiveRefreshCallback(PrepareCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onComplete(int errCode, boolean cancel, boolean needReLogin, boolean fatal) {
            RoutingLiveSignalSession owner = RoutingLiveSignalSession.this;
            PrepareCallback prepareCallback = callback;
            // The cached ticket is used only when the refresh failed with a non-fatal error and
            // the ticket still holds a fresh access token; every other outcome goes through
            // handleTicketRefreshResult.
            if (errCode == 0 || isFatalLoginError(errCode) || !WebRTCTicketInfo.getTicket(owner.config.sessionKey).hasFreshAccessToken()) {
                handleTicketRefreshResult(owner, errCode, needReLogin, prepareCallback);
            } else {
                AppLogger.w(TAG, "initial fresh route refresh failed, use cached ticket");
                owner.selectAndConnect(prepareCallback);
            }
        }
    }

    /**
     * Background refresh whose result can only reconnect or report a route change, since it passes
     * no prepare callback.
     */
    private final class RouteReconnectCallback implements WebRTCTicketInfo.TicketCallback {
        @Override
        public void onComplete(int errCode, boolean cancel, boolean needReLogin, boolean fatal) {
            handleTicketRefreshResult(RoutingLiveSignalSession.this, errCode, needReLogin, null);
        }
    }

    /**
     * Refresh for a prepare with no cached route; errors go to the callback and success connects.
     */
    private final class CallbackRefreshCallback implements WebRTCTicketInfo.TicketCallback {
        private final PrepareCallback callback;

        CallbackRefreshCallback(PrepareCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onComplete(int errCode, boolean cancel, boolean needReLogin, boolean fatal) {
            handleTicketRefreshResult(RoutingLiveSignalSession.this, errCode, needReLogin, callback);
        }
    }
}
