/*
 * Keeps one signalling client connection: it fetches bootstrap endpoints and an access token over
 * HTTP, initialises the native platform once, creates and starts the client, and sends command
 * messages either at once or queued until login. Received messages, status changes and errors from
 * the client are re-posted to the "Signal-Dispatcher" handler thread and fanned out to observers
 * registered per device serial or globally. Start, stop and uninit coordinate through clientState
 * and the flags under stateLock, and stop or uninit requests queue a task on a single-thread
 * executor. cleanupClient tears the client down and fully resets state only after an uninit
 * request and handleSdkShutdown. Readiness waiters share one token, so late timeouts or bootstrap
 * replies from an older wait are ignored.
 */
package com.media.player.internal.signaling;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.hub.capability.SafeRtcManager;

import com.a4x.player.internal.signaling.Account;
import com.a4x.player.internal.signaling.BindCodeHolder;

import com.player.ServiceContext;
import com.player.internal.AppLogger;
import com.player.internal.CodecUtils;
import com.player.internal.EventTrackProxy;
import com.norsaro.AccountInfo;
import com.norsaro.AccountType;
import com.norsaro.AuthRefreshResult;
import com.norsaro.ErrorCode;
import com.norsaro.MessageItem;
import com.norsaro.ProtoMessages;
import com.norsaro.XLinkAppInfo;
import com.norsaro.XLinkClient;
import com.norsaro.XLinkEventAdapter;
import com.norsaro.XLinkStatus;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.minotec.SystemUtil;

/**
 * XLink signalling connection.
 *
 * <p>Owns one {@link XLinkClient}, exposes cmd-only send APIs, tracks bootstrap
 * lifecycle, and dispatches XLink callbacks on a dedicated handler thread.
 */
public final class XLinkSignalConnection {

    private static final String TAG = "XLinkSignalConnection";

    /**
     * Sent as the client app id whether or not ServiceContext supplies app info.
     */
    private static final int XLINK_APP_ID = 100001;

    /**
     * parseBootstrapResponse reports 0 with non-null info on success; otherwise it reports the
     * HTTP error code or the server's "result" code (or -3/-4/-5 for a bad body) with null info.
     */
    public interface BootstrapCallback {
        void onBootstrapInfo(int errorCode, @Nullable BootstrapInfo info, @Nullable String errorMessage);
    }

    /**
     * Codes produced in this class are 0 for ready, -1 for auth completion failure, -6 for a
     * missing context, -7 for a failed bootstrap request, -8 for the 5 s timeout, -9 for a
     * platform init failure and -10 for shutdown; a nonzero bootstrap error code is passed through
     * unchanged. notifyReady turns a null message into "".
     */
    public interface ReadyCallback {
        void onReady(int errorCode, @Nullable String errorMessage);
    }

    /**
     * onSendMsgError is called by the client's error path in sendRaw and by flushPendingMessages
     * when a queued send fails; a -1 returned synchronously from sendMessage does not invoke it.
     */
    public interface SendCallback {
        void onSendMsgResponse(@NonNull String rspStr);

        void onSendMsgError(@Nullable Integer errorCode, @Nullable String errorMessage);
    }

    /**
     * Per-device observers receive messages, connection state, errors and online status; global
     * observers (registered with an empty serial) receive everything except onMessageReceived.
     */
    public interface SignalObserver {
        void onMessageReceived(@Nullable String deviceId, @Nullable String rspStr);

        void onConnectionStateChanged(int state);

        default void onXLinkError(int errorCode, @Nullable String errorName) {
        }

        default void onDeviceOnlineStatusChanged(@Nullable String deviceId, @Nullable String rawStatus) {
        }
    }

    /**
     * The constructor maps every null field to "", so readers never see null here.
     */
    public static final class Endpoint {
        public final String url;
        public final String ipAddress;
        public final String ports;
        public final String protocol;

        Endpoint(String url, String ipAddress, String ports, String protocol) {
            this.url = url == null ? "" : url;
            this.ipAddress = ipAddress == null ? "" : ipAddress;
            this.ports = ports == null ? "" : ports;
            this.protocol = protocol == null ? "" : protocol;
        }

        /**
         * Worked examples: url "h" with ports "9000" gives "h:9000"; url "h:8000" keeps its own
         * port and gives "h:8000"; an empty url gives "".
         */
        public String serverAddress() {
            return buildServerAddress(url, ports);
        }
    }

    /**
     * Holds unmodifiable copies of the endpoint list and serial map, so later changes to the
     * parser's collections do not leak in.
     */
    public static final class BootstrapInfo {
        public final List<Endpoint> endpoints;
        public final String accessToken;
        private final Map<String, String> snTargetMap;

        BootstrapInfo(ArrayList<Endpoint> endpoints, String accessToken, HashMap<String, String> snTargetMap) {
            this.endpoints = Collections.unmodifiableList(new ArrayList<>(endpoints));
            this.accessToken = accessToken == null ? "" : accessToken;
            this.snTargetMap = Collections.unmodifiableMap(new HashMap<>(snTargetMap));
        }

        /**
         * Joins every endpoint with ';', and adds the endpoint's IP form after its url form when
         * the IP is set and differs. Example: endpoints {url u1, ip i1, ports 7000} and {url u2,
         * ip "", ports 7001} give "u1:7000;i1:7000;u2:7001".
         */
        @NonNull
        public String defaultServerAddress() {
            if (endpoints.isEmpty()) {
                return "";
            }
            StringBuilder all = new StringBuilder();
            for (Endpoint endpoint : endpoints) {
                if (all.length() > 0) {
                    all.append(';');
                }
                all.append(endpoint.serverAddress());
                String ipAddress = endpoint.ipAddress;
                if (!TextUtils.isEmpty(ipAddress) && !ipAddress.equals(endpoint.url)) {
                    all.append(';').append(buildServerAddress(ipAddress, endpoint.ports));
                }
            }
            String result = all.toString();
            return result;
        }

        @NonNull
        public Map<String, String> snTargets() {
            return snTargetMap;
        }

    }

    /**
     * One message queued by sendMessageWhenLogined while not logged in; flushPendingMessages sends
     * it later or drops it once it expires.
     */
    private static final class PendingMessage {
        final String sn;
        final String cmd;
        final byte[] payload;
        final int expireSec;
        final long createdAt;
        final SendCallback callback;

        PendingMessage(String sn, String cmd, byte[] payload, int expireSec, SendCallback callback) {
            this.sn = sn;
            this.cmd = cmd;
            // Copies the payload, so changes the caller makes to its array after queueing do not
            // alter what is sent.
            this.payload = payload.length > 0 ? java.util.Arrays.copyOf(payload, payload.length) : new byte[0];
            this.expireSec = expireSec;
            // Wall-clock creation time in milliseconds; flushPendingMessages measures expiry
            // against it.
            this.createdAt = System.currentTimeMillis();
            this.callback = callback;
        }
    }

    /**
     * Internal outcome of parseBootstrapBody: errorCode 0 with info on success, or a nonzero code
     * with null info and a non-null message.
     */
    private static final class BootstrapResult {
        final int errorCode;
        @Nullable
        final BootstrapInfo info;
        final String errorMessage;

        private BootstrapResult(int errorCode, @Nullable BootstrapInfo info, @Nullable String errorMessage) {
            this.errorCode = errorCode;
            this.info = info;
            this.errorMessage = errorMessage == null ? "" : errorMessage;
        }

        static BootstrapResult success(@NonNull BootstrapInfo info) {
            return new BootstrapResult(0, info, "");
        }

        static BootstrapResult failure(int errorCode, @Nullable String errorMessage) {
            return new BootstrapResult(errorCode, null, errorMessage);
        }
    }

    /**
     * Platform init state shared by all callers: 0 not initialised, 1 init running in init(), 2
     * initialised. startClient and isReadyForLiveSignal require 2.
     */
    private static final AtomicInteger platformInitState = new AtomicInteger(0);

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialisation
     * makes that creation happen once across threads.
     */
    private static final class InstanceHolder {
        private static final XLinkSignalConnection INSTANCE = new XLinkSignalConnection();
    }

