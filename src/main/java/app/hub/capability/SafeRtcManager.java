/*
 * Keeps per-station bookkeeping for an RTC link to a base station and drives the native peer-fetch
 * layer. connectSafeRTC registers the serial number as a station player, records tracking
 * parameters, merges the credentials into a per-serial ticket, then creates the connection through
 * selectLocalOrCloudRtc, which replays already-connected states to the outside observers. The
 * inner listeners cache incoming RTC and station states in maps keyed by serial number before
 * forwarding them. A station disconnect or network error closes the connection on a new thread.
 * mDNS discovery fills a ticket's local address and mode, which makeLocalRtcTicket turns into a
 * JSON ticket, and one lazily created shared instance holds all of this state behind separate lock
 * objects.
 */
package app.hub.capability;

import com.player.A4xCommonEntity;
import com.player.A4xPeerFetch;
import com.player.internal.A4xAudioSet;
import com.player.internal.A4xEventTracker;
import com.player.internal.A4xStationState;
import com.player.internal.A4xStationState.A4xStationConnectState;
import com.player.internal.AppLogger;
import com.player.internal.EventTrackProxy;
import com.a4x.player.safertc.MdnsDiscovery;
import com.player.ServiceContext;
import com.player.SignalConnection;
import com.player.DiscoveryCallback;
import com.player.MediaPlayerController;
import com.player.RtcConnection;
import com.belvovia.common.utils.Utils;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxbase.util.LocationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

public class SafeRtcManager {

    /**
     * Credentials and addresses cached for one station serial number, filled in piecemeal by
     * cacheBxStationTicket and setBxStationLocalAddr.
     */
    public static class BxStationTicket {
        public String serialNumber;
        public long userId;                 // user id, for id field in ticket
        public String accessToken;
        public String signalServerIp;        // ip address of signal server
        public String iotCloudAddr;
        public String linkToken;
        /**
         * Becomes true only through setBxStationLocalAddr after discovery finds the station;
         * cacheBxStationTicket never copies this field, so a merged ticket cannot change it.
         */
        public boolean localIotMode = false;

        public String makeLocalRtcTicket() {
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("result", 0);
                jObj.put("msg", "Success");
                JSONObject jData = new JSONObject();
                jData.put("traceId","BZFHfmLAumL8IRh8NxyKv1");
                jData.put("groupId", serialNumber);
                jData.put("role", "viewer");
                jData.put("id", ""+userId);
                jData.put("signalServer", "wss://"+signalServerIp+":8443");
                jData.put("signalServerIpAddress", signalServerIp);
                jData.put("websocketPath", "/bx-channel/connect");
                // With no cached token, the service context token is used and written back into
                // this ticket, so later calls reuse it.
                if(accessToken == null || accessToken.length() == 0) {
                    accessToken = ServiceContext.instance().token();
                }
                jData.put("accessToken", accessToken);
                // Keep-alive values are fixed constants passed through unchanged.
                JSONObject jKeepAlive = new JSONObject();
                jKeepAlive.put("interval", 61);
                jKeepAlive.put("timeout", 120);
                jKeepAlive.put("retryInterval", 4);
                jKeepAlive.put("retryCount", 12);
                jKeepAlive.put("ban1Ref", 50);
                jKeepAlive.put("ban2Ref", 49);
                jKeepAlive.put("ban3Ref", 50);
                jKeepAlive.put("dtim", 5);
                jData.put("keepAliveParams", jKeepAlive);
                jObj.put("data", jData);
                jObj.put("iot", "local");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jObj.toString();
        }
    }

    /**
     * Runs the native close on its own thread so the station state callback returns without
     * waiting for the close to finish.
     */
    static final class StopRtcThread extends Thread {
        final String sn;

        StopRtcThread(String sn) {
            this.sn = sn;
        }

        @Override
        public void run() {
            A4xPeerFetch.closeRtcConnectionImmediately(sn);
        }
    }

    /**
     * volatile so the double-checked locking in instance() publishes a fully built manager to
     * other threads.
     */
    private static volatile SafeRtcManager singleton = null;
    /**
     * Raw maps: tickets is guarded by ticketLock, rtcStates and stationStates by their own
     * monitors, and linkTokens, which holds an MdnsDiscovery per serial, by discoveryLock.
     */
    private HashMap tickets = new HashMap();  // key is serial number, value is BxStationTicket
    private HashMap rtcStates = new HashMap();  // key is serial number, value is rtc state
    private A4xCommonEntity.A4xRtcUseCase rtcUseCase = A4xCommonEntity.A4xRtcUseCase.RTC_USE_CASE_IDLE;
    private HashMap stationStates = new HashMap();  // key is serial number, value is station state
    private HashMap linkTokens = new HashMap(); // key is serial number, value is MdnsDiscovery
    /**
     * Written by appStatusListener and read by isBackground; starts at 0 until the first
     * background event.
     */
    private int background = 0;     // 0: foreground, 1: background