    public static XLinkSignalConnection getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Looper of the "Signal-Dispatcher" thread; client callbacks, start-failure notices, retries
     * and timeouts are posted here so observers run off the client's own threads.
     */
    private final Handler handler;
    /**
     * Single thread, so queued stop and cleanup tasks run one at a time in submission order.
     */
    private final ExecutorService dispatchExecutor = Executors.newSingleThreadExecutor(new XLinkThreadFactory(0));
    /**
     * Runnables passed to shutdownForSdkUninit, guarded by stateLock and drained by cleanupClient
     * before and after its state reset.
     */
    private final ArrayList<Runnable> preUninitTasks = new ArrayList<>();
    private final ArrayList<Runnable> postUninitTasks = new ArrayList<>();
    /**
     * Set while a native Reconnect is outstanding so reconnectNative asks only once; cleared on
     * LoggedIn, on Disconnected, or when a ready wait is drained.
     */
    private final AtomicBoolean authRequestPending = new AtomicBoolean();
    /**
     * Observers keyed by device serial; a key whose list becomes empty is removed by unregister.
     */
    private final ConcurrentHashMap<String, CopyOnWriteArrayList<SignalObserver>> observersByKey = new ConcurrentHashMap<>();
    final CopyOnWriteArrayList<SignalObserver> globalObservers = new CopyOnWriteArrayList<>();

    /**
     * Volatile so senders and cleanupClient see the latest client; cleanupClient sets it to null
     * before shutting the old one down.
     */
    private volatile XLinkClient client;
    private volatile BootstrapInfo bootstrapInfo;
    /**
     * Written directly from the client callback thread, so sendMessage can check login without
     * waiting for the handler thread.
     */
    private volatile XLinkStatus status = XLinkStatus.Disconnected;
    /**
     * Last error seen from the client, -1 when none; trackStatusChange reports it on disconnect
     * and resets it.
     */
    private volatile int lastErrorCode = -1;
    /**
     * Not volatile: written by startClient, trackStatusChange and cleanupClient. An empty value
     * turns off event tracking.
     */
    private String sessionId = "";
    private String serverAddress = "";
    /**
     * Counts sessions that ended after reaching Connected or LoggedIn; above zero marks later
     * tracking events as reconnects.
     */
    private int sessionCounter = 0;
    private boolean reconnecting = false;
    private final Object pendingLock = new Object();
    /**
     * Guarded by pendingLock and capped at 200 entries by sendMessageWhenLogined.
     */
    private final java.util.LinkedList<PendingMessage> pendingMessages = new java.util.LinkedList<>();

    /**
     * Guards readyCallbacks, readyWaiting and readyToken.
     */
    private final Object readyLock = new Object();

    private final ArrayList<ReadyCallback> readyCallbacks = new ArrayList<>();
    /**
     * True while a bootstrap/ready request is outstanding; later callers join readyCallbacks
     * instead of starting another request.
     */
    private boolean readyWaiting;
    /**
     * Identifies the current ready wait. It is incremented per new wait and on shutdown, so
     * timeouts and replies carrying an older value are ignored.
     */
    private int readyToken;

    /**
     * Guards uninitRequested, sdkShutdown, clientStartScheduled and the uninit task lists;
     * clientState is also changed under it.
     */
    private final Object stateLock = new Object();
    /**
     * Client lifecycle: 0 idle, 1 start in progress, 2 started, 3 stopping. sendMessage refuses in
     * state 3 and cleanupClient resets to 0.
     */
    private final AtomicInteger clientState = new AtomicInteger(0);
    /**
     * Incremented once per uninit request; startClient compares it before and after Startup to
     * detect a shutdown that raced the start.
     */
    private final AtomicInteger sdkGeneration = new AtomicInteger();
    private boolean uninitRequested;
    private boolean sdkShutdown;
    /**
     * True while a start is running or a stop/cleanup task is queued; it keeps duplicate tasks
     * from being queued.
     */
    private boolean clientStartScheduled;

    /**
     * One observer instance, so removeObserver in cleanupClient detaches the same object that
     * startClient added.
     */
    private final XLinkObserver xlinkObserver = new XLinkObserver();

    /**
     * The client's event observer. The tasks it posts reach the connection through outer.
     */
    public final class XLinkObserver extends XLinkEventAdapter {
        public final XLinkSignalConnection outer = XLinkSignalConnection.this;

        @Override
        public void OnXLinkStatusChanged(XLinkStatus oldStatus, XLinkStatus newStatus) {
            AppLogger.d(TAG, "XLink status: " + oldStatus + " -> " + newStatus);
            if (newStatus == null) {
                return;
            }
            // Stored before posting, so status reads see the new value before observers are told.
            status = newStatus;
            // Login or disconnect ends any outstanding reconnect, letting the next reconnectNative
            // request one again.
            if (newStatus == XLinkStatus.LoggedIn || newStatus == XLinkStatus.Disconnected) {
                authRequestPending.set(false);
            }
            handler.post(new BindCodeHolder(this, oldStatus, newStatus, newStatus.getValue(), newStatus));
        }

        @Override
        public void OnNeedReAuth(ErrorCode errorCode, String errorMessage) {
            // A null error code becomes -1 with the name "NEED_REAUTH".
            int ec = errorCode != null ? errorCode.getValue() : -1;
            String en = errorCode != null ? errorCode.name() : "NEED_REAUTH";
            lastErrorCode = ec;
            AppLogger.w(TAG, "OnNeedReAuth code=" + ec + " name=" + en + " msg=" + errorMessage);
            handler.post(new XLinkTask(this, ec, en, errorMessage));
        }

        @Override
        public void OnXLinkError(ErrorCode errorCode) {
            // A null code is logged and dropped; lastErrorCode keeps its previous value.
            if (errorCode == null) {
                AppLogger.w(TAG, "OnXLinkError null");
                return;
            }
            int errorCodeValue = errorCode.getValue();
            lastErrorCode = errorCodeValue;
            String errorName = errorCode.name();
            AppLogger.e(TAG, "OnXLinkError code=" + errorCodeValue + " name=" + errorName);
            handler.post(new SignalingDispatchTask(this, errorCodeValue, errorName, 0));
        }

        @Override
        public void OnMessageSent(@Nullable String cmd, @Nullable byte[] data) {
            // Only logged; nothing is dispatched for a sent message.
            androidx.work.impl.model.PlayerLogHelpers.logValueAfterTag(
                    new StringBuilder("OnMessageSent cmd=").append(cmd).append(" len="), TAG,
                    data == null ? 0 : data.length);
        }

        @Override
        public void OnReceivePOD(int errorCode, @Nullable String errorMs, @Nullable String rspStr, @Nullable byte[] data) {
            androidx.work.impl.model.PlayerLogHelpers.logTextValue(
                    new StringBuilder("OnReceivePOD ec=").append(errorCode).append(" err=").append(errorMs)
                            .append(" cmd=").append(rspStr).append(" len="),
                    data == null ? "null" : String.valueOf(data.length), TAG);
            // errorCode and errorMs are only logged; the posted task gets just the data and
            // rspStr.
            handler.post(new MediaSignalingTask(this, data, rspStr));
        }
    }

    /**
     * Starts the dispatcher thread at once, so handler is usable as soon as getInstance returns.
     */
    XLinkSignalConnection() {
        HandlerThread thread = new HandlerThread("Signal-Dispatcher");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * An empty serial registers a global observer; otherwise the observer is added to that
     * serial's list. Repeated registration of the same observer has no effect in either case.
     */
    public void register(@Nullable String sn, @Nullable SignalObserver observer) {
        if (observer == null) {
            return;
        }
        if (TextUtils.isEmpty(sn)) {
            if (!globalObservers.contains(observer)) {
                globalObservers.add(observer);
            }
            return;
        }
        // compute makes the create-or-append atomic, so concurrent registrations for a new serial
        // end up in one list.
        observersByKey.compute(sn, (key, current) -> {
            CopyOnWriteArrayList<SignalObserver> target = current != null ? current : new CopyOnWriteArrayList<>();
            target.addIfAbsent(observer);
            return target;
        });
    }

    /**
     * Removes the observer from one serial's list, or from the global list when sn is empty.
     */
    public void unregister(@Nullable String sn, @Nullable SignalObserver observer) {
        if (observer == null) {
            return;
        }
        if (TextUtils.isEmpty(sn)) {
            globalObservers.remove(observer);
            return;
        }
        ConcurrentHashMap<String, CopyOnWriteArrayList<SignalObserver>> map = observersByKey;
        CopyOnWriteArrayList<SignalObserver> list = map.get(sn);
        if (list != null) {
            list.remove(observer);
            if (list.isEmpty()) {
                // Rechecks emptiness inside computeIfPresent, so a list that gained an observer
                // concurrently stays mapped.
                map.computeIfPresent(sn, (key, current) -> current.isEmpty() ? null : current);
            }
        }
    }

    /**
     * Removes the observer from the global list and from every serial's list.
     */
    public void unregister(@Nullable SignalObserver observer) {
        if (observer == null) {
            return;
        }
        globalObservers.remove(observer);
        ConcurrentHashMap<String, CopyOnWriteArrayList<SignalObserver>> map = observersByKey;
        for (Map.Entry<String, CopyOnWriteArrayList<SignalObserver>> entry : map.entrySet()) {
            CopyOnWriteArrayList<SignalObserver> list = entry.getValue();
            if (list != null) {
                list.remove(observer);
                if (list.isEmpty()) {
                    // Two-argument remove deletes the entry only if it still maps to this exact
                    // list.
                    map.remove(entry.getKey(), list);
                }
            }
        }
    }

    /**
     * Returns 0 when the client starts, is already started or is already starting, and -1
     * otherwise. The platform must be at state 2 and bootstrapInfo must hold a usable address and
     * token. Failures also notify observers through onXLinkError on the handler thread.
     */
    public int startClient() {
        if (platformInitState.get() != 2) {
            AppLogger.e(TAG, "startClient platform not ready");
            handler.post(() -> notifyStartFailure(this, "PLATFORM_NOT_READY"));
            return -1;
        }
        boolean restartClient;
        int generation;
        // Decides under stateLock whether this call restarts a started client (state 2) or claims
        // a fresh start (0 to 1). If another call is starting, it returns 0; while stopping (3) it
        // returns -1.
        synchronized (stateLock) {
            if (uninitRequested) {
                return -1;
            }
            int currentState = clientState.get();
            restartClient = currentState == 2;
            // A started client with a task already scheduled means a stop is pending, so nothing
            // more is done.
            if (restartClient && clientStartScheduled) {
                return 0;
            }
            if (!restartClient && !clientState.compareAndSet(0, 1)) {
                return currentState == 1 ? 0 : -1;
            }
            clientStartScheduled = true;
            generation = sdkGeneration.get();
        }

        // A failed start moves the client to the stopping state and schedules cleanup.
        boolean started = restartClient;
        // started begins true on the restart path, so the finally block keeps state 2 even if
        // reconnectNative returns -1.
        try {
            if (restartClient) {
                return reconnectNative();
            }

            // A leftover client counts as a successful start and is reused as is.
            if (client != null) {
                AppLogger.w(TAG, "startClient already has client status=" + status);
                started = true;
                return 0;
            }
            BootstrapInfo startupInfo = bootstrapInfo;
            if (startupInfo == null) {
                AppLogger.e(TAG, "startClient bootstrap info missing");
                handler.post(() -> notifyStartFailure(this, "BOOTSTRAP_INFO_MISSING"));
                return -1;
            }
            // Uses the ';'-joined address list from defaultServerAddress; an empty list or token
            // fails here before any client is built.
            String configuredAddress = startupInfo.defaultServerAddress();
            if (TextUtils.isEmpty(configuredAddress) || TextUtils.isEmpty(startupInfo.accessToken)) {
                AppLogger.e(TAG, "startClient bootstrap default endpoint or accessToken empty");
                handler.post(() -> notifyStartFailure(this, "BOOTSTRAP_INFO_INVALID"));
                return -1;
            }
            ServiceContext.AppInfo appInfo = ServiceContext.instance().getAppInfo();
            XLinkAppInfo xlAppInfo = new XLinkAppInfo();
            // When ServiceContext has no app info, fixed name and version values are used.
            if (appInfo != null) {
                xlAppInfo.app_id_ = XLINK_APP_ID;
                xlAppInfo.app_name_ = appInfo.appName;
                xlAppInfo.app_version_ = appInfo.versionName;
            } else {
                xlAppInfo.app_id_ = XLINK_APP_ID;
                xlAppInfo.app_name_ = "a4x_sdk";
                xlAppInfo.app_version_ = "0.0.0";
            }
            xlAppInfo.app_channel_ = "debug";
            xlAppInfo.server_address_ = configuredAddress;
            serverAddress = configuredAddress == null ? "" : configuredAddress;

            com.norsaro.DeviceInfo xlDeviceInfo = new com.norsaro.DeviceInfo();
            xlDeviceInfo.apnToken = "";
            // Device id and name come from the platform build fields.
            xlDeviceInfo.deviceId = "android-" + android.os.Build.SERIAL;
            xlDeviceInfo.deviceName = android.os.Build.MODEL;

            client = new XLinkClient(xlAppInfo, xlDeviceInfo);
            XLinkClient localClient = client;
            // The auth request handler is bound to this specific client, so completeAuthInfo can
            // drop replies meant for an older one.
            localClient.SetAuthInfoRequestHandler(new TicketBootstrapConsumer(this, localClient));
            // Keeps an existing session id across restarts; a new one is made only after
            // cleanupClient cleared it or on the first start.
            if (TextUtils.isEmpty(sessionId)) {
                sessionId = "signal-" + System.currentTimeMillis();
                reconnecting = sessionCounter > 0;
            }
            lastErrorCode = -1;
            // The observer is attached before Startup, so status changes raised during Startup are
            // seen.
            client.addObserver(xlinkObserver);
            client.Startup();
            AppLogger.d(TAG, "Startup done status=" + status);
            // If an uninit request bumped the generation during Startup, the start is abandoned;
            // started stays false and the finally block schedules teardown.
            if (generation != sdkGeneration.get()) {
                AppLogger.w(TAG, "startClient stale after sdk shutdown");
                return -1;
            }
            reportTrack("signal_start", null, null);
            started = true;
            return 0;
        } catch (Throwable th) {
            AppLogger.e(TAG, "Start fail " + th.getMessage());
            handler.post(() -> notifyStartFailure(this, "CLIENT_START_THROWABLE"));
            return -1;
        }
        finally {
            // Runs on every exit path. A start keeps ownership only if it succeeded, no uninit was
            // requested and the state can move from 1 to 2. That move fails if stopClient set 3 in
            // the meantime.
            synchronized (stateLock) {
                boolean waitingOwned = started && !uninitRequested
                        && (clientState.get() == 2 || clientState.compareAndSet(1, 2));
                if (waitingOwned) {
                    clientStartScheduled = false;
                } else {
                    // clientStartScheduled stays true here, which blocks stopClient and
                    // handleSdkShutdown from queueing a second task; cleanupClient is what clears
                    // it.
                    clientState.set(3);
                    dispatchExecutor.execute(new ServiceActionTask(this, 0));
                }
            }
        }
    }

    /**
     * Marks the client stopping so new sends are refused at once. It always returns 0, even when a
     * task is already queued and nothing new is scheduled.
     */
    public int stopClient() {
        AppLogger.d(TAG, "stopClient enter status=" + status + " client=" + client);
        synchronized (stateLock) {
            clientState.set(3);
            if (!clientStartScheduled) {
                clientStartScheduled = true;
                dispatchExecutor.execute(new ServiceActionTask(this, 0));
            }
        }
        return 0;
    }

    public int shutdownForSdkUninit() {
        return shutdownForSdkUninit(null, null);
    }

    /**
     * Task lists accumulate across calls, so runnables from a second caller still run in the same
     * cleanup. Only the first call per cycle bumps the generation and posts the shutdown task to
     * the handler thread.
     */
    public int shutdownForSdkUninit(@Nullable Runnable beforePlatformUninit,
                                    @Nullable Runnable afterPlatformUninit) {
        synchronized (stateLock) {
            if (beforePlatformUninit != null) {
                preUninitTasks.add(beforePlatformUninit);
            }
            if (afterPlatformUninit != null) {
                postUninitTasks.add(afterPlatformUninit);
            }
            if (!uninitRequested) {
                uninitRequested = true;
                sdkShutdown = false;
                sdkGeneration.incrementAndGet();
                // Posted to the handler thread, unlike the executor tasks used for stop and
                // cleanup.
                handler.post(new ServiceActionTask(this, 1));
            }
            clientState.set(3);
            // The executor task is queued here only if handleSdkShutdown has already run for this
            // cycle; otherwise handleSdkShutdown queues it.
            if (!clientStartScheduled && sdkShutdown) {
                clientStartScheduled = true;
                dispatchExecutor.execute(new ServiceActionTask(this, 0));
            }
        }
        return 0;
    }

    /**
     * Fails every waiting ready callback with -10. Bumping readyToken makes any pending timeout or
     * bootstrap reply stale. It then marks the shutdown done and queues the executor task unless
     * one is already queued.
     */
    public static void handleSdkShutdown(@NonNull XLinkSignalConnection owner) {
        ArrayList<ReadyCallback> callbacks;
        synchronized (owner.readyLock) {
            owner.readyToken++;
            owner.readyWaiting = false;
            callbacks = new ArrayList<>(owner.readyCallbacks);
            owner.readyCallbacks.clear();
        }
        // Callbacks run outside readyLock, so a callback may start a new ready wait without
        // deadlocking.
        for (ReadyCallback cb : callbacks) {
            notifyReady(cb, -10, "xlink shutdown");
        }
        synchronized (owner.stateLock) {
            owner.sdkShutdown = true;
            if (!owner.clientStartScheduled) {
                owner.clientStartScheduled = true;
                owner.dispatchExecutor.execute(new ServiceActionTask(owner, 0));
            }
        }
    }

    /**
     * Detaches and destroys the client, then decides by the uninit flags how far to reset. Without
     * an uninit, state returns to 0 so startClient can run again. During an uninit before
     * handleSdkShutdown, it only clears the scheduled flag. After both, it wipes all observers,
     * bootstrap data and session data and runs the uninit task lists.
     */
    public static void cleanupClient(@NonNull XLinkSignalConnection owner) {
        XLinkClient localClient = owner.client;
        if (localClient != null) {
            // The field is cleared before Shutdown, so concurrent senders see no client instead of
            // one being destroyed.
            owner.client = null;
            owner.status = XLinkStatus.Disconnected;
            // Queued messages are discarded without calling their callbacks.
            synchronized (owner.pendingLock) {
                owner.pendingMessages.clear();
            }
            // Each teardown step has its own try, so a failure in one still lets the later steps
            // run.
            try {
                localClient.removeObserver(owner.xlinkObserver);
            } catch (Throwable th) {
                AppLogger.w(TAG, "cleanup start failure removeObserver " + th);
            }
            try {
                localClient.Shutdown();
            } catch (Throwable th) {
                AppLogger.w(TAG, "cleanup start failure shutdown " + th);
            }
            try {
                localClient.Delete();
            } catch (Throwable th) {
                AppLogger.w(TAG, "cleanup start failure delete " + th);
            }
        }
        synchronized (owner.stateLock) {
            if (!owner.uninitRequested) {
                owner.clientStartScheduled = false;
                owner.clientState.set(0);
                return;
            }
            // State stays 3 with the flag cleared, so handleSdkShutdown can queue the final
            // cleanup pass when it runs.
            if (!owner.sdkShutdown) {
                owner.clientStartScheduled = false;
                return;
            }
        }
        owner.observersByKey.clear();
        owner.globalObservers.clear();
        owner.bootstrapInfo = null;
        owner.status = XLinkStatus.Disconnected;
        owner.lastErrorCode = -1;
        owner.sessionId = "";
        owner.serverAddress = "";
        owner.sessionCounter = 0;
        owner.reconnecting = false;
        synchronized (owner.pendingLock) {
            owner.pendingMessages.clear();
        }
        // Run queued "before" tasks until none are left, then the collected "after" tasks.
        ArrayList<Runnable> afterTasks = new ArrayList<>();
        // A before-task may call shutdownForSdkUninit again and add more tasks, so the loop
        // repeats until a pass finds none. After-tasks from each pass are collected and run once,
        // at the end.
        while (true) {
            ArrayList<Runnable> beforeTasks;
            synchronized (owner.stateLock) {
                beforeTasks = new ArrayList<>(owner.preUninitTasks);
                owner.preUninitTasks.clear();
                afterTasks.addAll(owner.postUninitTasks);
                owner.postUninitTasks.clear();
                // The reset happens in the same locked block that saw the empty list, so a later
                // shutdownForSdkUninit starts a fresh cycle instead of joining this one.
                if (beforeTasks.isEmpty()) {
                    owner.uninitRequested = false;
                    owner.clientStartScheduled = false;
                    owner.clientState.set(0);
                }
            }
            // After-tasks run outside stateLock, once the state is already back to idle.
            if (beforeTasks.isEmpty()) {
                for (Runnable task : afterTasks) {
                    task.run();
                }
                return;
            }
            for (Runnable task : beforeTasks) {
                task.run();
            }
        }
    }

    @Nullable
    public XLinkStatus getCurrentSignalStatus() {
        return status;
    }

    @Nullable
    public BootstrapInfo getWebsocketBootstrapInfo() {
        return bootstrapInfo;
    }

    /**
     * True only when the platform is initialised, bootstrap info has an address and a token, and
     * the client reports LoggedIn.
     */
    public boolean isReadyForLiveSignal() {
        BootstrapInfo info = bootstrapInfo;
        return platformInitState.get() == 2
                && info != null
                && !TextUtils.isEmpty(info.defaultServerAddress())
                && !TextUtils.isEmpty(info.accessToken)
                && status == XLinkStatus.LoggedIn;
    }

    /**
     * Always false.
     */
    public boolean needsExplicitReconnectForLiveSignal() {
        return false;
    }

    /**
     * Reports 0 at once if already ready. Otherwise it queues the callback and, for the first
     * waiter only, fetches bootstrap info and arms a 5 s timeout. Every waiter queued before a
     * drain shares one token, and all are completed together by drainReadyCallbacks.
     */
    public void ensureReadyForLiveSignal(@NonNull android.content.Context context, @Nullable ReadyCallback callback) {
        if (isReadyForLiveSignal()) {
            notifyReady(callback, 0, "");
            return;
        }
        // A null context gives -6 at once without queueing.
        if (context == null) {
            notifyReady(callback, -6, "xlink context missing");
            return;
        }
        boolean complete;
        boolean start;
        int requestId;
        // Readiness is rechecked under the lock, so a login that happened after the first check
        // completes the caller directly.
        synchronized (readyLock) {
            complete = isReadyForLiveSignal();
            if (complete) {
                start = false;
                requestId = 0;
            } else {
                if (callback != null) {
                    readyCallbacks.add(callback);
                }
                // Only the caller that flips readyWaiting bumps the token and starts the request;
                // later callers join the current wait.
                start = !readyWaiting;
                if (start) {
                    readyWaiting = true;
                    readyToken++;
                }
                requestId = readyToken;
            }
        }
        if (complete) {
            notifyReady(callback, 0, "");
            return;
        }
        if (start) {
            // The timeout drains with -8 only if this token's wait is still open when it fires.
            handler.postDelayed(() -> onBootstrapTimeout(this, requestId), 5000L);
            try {
                // The reply is routed to onBootstrapReady with this token, so a reply arriving
                // after a drain or shutdown is ignored.
                getBootstrapTicketInfo((errorCode, info, errorMessage) ->
                        onBootstrapReady(this, requestId, context, errorCode, info, errorMessage));
            } catch (Throwable throwable) {
                drainReadyCallbacks(requestId, -7, "xlink bootstrap request failed: " + throwable);
            }
        }
    }

    /**
     * Asks the API client for a bootstrap ticket; parseBootstrapResponse parses the reply, stores
     * successful info in bootstrapInfo and forwards the result to callback.
     */
    public void getBootstrapTicketInfo(@Nullable BootstrapCallback callback) {
        com.player.internal.ApiClient.instance().getBootstrapTicket(
                (rc, body) -> parseBootstrapResponse(this, callback, rc, body));
    }

    /**
     * Re-runs the platform step for a still-current wait. Init already running means posting again
     * after 100 ms. Init failing outside the running state drains with -9. If init succeeds but
     * login has not happened yet, the waiters stay pending until completeReadyWaiters or the
     * timeout drains them.
     */
    public static void retryReadyAfterPlatformInit(@NonNull XLinkSignalConnection owner, int requestId,
                                                   @NonNull Context context) {
        if (!owner.isCurrentReadyWaiter(requestId)) {
            return;
        }
        if (owner.isReadyForLiveSignal()) {
            owner.drainReadyCallbacks(requestId, 0, "");
            return;
        }
        if (platformInitState.get() == 1) {
            owner.scheduleReadyRetry(requestId, context);
            return;
        }
        // init also calls startClient, so a true result means the client was started or was
        // already starting.
        if (!init(context)) {
            if (platformInitState.get() == 1) {
                owner.scheduleReadyRetry(requestId, context);
                return;
            }
            owner.drainReadyCallbacks(requestId, -9, "xlink init failed");
            return;
        }
        if (owner.isReadyForLiveSignal()) {
            owner.drainReadyCallbacks(requestId, 0, "");
        }
    }

    /**
     * -8 only affects the wait identified by requestId; an already drained or replaced wait is
     * untouched.
     */
    public static void onBootstrapTimeout(@NonNull XLinkSignalConnection owner, int requestId) {
        owner.drainReadyCallbacks(requestId, -8, "xlink bootstrap ready timeout");
    }

    /**
     * Handles the bootstrap reply for a ready wait. parseBootstrapResponse has already stored
     * bootstrapInfo, so init can start the client with it. Example: platform state 0 leads to init
     * moving 0 to 1 to 2, running startClient, and returning true. The waiters are then completed
     * if the client is already LoggedIn, or left for a later completion or the timeout.
     */
    public static void onBootstrapReady(@NonNull XLinkSignalConnection owner, int requestId,
                                        @NonNull Context context, int errorCode,
                                        @Nullable BootstrapInfo info, @Nullable String errorMessage) {
        if (!owner.isCurrentReadyWaiter(requestId)) {
            return;
        }
        // A code of 0 without info is reported as -7, so callers never see success without data.
        if (errorCode != 0 || info == null) {
            owner.drainReadyCallbacks(requestId, errorCode == 0 ? -7 : errorCode, errorMessage);
            return;
        }
        if (!owner.isCurrentReadyWaiter(requestId)) {
            return;
        }
        if (owner.isReadyForLiveSignal()) {
            owner.drainReadyCallbacks(requestId, 0, "");
            return;
        }
        // Another thread is initialising the platform, so this wait posts itself again after 100
        // ms instead of failing.
        if (platformInitState.get() == 1) {
            owner.scheduleReadyRetry(requestId, context);
            return;
        }
        if (!init(context)) {
            if (platformInitState.get() == 1) {
                owner.scheduleReadyRetry(requestId, context);
                return;
            }
            owner.drainReadyCallbacks(requestId, -9, "xlink init failed");
            return;
        }
        // completeReadyWaiters uses whatever token is current; because this token was checked just
        // above, that is normally the same wait.
        if (owner.isReadyForLiveSignal()) {
            owner.completeReadyWaiters(0, "");
        }
    }

    /**
     * Sends errorCode -1 with the reason text to every observer through onXLinkError.
     */
    public static void notifyStartFailure(@NonNull XLinkSignalConnection owner, @Nullable String reason) {
        owner.notifyXLinkError(-1, reason);
    }

    /**
     * Posts a SignalingDispatchTask carrying requestId and context to the handler thread with a
     * 100 ms delay.
     */
    private void scheduleReadyRetry(int requestId, @NonNull Context context) {
        handler.postDelayed(new SignalingDispatchTask(this, requestId, context, 1), 100L);
    }

    /**
     * Same as ensureReadyForLiveSignal: when already ready it reports 0 without fetching new
     * bootstrap info or restarting the client.
     */
    public void refreshBootstrapAndRestartClient(@NonNull android.content.Context context, @Nullable ReadyCallback callback) {
        ensureReadyForLiveSignal(context, callback);
    }

    /**
     * Sends immediately, or returns -1 without queueing if arguments are missing, the client is
     * stopping or absent, or not LoggedIn. A -1 here does not invoke the observer.
     */
    public int sendMessage(@Nullable String sn,
                           @NonNull String cmd,
                           @NonNull byte[] msg,
                           @NonNull SendCallback observer) {
        if (observer == null) {
            AppLogger.e(TAG, "sendMessage null observer");
            return -1;
        }
        if (TextUtils.isEmpty(cmd)) {
            AppLogger.e(TAG, "sendMessage empty cmd");
            return -1;
        }
        if (msg == null) {
            AppLogger.e(TAG, "sendMessage null msg");
            return -1;
        }
        if (clientState.get() == 3) {
            AppLogger.e(TAG, "sendMessage client stopping");
            return -1;
        }
        if (client == null) {
            AppLogger.e(TAG, "sendMessage null client");
            return -1;
        }
        // Unlike sendMessageWhenLogined, nothing is queued while not logged in.
        if (status != XLinkStatus.LoggedIn) {
            AppLogger.e(TAG, "sendMessage not Logined status=" + status);
            return -1;
        }
        return sendRaw(sn, cmd, msg, observer);
    }

    /**
     * Sends now when LoggedIn; otherwise it queues the message for flushPendingMessages and
     * returns 0. expiredTimeSec of -1 means the queued message does not expire.
     */
    public int sendMessageWhenLogined(@Nullable String sn,
                                      @NonNull String cmd,
                                      @NonNull byte[] msg,
                                      int expiredTimeSec,
                                      @NonNull SendCallback observer) {
        if (observer == null) {
            AppLogger.e(TAG, "sendWhenLogined null observer");
            return -1;
        }
        if (TextUtils.isEmpty(cmd)) {
            AppLogger.e(TAG, "sendWhenLogined empty cmd");
            return -1;
        }
        if (msg == null) {
            AppLogger.e(TAG, "sendWhenLogined null msg");
            return -1;
        }
        AppLogger.d(TAG, "sendMessageWhenLogined sn=" + sn + " cmd=" + cmd + " len=" + msg.length
                + " expiredTimeSec=" + expiredTimeSec);
        boolean send;
        if (clientState.get() == 3) {
            AppLogger.e(TAG, "sendWhenLogined client stopping");
            return -1;
        }
        if (client == null) {
            AppLogger.e(TAG, "sendWhenLogined null client");
            return -1;
        }
        // The login check and the enqueue share pendingLock with flushPendingMessages' drain, so a
        // message is either sent now or left in the queue for the flush.
        synchronized (pendingLock) {
            send = status == XLinkStatus.LoggedIn;
            if (!send) {
                // At 200 queued messages the oldest is removed without notifying its callback.
                if (pendingMessages.size() >= 200) {
                    pendingMessages.removeFirst();
                    AppLogger.w(TAG, "sendWhenLogined queue full drop head");
                }
                pendingMessages.add(new PendingMessage(sn, cmd, msg, expiredTimeSec, observer));
            }
        }
        if (send) {
            return sendRaw(sn, cmd, msg, observer);
        }
        return 0;
    }

    /**
     * Wraps the command payload with Account.requestDataForMediaSignaling and hands it to the
     * client as a reply-expecting packet. It returns 0 once handed over, and the outcome arrives
     * later through observer. Exceptions are logged and give -1 without calling the observer.
     */
    private int sendRaw(@Nullable String sn,
                        @NonNull String cmd,
                        @NonNull byte[] msg,
                        @NonNull SendCallback observer) {
        try {
            // Reads the volatile field once, so a concurrent cleanupClient cannot null it between
            // the check and SendPacket.
            XLinkClient localClient = client;
            if (localClient == null) {
                AppLogger.e(TAG, "sendMessage null client");
                return -1;
            }
            byte[] postData = Account.requestDataForMediaSignaling(cmd, msg);
            MessageItem messageItem = new MessageItem();
            messageItem.needReply = true;
            messageItem.timeoutValue = 30_000;
            messageItem.cmd = ProtoMessages.toRequestCmd(cmd);
            messageItem.requestData = postData;
            // The serial, or "" when absent, is carried as the packet tag.
            messageItem.tag = sn != null ? sn : "";
            String logId = localClient.SendPacket(messageItem, new SignalResponseConsumer(sn, observer, cmd),
                (code, rspStr) -> observer.onSendMsgError((Integer) code, (String) rspStr));
            AppLogger.d(TAG, "sendMessage cmd=" + cmd + " requestId=" + logId + " sn=" + sn + " len=" + postData.length);
            return 0;
        } catch (Throwable th) {
            androidx.work.impl.model.PlayerLogHelpers.logError("sendMessage ", TAG, th);
            return -1;
        }
    }

    /**
     * An HTTP failure passes its code and the raw response text as the error message. On a parse
     * failure the previously stored bootstrapInfo is kept, because only successful info replaces
     * it.
     */
    public static void parseBootstrapResponse(@NonNull XLinkSignalConnection owner,
                                              @Nullable BootstrapCallback callback,
                                              int errorCode,
                                              @Nullable String response) {
        if (errorCode != 0) {
            AppLogger.w(TAG, "getBootstrapTicketInfo http fail code=" + errorCode + " msg=" + response);
            if (callback != null) {
                callback.onBootstrapInfo(errorCode, null, response);
            }
            return;
        }
        BootstrapResult result = parseBootstrapBody(response);
        BootstrapInfo info = result.info;
        if (info != null) {
            owner.bootstrapInfo = info;
        }
        if (callback != null) {
            callback.onBootstrapInfo(result.errorCode, result.info, result.errorMessage);
        }
    }

    /**
     * Error codes: -3 empty body, the server's nonzero "result" passed through (-1 if the key is
     * missing), -4 no "data" object, -5 any endpoint problem or a JSON parse error.
     */
    @NonNull
    private static BootstrapResult parseBootstrapBody(@Nullable String response) {
        if (TextUtils.isEmpty(response)) {
            return BootstrapResult.failure(-3, "empty bootstrap response");
        }
        try {
            JSONObject json = new JSONObject(response);
            int result = json.optInt("result", -1);
            String msg = json.optString("msg", "");
            if (result != 0) {
                return BootstrapResult.failure(result, msg);
            }
            JSONObject data = json.optJSONObject("data");
            if (data == null) {
                return BootstrapResult.failure(-4, "bootstrap data missing");
            }
            // An "endpoints" key present but empty or not an array fails the parse; an absent key
            // means single-endpoint form.
            boolean hasEndpoints = data.has("endpoints");
            JSONArray endpointArray = data.optJSONArray("endpoints");
            if (hasEndpoints && (endpointArray == null || endpointArray.length() == 0)) {
                return BootstrapResult.failure(-5, "bootstrap endpoints missing or empty");
            }
            // Without an "endpoints" array the data object itself describes the single endpoint.
            int count = hasEndpoints ? endpointArray.length() : 1;
            ArrayList<Endpoint> endpoints = new ArrayList<>(count);
            for (int index = 0; index < count; index++) {
                JSONObject item = hasEndpoints ? endpointArray.optJSONObject(index) : data;
                if (item == null) {
                    return BootstrapResult.failure(-5, "bootstrap endpoint is not object at index " + index);
                }
                String url = item.optString("url", "");
                String ipAddress = item.optString("ipAddress", "");
                String ports = item.optString("ports", "");
                String protocol = item.optString("protocol", "");
                Endpoint endpoint = new Endpoint(url, ipAddress, ports, protocol);
                // Any endpoint without url or ports fails the whole parse, even one whose protocol
                // would have been skipped.
                if (TextUtils.isEmpty(endpoint.url)
                        || TextUtils.isEmpty(endpoint.ports)
                        || TextUtils.isEmpty(endpoint.serverAddress())) {
                    return BootstrapResult.failure(-5, "bootstrap endpoint invalid at index " + index);
                }
                // Only endpoints whose protocol is exactly "xlink-tcp" are kept. Example: two
                // valid entries with protocols "ws" and "xlink-tcp" keep one endpoint.
                if ("xlink-tcp".equals(endpoint.protocol)) {
                    endpoints.add(endpoint);
                }
            }
            if (endpoints.isEmpty()) {
                return BootstrapResult.failure(-5, "bootstrap endpoints contain no supported protocol");
            }
            HashMap<String, String> snTargets = new HashMap<>();
            // Optional serial-to-target map; empty keys are skipped and each value is read with
            // optString, so a non-string value is kept as its string form.
            JSONObject targets = data.optJSONObject("snTargets");
            if (targets != null) {
                Iterator<String> keys = targets.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    if (!TextUtils.isEmpty(key)) {
                        snTargets.put(key, targets.optString(key, ""));
                    }
                }
            }
            data.optInt("ttlSeconds", 0);
            data.optString("websocketPath", "");
            data.optString("id", "");
            // A missing token becomes "", which startClient and isReadyForLiveSignal both treat as
            // not usable.
            String accessToken = data.optString("accessToken", "");
            data.optLong("expirationTime", 0L);
            return BootstrapResult.success(new BootstrapInfo(endpoints, accessToken, snTargets));
        } catch (JSONException e) {
            return BootstrapResult.failure(-5, "parse bootstrap response failed: " + e);
        }
    }