    /**
     * Outside observers that receive states after the inner listeners cache them; while null,
     * states are cached but not forwarded.
     */
    private RtcConnection.RtcStateListener rtcStateObserver;
    private A4xStationState.StationStateListener stationStateObserver;

    private final Object ticketLock = new Object();
    private final Object rtcLock = new Object();
    private final Object httpAgentLock = new Object();
    private final Object discoveryLock = new Object();


    /**
     * Stores the latest RTC state per serial as a boxed Integer before forwarding it;
     * connectSafeRTC reads this cache to tell whether a link is already up.
     */
    private RtcConnection.RtcStateListener rtcStateListener = new RtcConnection.RtcStateListener() {
        @Override
        public void onRtcStateChange(String sn, String linkToken, int rtcState) {
            AppLogger.d("A4xSafeRtc","onRtcStateChange rtcState:"+rtcState);
            synchronized (rtcStates) {
                rtcStates.put(sn, rtcState);
            }

            if (rtcStateObserver != null){
                rtcStateObserver.onRtcStateChange(sn, linkToken, rtcState);
            }
        }
    };

    /**
     * Order is record, track, cache, possibly close, then forward, so the outside observer is
     * notified while the close may still be running on its thread.
     */
    private A4xStationState.StationStateListener stationStateListener = new A4xStationState.StationStateListener() {

        @Override
        public void onStationState(String sn, int stationState) {
            AppLogger.w("A4xSafeRtc","onStationState station state:" + stationState + ", sn:" + sn);
            EventTrackProxy.nativeTrackStationState(sn, stationState);
            SafeRtcManager.this.storeStationState(sn, stationState);

            // Compared by ordinal because states arrive as plain ints.
            if (stationState == A4xStationState.A4xStationConnectState.STATION_STATE_DISCONNECTED.ordinal()
                    || stationState == A4xStationState.A4xStationConnectState.STATION_STATE_NET_ERROR.ordinal()){
                AppLogger.e("A4xSafeRtc","onStationState state is DISCONNECTED or NET_ERROR should close safertc");
                StopRtcThread thread = new StopRtcThread(sn);
                thread.start();
            }

            if (stationStateObserver != null){
                stationStateObserver.onStationState(sn, stationState);
            }
        }
    };

    public Utils.AppStatusListener appStatusListener = new Utils.AppStatusListener() {
        public void onForeground() {
            AppLogger.w("A4xSafeRtc","onForeground enter");
            background = 0;
        }

        public void onBackground() {
            AppLogger.w("A4xSafeRtc","onBackground enter");
            background = 1;
        }
    };

    /**
     * The status listener is registered before the instance is published, so the first caller
     * already gets a manager tracking foreground and background.
     */
    public static SafeRtcManager instance(){
        if(singleton == null) {
            synchronized (SafeRtcManager.class) {
                if(singleton == null) {
                    SafeRtcManager manager = new SafeRtcManager();
                    com.ai.guard.taltelor.utils.AppUtils.registerAppStatusChangedListener(manager, manager.appStatusListener);
                    singleton = manager;
                }
            }
        }
        return singleton;
    }

    /**
     * Returns the stored ticket or inserts one with only the serial set; callers that already hold
     * ticketLock re-enter it, which Java monitors allow.
     */
    private BxStationTicket getOrCreateTicket(String sn) {
        BxStationTicket ticket;
        synchronized (ticketLock) {
            ticket = ( BxStationTicket)tickets.get(sn);
            if(ticket == null) {
                ticket = new BxStationTicket();
                ticket.serialNumber = sn;
                tickets.put(sn, ticket);
            }
        }
        return ticket;
    }

    /**
     * Merges into the stored ticket only fields that carry a value: accessToken and iotCloudAddr
     * when non-null, linkToken when non-null and non-empty, userId when nonzero; signalServerIp
     * and localIotMode are never copied. For example a ticket with userId 0 keeps the earlier user
     * id.
     */
    public void cacheBxStationTicket(BxStationTicket ticket) {
        synchronized (ticketLock) {
            BxStationTicket hisTicket = getOrCreateTicket(ticket.serialNumber);
            if(ticket.accessToken != null) {
                hisTicket.accessToken = ticket.accessToken;
            }
            if(ticket.iotCloudAddr != null) {
                hisTicket.iotCloudAddr = ticket.iotCloudAddr;
            }
            if(ticket.linkToken != null && !ticket.linkToken.isEmpty()) {
                hisTicket.linkToken = ticket.linkToken;
            }
            if(ticket.userId != 0) {
                hisTicket.userId = ticket.userId;
            }
        }
    }