    /**
     * Turns bootstrap data into an auth result for the client's auth request and posts an
     * XLinkTask to the handler thread. On success it fills the server address and an account
     * carrying the access token. On failure a 0 code becomes -7 and an empty message gets a
     * default text.
     */
    public static void deliverBootstrapResult(@NonNull XLinkSignalConnection owner,
                                              @NonNull XLinkClient localClient,
                                              Integer requestId,
                                              int errorCode,
                                              @Nullable BootstrapInfo bootstrapInfo,
                                              @Nullable String errorMessage) {
        AuthRefreshResult result = new AuthRefreshResult();
        Handler handler = owner.handler;
        if (errorCode == 0 && bootstrapInfo != null) {
            AccountInfo accountInfo;
            result.error_code_ = 0;
            result.error_message_ = "";
            result.server_address_ = bootstrapInfo.defaultServerAddress();
            accountInfo = new AccountInfo();
            accountInfo.accountType = AccountType.Normal;
            accountInfo.userId = ServiceContext.instance().getUserId();
            accountInfo.serviceToken = bootstrapInfo.accessToken;
            accountInfo.serviceKey = "replace-service-key";
            accountInfo.authMethod = "jwt-token-auth";
            accountInfo.clientType = "app";
            accountInfo.deviceType = 2;
            result.account_info_ = accountInfo;
        } else {
            result.error_code_ = errorCode == 0 ? -7 : errorCode;
            result.error_message_ = TextUtils.isEmpty(errorMessage)
                    ? "xlink bootstrap missing" : errorMessage;
        }
        // Unboxes requestId for the task constructor.
        int id = requestId;
        XLinkTask clientRequest = new XLinkTask(owner, localClient, id, result);
        handler.post(clientRequest);
    }

    /**
     * Completes the client's pending auth request only if localClient is still the current client;
     * a reply for a client replaced by a restart or cleanup is logged and dropped.
     */
    public static void completeAuthInfo(@NonNull XLinkSignalConnection owner,
                                        @NonNull XLinkClient localClient,
                                        int requestId,
                                        @NonNull AuthRefreshResult result) {
        if (owner.client != localClient) {
            AppLogger.w(TAG, "skip auth info completion for stale client requestId=" + requestId);
            return;
        }
        try {
            // If completion throws, any current ready wait is failed with -1 rather than left to
            // time out.
            localClient.CompleteAuthInfoRequest(requestId, result);
        } catch (Throwable th) {
            androidx.work.impl.model.PlayerLogHelpers.logError("CompleteAuthInfoRequest fail ", TAG, th);
            owner.completeReadyWaiters(-1, "xlink auth completion failed");
        }
    }

    /**
     * Drains the wait that is current at call time, if any; unlike drainReadyCallbacks it does not
     * need the caller's token.
     */
    final void completeReadyWaiters(int errorCode, @Nullable String errorMessage) {
        int token;
        synchronized (readyLock) {
            if (!readyWaiting) {
                return;
            }
            token = readyToken;
        }
        drainReadyCallbacks(token, errorCode, errorMessage);
    }