    public void closeSafeRTC(String sn) {
        androidx.work.impl.model.PlayerLogHelpers.logValue("closeSafeRTC sn:",sn, "A4xSafeRtc");
        // Taken under rtcLock so a close cannot interleave with connection setup; when reached
        // from connectSafeRTC the lock is already held and re-entered.
        synchronized (rtcLock) {
            A4xPeerFetch.closeRtcConnectionImmediately(sn);
        }
        // The IDLE state is stored and announced only when an observer is set; otherwise the
        // cached station state stays as it was.
        if (stationStateObserver != null) {
            storeStationState(sn, A4xStationConnectState.STATION_STATE_IDLE.ordinal());
            stationStateObserver.onStationState(sn, A4xStationConnectState.STATION_STATE_IDLE.ordinal());
        }
    }

    /**
     * Returns the result of the native create call, where 0 means success as checked in
     * createSafeRtcConnection.
     */
    public int connectSafeRTC(String sn, String linkToken, String accessToken, String iotCloudAddr, long userId) {
        AppLogger.d("A4xSafeRtc","===>TEST connectSafeRTC sn:" + sn + ", linkToken:linkToken, cloudToken:cloudToken, iotCloudAddr:" + iotCloudAddr + ", usrId:" + userId);

        // Registers the serial as a station-type player and its device support before the player
        // is created and put in keepalive mode.
        MediaPlayerController.instance().setDevType(sn, A4xCommonEntity.A4xDevPlayerType.DEV_PLAYER_TYPE_STATION);
        A4xCommonEntity.DeviceSupport deviceSupport = new A4xCommonEntity.DeviceSupport(sn, A4xCommonEntity.A4xDevPlayerType.DEV_PLAYER_TYPE_STATION.ordinal(), 1,
                2, "", "", "", -1);
        MediaPlayerController.instance().setDeviceSupportSingle(deviceSupport);


        MediaPlayerController.instance().createOrGetPlayer(sn).setKeepalive();

        synchronized (rtcLock) {
            Object cachedRtcState;
            synchronized (rtcStates) {
                cachedRtcState = rtcStates.get(sn);
            }
            // A cached CONNECTED state with a different stored link token forces a close first;
            // this check must run before cacheBxStationTicket below, because after the merge the
            // stored token would equal the new one.
            if (cachedRtcState != null) {
                int rtcState = (int)cachedRtcState;
                if (rtcState == PeerConnection.PeerConnectionState.CONNECTED.ordinal()) {
                    AppLogger.d("A4xSafeRtc","connectSafeRTC safertc have connected sn:" + sn);

                    if (!linkToken.equals(getBxStationLinkToken(sn))) {
                        AppLogger.d("A4xSafeRtc","linkToken different closeSafeRTC firstly");
                        closeSafeRTC(sn);
                    }
                }
            }

            // Shared tracking fields for this serial are updated before the start event so that
            // event carries them.
            A4xCommonEntity.DeviceSupport devSupport = MediaPlayerController.instance().getDeviceSupport(sn);
            A4xEventTracker.TrackPointCommonParam  commonParam = new A4xEventTracker.TrackPointCommonParam.Builder()
                    .devSN(sn)
                    .bluetoothEarphones(A4xAudioSet.bluetoothEarphones)
                    .multiTrack(MediaPlayerController.instance().isSupportMultiTrack(sn)?1:0)
                    .connectionId(EventTrackProxy.instance().getConnectionId(sn))
                    .devModel(devSupport.originalModel)
                    .devFirmwareVersion(devSupport.firmwareVersion)
                    .build();
            A4xEventTracker.nativeUpdateCommonParam(sn, commonParam);

            EventTrackProxy.nativeTrackSafeRtcConnectProcess(sn, "start_safertc", 0);

            // The new values are merged into the stored ticket; localIotMode set here does not
            // reach the stored one since the merge skips it.
            BxStationTicket ticket = new BxStationTicket();
            ticket.serialNumber = sn;
            ticket.accessToken = accessToken;
            ticket.iotCloudAddr = iotCloudAddr;
            ticket.linkToken = linkToken;
            ticket.userId = userId;
            ticket.localIotMode = false;
            cacheBxStationTicket(ticket);

            return selectLocalOrCloudRtc(sn, linkToken);
        }
    }