    /**
     * True only while a wait is open and requestId matches its token.
     */
    private boolean isCurrentReadyWaiter(int requestId) {
        synchronized (readyLock) {
            return readyWaiting && requestId == readyToken;
        }
    }

    /**
     * Completes the wait with this token at most once: the first matching call flips readyWaiting
     * and takes the callbacks, and any later call with the same token returns early.
     */
    private void drainReadyCallbacks(int requestId, int errorCode, @Nullable String errorMessage) {
        ArrayList<ReadyCallback> callbacks;
        synchronized (readyLock) {
            if (!readyWaiting || requestId != readyToken) {
                return;
            }
            readyWaiting = false;
            callbacks = new ArrayList<>(readyCallbacks);
            readyCallbacks.clear();
            // Ending a wait also clears the reconnect flag, so the next start attempt may request
            // a native reconnect again.
            authRequestPending.set(false);
        }
        for (ReadyCallback cb : callbacks) {
            notifyReady(cb, errorCode, errorMessage);
        }
    }

    /**
     * Completes the current wait with 0 only when all readiness conditions hold; otherwise it does
     * nothing.
     */
    public static void completeReadyIfPlatformReady(@NonNull XLinkSignalConnection owner) {
        if (owner.isReadyForLiveSignal()) {
            owner.completeReadyWaiters(0, "");
        }
    }