    /**
     * Tags tracking with the current use case, then asks the native layer for a connection flagged
     * for dormancy-plan checks and as a station.
     */
    public int createSafeRtcConnection(String sn, String linkToken) {
        AppLogger.d("A4xSafeRtc","createSafeRtcConnection sn:" + sn);

        A4xEventTracker.TrackPointCommonParam  commonParam = new A4xEventTracker.TrackPointCommonParam.Builder()
                .rtcUseCase(rtcUseCase.ordinal())
                .build();
        A4xEventTracker.nativeUpdateCommonParam(sn, commonParam);


        A4xCommonEntity.CustomParam param = new A4xCommonEntity.CustomParam();
        param.verifyDormancyPlan = true;
        param.isBXStation = true;
        int peerRet = A4xPeerFetch.createRtcConnectionWithCustomParam(sn, linkToken, param);
        // A nonzero result is only logged and handed back to the caller unchanged.
        if (peerRet != 0) {
            AppLogger.e("A4xSafeRtc","createRtcConnectionWithCustomParam failed");
        }
        return peerRet;
    }

    /**
     * One MdnsDiscovery is kept per serial and reused; each call replaces its callback and starts
     * it again.
     */
    public void discoverLocalDevice(String sn) {
        androidx.work.impl.model.PlayerLogHelpers.logValue("discoverLocalDevice enter sn:",sn, "A4xSafeRtc");
        MdnsDiscovery discovery = null;
        synchronized (discoveryLock) {
            discovery = (MdnsDiscovery)linkTokens.get(sn);
            if (discovery == null) {
                discovery = new MdnsDiscovery();
                linkTokens.put(sn, discovery);
            }
        }

        synchronized (discoveryLock) {
            final MdnsDiscovery mDNSDiscover = discovery;
            mDNSDiscover.callback = new DiscoveryCallback() {
                // Takes the first device whose serial matches, stores its IPv4 address with local
                // mode on, and otherwise stores an empty address with local mode off; discovery is
                // stopped after either outcome.
                public void onResult(List<A4xCommonEntity.DiscoveryDevice> devices) {
                    synchronized (discoveryLock) {
                        boolean foundDevice = false;
                        if (!devices.isEmpty()) {
                            for (int i = 0; i < devices.size(); i++) {
                                A4xCommonEntity.DiscoveryDevice device = devices.get(i);
                                if (!device.deviceSN.equals(sn)) {
                                    continue;
                                }

                                foundDevice = true;
                                AppLogger.d("A4xSafeRtc", "discoverLocalDevice mDNS found local device:" + sn);
                                setBxStationLocalAddr(sn, device.ipv4, true);
                                break;
                            }
                        }
                        if (!foundDevice) {
                            AppLogger.w("A4xSafeRtc", "discoverLocalDevice mDNS not found device:" + sn);
                            setBxStationLocalAddr(sn, "", false);
                        }

                        mDNSDiscover.stop();
                    }
                }

                // Treated like a miss: empty address and local mode off, then discovery is
                // stopped, here without taking discoveryLock.
                public void onError(int err, String msg) {
                    setBxStationLocalAddr(sn, "", false);
                    mDNSDiscover.stop();
                    AppLogger.e("A4xSafeRtc","discoverLocalDevice mDNS discovery failed, not found device:" + sn);
                }
            };

            // Searches for this one serial only; the 0.5 and true arguments are passed straight to
            // the discovery.
            ArrayList<String> snList = new ArrayList<String>(Arrays.asList(sn));
            mDNSDiscover.start(snList, 0.5, true, MyApp.getInstance().getApplicationContext());
        }
    }

    /**
     * Returns null both when no ticket exists and when the ticket has no link token yet.
     */
    public String getBxStationLinkToken(String sn) {
        String linkToken = null;
        synchronized (ticketLock) {
            if (tickets.containsKey(sn)) {
                BxStationTicket ticket = ( BxStationTicket)tickets.get(sn);
                linkToken = ticket.linkToken;
            }
        }
        return linkToken;
    }

    public BxStationTicket getBxStationTicket(String sn) {
        BxStationTicket ticket = null;
        synchronized (ticketLock) {
            if (tickets.containsKey(sn)) {
                ticket = ( BxStationTicket)tickets.get(sn);
            }
        }
        return ticket;
    }

    /**
     * Asks the native layer directly rather than reading the rtcStates cache.
     */
    public int getRtcState(String sn) {
        return A4xPeerFetch.getPeerConnState(sn);
    }