    /**
     * Restart path for an already started client. LoggedIn needs nothing. Connected without login
     * triggers one native Reconnect, guarded by authRequestPending. Any other status returns 0 and
     * leaves reconnection to the client.
     */
    private int reconnectNative() {
        XLinkStatus snapshot = status;
        AppLogger.w(TAG, "startClient already started status=" + snapshot + " reason=startClient_started");
        if (snapshot == XLinkStatus.LoggedIn) {
            return 0;
        }
        if (snapshot == XLinkStatus.Connected) {
            // compareAndSet lets only one caller issue Reconnect until login, disconnect or a
            // drained ready wait clears the flag.
            if (authRequestPending.compareAndSet(false, true)) {
                try {
                    AppLogger.w(TAG, "xlink connected but not logged in, request native reconnect");
                    client.Reconnect();
                } catch (Throwable th) {
                    authRequestPending.set(false);
                    AppLogger.e(TAG, "xlink native reconnect failed " + th);
                    return -1;
                }
            }
        }
        return 0;
    }

    /**
     * Sends queued messages once the client is LoggedIn. Expired messages are dropped without a
     * callback, and sends that fail synchronously report through the message's own onSendMsgError.
     */
    public static void flushPendingMessages(@NonNull XLinkSignalConnection owner) {
        if (owner.client == null || owner.status != XLinkStatus.LoggedIn) {
            return;
        }
        ArrayList<PendingMessage> toSend = new ArrayList<>();
        // The whole queue is emptied under pendingLock; the sends happen afterwards, outside the
        // lock.
        synchronized (owner.pendingLock) {
            java.util.Iterator<PendingMessage> it = owner.pendingMessages.iterator();
            while (it.hasNext()) {
                PendingMessage pm = it.next();
                // Example: expireSec 10 and a message created 12 000 ms ago gives 12 000 > 10 000,
                // so it is dropped; expireSec -1 skips the check.
                if (pm.expireSec != -1 && System.currentTimeMillis() - pm.createdAt > (long) pm.expireSec * 1000L) {
                    AppLogger.w(TAG, "sendWhenLogined drop expired");
                    it.remove();
                    continue;
                }
                toSend.add(pm);
                it.remove();
            }
        }
        // Messages are already out of the queue, so if the client goes away or logs out mid-loop,
        // the rest of toSend is discarded without callbacks.
        for (PendingMessage pm : toSend) {
            if (owner.client == null) {
                AppLogger.w(TAG, "flushPending no client");
                return;
            }
            if (owner.status != XLinkStatus.LoggedIn) {
                AppLogger.w(TAG, "flushPending not Logined");
                return;
            }
            int postSendRet = owner.sendRaw(pm.sn, pm.cmd, pm.payload, pm.callback);
            if (postSendRet != 0) {
                AppLogger.e(TAG, "flushPending postSend fail ret=" + postSendRet);
                pm.callback.onSendMsgError(postSendRet, "flushPending postSend fail");
            }
        }
    }

    /**
     * With a serial, only that serial's observers receive the message. With an empty serial, every
     * keyed observer receives it. Global observers are not notified of messages.
     */
    static void dispatchMessageReceived(@NonNull XLinkSignalConnection owner,
                                        @Nullable String sn,
                                        @Nullable String deviceId,
                                        @Nullable String rspStr) {
        if (TextUtils.isEmpty(sn)) {
            for (CopyOnWriteArrayList<SignalObserver> list : owner.observersByKey.values()) {
                for (SignalObserver observer : list) {
                    if (observer != null) {
                        notifyMessageReceived(observer, deviceId, rspStr);
                    }
                }
            }
            return;
        }
        CopyOnWriteArrayList<SignalObserver> list = owner.observersByKey.get(sn);
        if (list != null) {
            for (SignalObserver observer : list) {
                notifyMessageReceived(observer, deviceId, rspStr);
            }
        }
    }

    /**
     * Forwards only "push_status.change" events. An observer registered both globally and under
     * the serial is notified twice.
     */
    static void dispatchDeviceOnlineStatus(@NonNull XLinkSignalConnection owner,
                                           @Nullable String sn, @Nullable String event,
                                           @Nullable String payload) {
        if (!"push_status.change".equals(event)) {
            return;
        }
        // Events are filtered only when both status objects parse and neither field differs; an
        // empty payload, a parse error or a missing object lets the event through.
        if (!TextUtils.isEmpty(payload)) {
            try {
                JSONObject json = new JSONObject(payload);
                JSONObject oldStatus = json.optJSONObject("oldStatus");
                JSONObject newStatus = json.optJSONObject("newStatus");
                // Only forward changes of the logoff flag or the device status.
                if (oldStatus != null && newStatus != null
                        && !statusFieldChanged(oldStatus, newStatus, "isLogoff")
                        && !statusFieldChanged(oldStatus, newStatus, "deviceStatus")) {
                    return;
                }
            } catch (JSONException e) {
                AppLogger.w(TAG, "parse push_status.change payload fail " + e);
            }
        }
        // An empty serial sends the event to every keyed observer, as for messages.
        String senderSn = sn;
        String rawStatus = payload;
        if (TextUtils.isEmpty(senderSn)) {
            for (CopyOnWriteArrayList<SignalObserver> list : owner.observersByKey.values()) {
                for (SignalObserver observer : list) {
                    if (observer != null) {
                        notifyDeviceOnline(observer, senderSn, rawStatus);
                    }
                }
            }
        } else {
            CopyOnWriteArrayList<SignalObserver> list = owner.observersByKey.get(senderSn);
            if (list != null) {
                for (SignalObserver observer : list) {
                    if (observer != null) {
                        notifyDeviceOnline(observer, senderSn, rawStatus);
                    }
                }
            }
        }
        // Global observers get every event that passed the filter, whatever the serial.
        for (SignalObserver observer : owner.globalObservers) {
            if (observer != null) {
                notifyDeviceOnline(observer, sn, payload);
            }
        }
    }

    /**
     * Keyed observers are notified first, then global ones; each call is isolated, so one observer
     * throwing does not stop the rest.
     */
    public static void dispatchConnectionState(@NonNull XLinkSignalConnection owner, int state) {
        for (CopyOnWriteArrayList<SignalObserver> list : owner.observersByKey.values()) {
            for (SignalObserver observer : list) {
                if (observer != null) {
                    try {
                        observer.onConnectionStateChanged(state);
                    } catch (Throwable th) {
                        androidx.work.impl.model.PlayerLogHelpers.logError("observer onConnectionStateChanged fail ", TAG, th);
                    }
                }
            }
        }
        for (SignalObserver observer : owner.globalObservers) {
            if (observer != null) {
                try {
                    observer.onConnectionStateChanged(state);
                } catch (Throwable th) {
                    androidx.work.impl.model.PlayerLogHelpers.logError("observer onConnectionStateChanged fail ", TAG, th);
                }
            }
        }
    }