    /**
     * This inner listener, not rtcStateObserver, is what fills the rtcStates cache before
     * forwarding.
     */
    public RtcConnection.RtcStateListener getRtcStateChangeObserver(){
        return this.rtcStateListener;
    }

    public SignalConnection getSignalConnection(String sn) {
        return MediaPlayerController.instance().createOrGetPlayer(sn).getSignalConnection();
    }

    /**
     * A serial with no recorded state reports the DISCONNECTED ordinal.
     */
    public int getStationState(String sn) {
        int state = A4xStationConnectState.STATION_STATE_DISCONNECTED.ordinal();
        HashMap stationSates = this.stationStates;
        synchronized (stationSates) {
            if (stationSates.containsKey(sn)) {
                return ((Integer) stationSates.get(sn)).intValue();
            }
        }
        return state;
    }

    public A4xStationState.StationStateListener getStationStateObserver(){
        return this.stationStateListener;
    }

    public int isBackground() {
        return background;
    }

    /**
     * false when no ticket exists for the serial.
     */
    public boolean isLocalIotMode(String sn) {
        boolean isLocalMode = false;
        synchronized (ticketLock) {
            if (tickets.containsKey(sn)) {
                BxStationTicket ticket = ( BxStationTicket)tickets.get(sn);
                isLocalMode = ticket.localIotMode;
            }
        }
        return isLocalMode;
    }


    /**
     * After creating the connection, replays the station and RTC states only when each is already
     * CONNECTED, so an observer attached to a live link still hears it; the creation result is
     * returned whatever the notifications do.
     */
    public int selectLocalOrCloudRtc(String sn, String linkToken) {
        int peerRet = createSafeRtcConnection(sn, linkToken);

        // Notify station state
        int stationState = getStationState(sn);
        if (stationState == A4xStationConnectState.STATION_STATE_CONNECTED.ordinal()
                && stationStateObserver != null) {
            stationStateObserver.onStationState(sn, stationState);
        }

        // Notify rtc state
        int rtcState = getRtcState(sn);
        if (rtcState == PeerConnection.PeerConnectionState.CONNECTED.ordinal()
                && rtcStateObserver != null) {
            rtcStateObserver.onRtcStateChange(sn, linkToken, rtcState);
        }

        return peerRet;
    }

    /**
     * Creates the ticket if needed, so discovery can run before any connect call.
     */
    public void setBxStationLocalAddr(String sn, String ipAddr, boolean isLocalIotMode) {
        AppLogger.d("A4xSafeRtc","setBxStationLocalAddr sn:" + sn + ", ipAddr:" + ipAddr + ", isLocalIotMode:" + isLocalIotMode);
        synchronized (ticketLock) {
            BxStationTicket ticket = getOrCreateTicket(sn);
            ticket.signalServerIp = ipAddr;
            ticket.localIotMode = isLocalIotMode;
        }
    }

    public void setRtcStateObserver(RtcConnection.RtcStateListener obs){
        AppLogger.d("A4xSafeRtc","setRtcStateObserver enter");
        this.rtcStateObserver = obs;
    }

    /**
     * Read when createSafeRtcConnection tags tracking, so it must be set before connecting to take
     * effect.
     */
    public void setRtcUseCase(A4xCommonEntity.A4xRtcUseCase useCase) {
        rtcUseCase = useCase;
    }

    public void setStationStateObserver(A4xStationState.StationStateListener obs){
        AppLogger.d("A4xSafeRtc","setStationStateObserver enter");
        this.stationStateObserver = obs;
    }


    /**
     * Sets the native log level and file, then initialises the agent with 0 or 1 depending on
     * isSafemoApp, and returns the port init reports.
     */
    public int setupHttpAgent() {
        int port = 0;
        synchronized (httpAgentLock) {
            A4xPeerFetch.setLogLevel(2, AppLogger.getLogFileDir()+"a4x_peerfetch.log");
            if (ServiceContext.instance().isSafemoApp()) {
                port = A4xPeerFetch.init(0);
            } else {
                port = A4xPeerFetch.init(1);
            }
        }
        AppLogger.d("A4xSafeRtc","setupHttpAgent http server port:" + port);
        return port;
    }

    public void stopHttpAgent() {
        AppLogger.w("A4xSafeRtc","stopHttpAgent enter");
        // Shares httpAgentLock with setupHttpAgent so init and deinit never run at the same time.
        synchronized (httpAgentLock) {
            A4xPeerFetch.deinit();
        }
    }

    /**
     * Stores the int boxed; getStationState unboxes it again.
     */
    private void storeStationState(String sn, int stationState) {
        synchronized (stationStates) {
            stationStates.put(sn, stationState);
        }
    }
}