    /**
     * Same order and per-observer isolation as dispatchConnectionState.
     */
    final void notifyXLinkError(int errorCode, @Nullable String errorName) {
        for (CopyOnWriteArrayList<SignalObserver> list : observersByKey.values()) {
            for (SignalObserver observer : list) {
                if (observer != null) {
                    try {
                        observer.onXLinkError(errorCode, errorName);
                    } catch (Throwable th) {
                        androidx.work.impl.model.PlayerLogHelpers.logError("observer onXLinkError fail ", TAG, th);
                    }
                }
            }
        }
        for (SignalObserver observer : globalObservers) {
            if (observer != null) {
                try {
                    observer.onXLinkError(errorCode, errorName);
                } catch (Throwable th) {
                    androidx.work.impl.model.PlayerLogHelpers.logError("observer onXLinkError fail ", TAG, th);
                }
            }
        }
    }

    private static void notifyDeviceOnline(@NonNull SignalObserver observer,
                                           @Nullable String senderSn,
                                           @Nullable String rawStatus) {
        try {
            observer.onDeviceOnlineStatusChanged(senderSn, rawStatus);
        } catch (Throwable th) {
            androidx.work.impl.model.PlayerLogHelpers.logError("observer onDeviceOnlineStatusChanged fail ", TAG, th);
        }
    }

    static void notifyMessageReceived(@NonNull SignalObserver observer,
                                      @Nullable String deviceId,
                                      @Nullable String rspStr) {
        try {
            observer.onMessageReceived(deviceId, rspStr);
        } catch (Throwable th) {
            androidx.work.impl.model.PlayerLogHelpers.logError("observer onMessageReceived fail ", TAG, th);
        }
    }

    /**
     * A field present on one side only counts as changed. Values are compared as strings, so old
     * {"deviceStatus":1} and new {"deviceStatus":"1"} count as unchanged.
     */
    private static boolean statusFieldChanged(@NonNull JSONObject oldStatus, @NonNull JSONObject newStatus,
                                              @NonNull String key) {
        boolean oldHas = oldStatus.has(key);
        boolean newHas = newStatus.has(key);
        if (!oldHas && !newHas) {
            return false;
        }
        if (oldHas != newHas) {
            return true;
        }
        Object oldValue = oldStatus.opt(key);
        Object newValue = newStatus.opt(key);
        return !String.valueOf(oldValue).equals(String.valueOf(newValue));
    }

    /**
     * A host that already contains ':' is returned as is, so an embedded port wins over ports;
     * IPv6 literals also contain ':' and are left unchanged.
     */
    @NonNull
    static String buildServerAddress(@Nullable String host, @Nullable String ports) {
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        if (!TextUtils.isEmpty(ports) && !host.contains(":")) {
            return host + ":" + ports;
        }
        return host;
    }

    /**
     * Reports connect, login and disconnect events while a session id exists. A disconnect from
     * Connected or LoggedIn starts a new session. Example: the first session has counter 0 and
     * is_reconnect 0; after dropping from LoggedIn the counter becomes 1, a new id is made, and
     * later events carry is_reconnect 1.
     */
    public static void trackStatusChange(@NonNull XLinkSignalConnection owner,
                                  @Nullable XLinkStatus fromState,
                                  @Nullable XLinkStatus newState) {
        if (TextUtils.isEmpty(owner.sessionId)) {
            return;
        }
        if (newState == XLinkStatus.Connected) {
            owner.reportTrack("signal_connected", fromState, null);
        } else if (newState == XLinkStatus.Disconnected) {
            HashMap<String, Object> extra = new HashMap<>();
            // A negative lastErrorCode (none recorded) is reported as 0; it is reset after
            // reporting so the next disconnect starts clean.
            extra.put("error_code", owner.lastErrorCode < 0 ? 0 : owner.lastErrorCode);
            owner.reportTrack("signal_disconnected", fromState, extra);
            owner.lastErrorCode = -1;
            if (fromState == XLinkStatus.Connected || fromState == XLinkStatus.LoggedIn) {
                ++owner.sessionCounter;
                owner.sessionId = "signal-" + System.currentTimeMillis();
                owner.reconnecting = owner.sessionCounter > 0;
            }
        } else if (newState == XLinkStatus.LoggedIn) {
            owner.reportTrack("signal_login_success", fromState, null);
        }
    }

    /**
     * Reports a login failure with the given code against the current status; nothing is sent
     * without a session id.
     */
    static void trackLoginFailed(@NonNull XLinkSignalConnection owner, int errorCode) {
        if (TextUtils.isEmpty(owner.sessionId)) {
            return;
        }
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("error_code", errorCode);
        owner.reportTrack("signal_login_failed", owner.status, extra);
    }

    /**
     * Builds the common tracking fields and sends them with the current user id. Keys in extra
     * overwrite common keys of the same name. Failures in the background check or the tracker are
     * logged and do not propagate.
     */
    private void reportTrack(@NonNull String eventName, @Nullable XLinkStatus fromState,
                             @Nullable HashMap<String, Object> extra) {
        AppLogger.d(TAG, "reportSignalTrack event:" + eventName + ", stateFrom:" + fromState);
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("is_reconnect", reconnecting ? 1 : 0);
        data.put("addr", serverAddress == null ? "" : serverAddress);
        data.put("state_from", fromState != null ? fromState.name() : "");
        int isBackground = 0;
        try {
            // If the background check throws, the event is sent with is_background 0.
            isBackground = SafeRtcManager.instance().isBackground() != 0 ? 1 : 0;
        } catch (Throwable th) {
            AppLogger.w(TAG, "isBackground fail: " + th.getMessage());
        }
        data.put("is_background", isBackground);
        data.put("session_id", sessionId);
        data.put("timestamp", System.currentTimeMillis());
        if (extra != null && !extra.isEmpty()) {
            data.putAll(extra);
        }
        try {
            EventTrackProxy.instance().trackEventWithParam(ServiceContext.instance().getUserId(), eventName, data);
        } catch (Throwable th) {
            AppLogger.w(TAG, "reportSignalTrack " + eventName + " fail: " + th.getMessage());
        }
    }

    /**
     * Null callbacks are skipped and a throwing callback is logged, so one waiter cannot stop the
     * rest being notified.
     */
    private static void notifyReady(@Nullable ReadyCallback cb, int errorCode,
                                    @Nullable String errorMessage) {
        if (cb == null) {
            return;
        }
        try {
            cb.onReady(errorCode, errorMessage == null ? "" : errorMessage);
        } catch (Throwable th) {
            androidx.work.impl.model.PlayerLogHelpers.logError("ready callback fail ", TAG, th);
        }
    }

    /**
     * Initialises the platform once, then starts the client through the singleton. It returns true
     * only if startClient returns 0, which includes a start already in progress. Init already
     * running in another thread returns false without waiting.
     */
    public static boolean init(@NonNull android.content.Context context) {
        if (context == null) {
            AppLogger.e(TAG, "init null context");
            return false;
        }
        boolean initOwner = false;
        int state = platformInitState.get();
        if (state == 1) {
            AppLogger.w(TAG, "init platform already in progress");
            return false;
        }
        // Only the caller whose compareAndSet moves 0 to 1 runs SystemUtil.Init; at state 2 init
        // is skipped and the client start is retried directly.
        if (state != 2) {
            if (!platformInitState.compareAndSet(0, 1)) {
                AppLogger.w(TAG, "init platform already in progress");
                return false;
            }
            initOwner = true;
            try {
                boolean success;
                try {
                    SystemUtil.Init(context, null, 10_000, "", CodecUtils.getAppPrivateDir());
                    success = true;
                } catch (Throwable th) {
                    success = false;
                    AppLogger.e(TAG, "xlink platform init failed " + th);
                }
                // A failed init returns the state to 0 so a later call can try again.
                if (!success) {
                    platformInitState.set(0);
                    return false;
                }
                platformInitState.set(2);
            } catch (Throwable th) {
                platformInitState.set(0);
                SentryLogcatAdapter.e(TAG, "xlink init", th);
                return false;
            }
        }
        // startClient reads bootstrapInfo, so without stored bootstrap data this returns false
        // even though the platform is now at state 2.
        int ret = XLinkSignalConnection.getInstance().startClient();
        if (ret != 0) {
            AppLogger.e(TAG, "init startClient fail ret=" + ret + " platformInitOwner=" + initOwner);
            return false;
        }
        return true;
    }
}
