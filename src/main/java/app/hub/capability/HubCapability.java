/*
 * Keeps one capability record per hub serial number and asks the hub for its capability set over
 * that serial's signal connection. updateCapabilitySet marks the record as updating, then on a
 * shared worker thread gets the connection, opens it if it is not connected, and registers the
 * listener. When the listener sees SIGNAL_CONNECTED while updating, it arms a wait timer through
 * HubCapabilityWaitCallback and sends QUERY_CAPABILITY_SET. A REPORT_CAPABILITY_SET reply cancels
 * that timer, sets supportDualView to 1, records a tracking event, unregisters the listener and
 * clears updating. If the connection closes first, only the timer is cancelled.
 */
package app.hub.capability;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;

import com.player.A4xCommonEntity;
import com.player.MediaPlayerController;
import com.player.ServiceContext;
import com.player.internal.A4xEventTracker;
import com.player.internal.A4xSignal;
import com.player.internal.AppLogger;
import com.player.internal.EventTrackProxy;
import com.a4x.player.internal.SignalConnection;
import com.player.internal.TimerManager;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Capability set of a Hub, one instance per serial number.
 * updateCapabilitySet sends QUERY_CAPABILITY_SET over the signal connection and waits for
 * REPORT_CAPABILITY_SET; it does nothing while an update is running or once
 * supportDualView is 1.
 */
public final class HubCapability {

    private HubCapability() {

    }

    /**
     * Returns null for a null or empty sn; otherwise returns the same instance for a given sn on
     * every call. Holding instancesLock makes the get-then-put step atomic, so two threads cannot
     * create two instances for one sn.
     */
    public static HubCapability getHubCapability(String sn) {
        if (sn == null || sn.isEmpty()) {
            return null;
        }
        synchronized (instancesLock) {
            HubCapability hubCapability = HubCapability.instances.get(sn);
            if (hubCapability == null) {
                hubCapability = new HubCapability();
                hubCapability.setSn(sn);
                instances.put(sn, hubCapability);
            } else {
                AppLogger.d("HubCapability", "have exist hub capability sn:".concat(sn));
            }
            return hubCapability;
        }
    }

    // True when the device has no known firmware version or a version lower than 0.2.0.
    public static boolean needUpdateCapabilitySet(String sn) {
        A4xCommonEntity.DeviceSupport deviceSupport =
                MediaPlayerController.instance().getDeviceSupport(sn);
        if (deviceSupport == null || deviceSupport.firmwareVersion == null ||
                deviceSupport.firmwareVersion.isEmpty()) {
            return true;
        }
        String firmwareVersion = deviceSupport.firmwareVersion;
        String comparedVersionStr = "0.2.0";
        String[] firmwareVersionArr;
        String[] comparedVersionArr;
        int[] comparedValues = {-1};
        if (firmwareVersion != null) {
            firmwareVersionArr = firmwareVersion.trim().split("[^0-9]+");
            comparedVersionArr = comparedVersionStr.split("[^0-9]+");
            comparedValues[0] = 0;
            int length1 = Math.max(firmwareVersionArr.length, comparedVersionArr.length);
            for (int x = 0; x < length1; x++) {
                int versionPart1 = (x < firmwareVersionArr.length && !firmwareVersionArr[x].isEmpty())
                        ? Integer.parseInt(firmwareVersionArr[x]) : 0;
                int versionPart2 = (x < comparedVersionArr.length && !comparedVersionArr[x].isEmpty())
                    ? Integer.parseInt(comparedVersionArr[x]) : 0;
                if (versionPart1 != versionPart2) {
                    comparedValues[0] = Integer.compare(versionPart1, versionPart2); break;
                }
            }
        }
        int versionCompareResult = comparedValues[0];
        // versionCompareResult < 0 means firmwareVersion < comparedVersionStr
        return versionCompareResult < 0;
    }

    /**
     * Maps each sn to its single instance; entries are added by getHubCapability and are not
     * removed in this class.
     */
    private static final ConcurrentHashMap<String, HubCapability> instances = new ConcurrentHashMap<>();
    private static final Object instancesLock = new Object();

    /**
     * workerHandler is created once, on the first update, and is shared by every instance;
     * handlerLock guards that lazy creation.
     */
    private static final Object handlerLock = new Object();
    private static Handler workerHandler;

    A4xSignal.SignalStateListener signalListener = new A4xSignal.SignalStateListener() {
        @Override
        public void onState(int state) {
            AppLogger.i("HubCapability",
                    "SignalStateListener, onState, state=" +  state + ", this:" + this);
            // The int state is used as an ordinal of SignalConnState, the same encoding
            // updateCapabilitySet compares against getState().
            A4xSignal.SignalConnState signalConnState =
                    A4xSignal.SignalConnState.values()[state];
            try {
                if (signalConnState == A4xSignal.SignalConnState.SIGNAL_CONNECTED) {
                    // Acts only while an update is running, so a later reconnect does not
                    // re-query. The timer is armed before the query is sent, so it already exists
                    // when a reply cancels it.
                    if (updating) {
                        waitCapabilitySetResponse(HubCapability.this);
                        HubCapability.queryCapabilitySet(HubCapability.this, sn);
                    }
                } else if (signalConnState ==  A4xSignal.SignalConnState.SIGNAL_CLOSED) {
                    if (updating) {
                        // updating stays true here, so the next SIGNAL_CONNECTED arms a new timer
                        // and sends the query again.
                        TimerManager.instance().cancel(waitTimerName);
                    }
                }
            } catch (Exception e) {
                AppLogger.e("HubCapability", "onState exception: " + e.getMessage());
            }
        }

        @Override
        public void onConnecting(int actionCode, String address, int port) {

        }

        @Override
        public void onClose(int wsCloseCode) {

        }

        @Override
        public void onMsgRecv(byte[] messageBuffer, int length, boolean isBinary) {
            try {
                // Only text frames are parsed. Other message types are ignored, and the listener
                // stays registered until a report arrives or the timeout removes it.
                if (!isBinary) {
                    String msgRecv = new String(messageBuffer);
                    JSONObject jsonObject = new JSONObject(msgRecv);
                    String messageType = jsonObject.optString("messageType");
                    if ("REPORT_CAPABILITY_SET".equals(messageType)) {
                        HubCapability.handleQueryCapabilitySet(HubCapability.this, jsonObject);
                        // Runs even if handling the report failed, because
                        // handleQueryCapabilitySet catches its own exceptions; the update
                        // therefore always ends here once a report is received.
                        SignalConnection.getSignalConnection(sn).removeListener(signalListener);
                        setUpdating(false);
                    }
                }
            } catch (Exception e) {
                AppLogger.e("HubCapability", "onMsgRecv exception: " + e.getMessage());
            }
        }
    };

    String sn;
    /**
     * -1: not known yet, 0: no capability report before the timeout,
     * 1: capability set reported
     */
    public volatile int supportDualView = -1;
    /**
     * Blocks overlapping updates for the same sn. It is cleared on a reply, on timeout, on an
     * existing timer, and on setup failure.
     */
    private volatile boolean updating = false;
    /**
     * capability timer name: "waitCapabilitySetResponse-sn"
     */
    volatile String waitTimerName = "";
    /**
     * Reset at the start of each update; both the success and the timeout events report their
     * elapsed milliseconds from this value.
     */
    volatile long updateStartTime = System.currentTimeMillis();

    public String getSn() {
        return sn;
    }

    public int getSupportDualView() {
        return supportDualView;
    }

    public boolean isUpdating() {
        return updating;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSupportDualView(int supportDualView) {
        this.supportDualView = supportDualView;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    public void updateCapabilitySet() {
        // A hub that has reported (1) is never queried again. A value of 0 after a timeout, or -1,
        // allows another attempt.
        if (this.updating || this.supportDualView == 1) {
            return;
        }
        this.updating = true;
        this.updateStartTime = System.currentTimeMillis();
        // Including sn in the name keeps the wait timers of different hubs apart in TimerManager.
        this.waitTimerName = "waitCapabilitySetResponse-" + this.sn;
        AppLogger.d("HubCapability", "updateCapabilitySet, waitCapabilitySetResponseTimerName:" + this.waitTimerName);
        Handler localHandler;
        synchronized (handlerLock) {
            if (workerHandler == null) {
                HandlerThread thread = new HandlerThread("HubCapability");
                thread.start();
                workerHandler = new Handler(thread.getLooper());
            }
            localHandler = workerHandler;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                AppLogger.d("HubCapability", "updateCapabilitySet, createSignalConnection sn:" + sn);
                SignalConnection wsConn = SignalConnection.getSignalConnection(sn);
                if (wsConn == null) {
                    AppLogger.e("HubCapability", "updateCapabilitySet failed, wsConn is null");
                    setUpdating(false);
                } else {
                    // The connection is opened only when it is not already connected; the listener
                    // is added afterwards in both cases.
                    if (wsConn.getState() != A4xSignal.SignalConnState.SIGNAL_CONNECTED.ordinal()) {
                        wsConn.createSignalConnection();
                    }
                    wsConn.addListener(signalListener);
                }
            }
        };
        // post returns false when the worker looper is quitting. Clearing updating then lets a
        // later call try again instead of being blocked forever.
        if (!localHandler.post(task)) {
            AppLogger.e("HubCapability", "updateCapabilitySet post to worker thread failed");
            setUpdating(false);
        }
    }

    /**
     * TimerManager reports whether a timer with this name already exists, and the callback decides
     * whether to drop this attempt or schedule the timeout.
     */
    static void waitCapabilitySetResponse(final HubCapability hubCapability) {
        AppLogger.d("HubCapability", "waitCapabilitySetResponse enter");
        TimerManager.instance().checkIfExist(hubCapability.waitTimerName,
                new HubCapabilityWaitCallback(hubCapability));
    }

    /**
     * Builds a TRANSMIT envelope with a fresh requestId and a null data field. The sender and
     * recipient ids are added only when they are non-empty. A non-zero send result is only logged;
     * a missing reply is left to the wait timer.
     */
    static void queryCapabilitySet(HubCapability instance, String sn) {
        AppLogger.d("HubCapability", "queryCapabilitySet enter, sn:" + sn);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("method", "TRANSMIT");
            jsonObject.put("messageType", "QUERY_CAPABILITY_SET");
            jsonObject.put("timestamp", System.currentTimeMillis());
            jsonObject.put("version", "0.0.1");
            jsonObject.put("senderCloudNode", ServiceContext.instance().getServerEnv());
            jsonObject.put("requestId", UUID.randomUUID().toString());
            jsonObject.put("data", JSONObject.NULL);
            String uid = ServiceContext.instance().getUserId();
            if (uid != null && !uid.isEmpty()) {
                jsonObject.put("senderClientId", uid);
            }
            if (sn != null && !sn.isEmpty()) {
                jsonObject.put("recipientClientId", sn);
            }
            EventTrackProxy.instance().newTraceParentId();
            byte[] bytes = jsonObject.toString().getBytes("UTF-8");
            SignalConnection wsConn = SignalConnection.getSignalConnection(sn);
            int ret = wsConn.send(bytes, bytes.length, false);
            if (ret != 0) {
                AppLogger.e("HubCapability", "queryCapabilitySet send failed ret:" + ret);
            }
        } catch (Exception e) {
            AppLogger.e("HubCapability", "queryCapabilitySet exception: " + e.getMessage());
        }
        AppLogger.d("HubCapability", "queryCapabilitySet done");
    }

    /**
     * The timer is cancelled before parsing, so a malformed payload still ends the wait. The
     * exception is logged, and the tracking event is skipped.
     */
    static void handleQueryCapabilitySet(HubCapability instance, JSONObject jsonObject) {
        AppLogger.d("HubCapability", "handleQueryCapabilitySet enter, dict:" + jsonObject);
        try {
            TimerManager.instance().cancel(instance.waitTimerName);
            // messagePayload holds Base64-encoded JSON. The "safe-rtc" entry is reported as the
            // capability string, and optString gives "" when it is absent.
            String messagePayload = jsonObject.optString("messagePayload");
            byte[] bytes = Base64.decode(messagePayload, Base64.DEFAULT);
            String datas = new String(bytes);
            JSONObject capabilitySetObject = new JSONObject(datas);
            String capabilityDict = capabilitySetObject.optString("safe-rtc");
            if (capabilitySetObject.has("safe-rtc")) {
                instance.supportDualView = 1;
            }
            instance.supportDualView = 1;
            // track
            int time_elapsed = (int)(System.currentTimeMillis() - instance.updateStartTime);
            HashMap<String, Object> map = new HashMap<>();
            map.put("time_elapsed", time_elapsed);
            map.put("error_code", 0);
            map.put("capability", capabilityDict);
            A4xEventTracker.nativeTrackEvent(instance.sn, "get_hub_capability", map);
        } catch (Exception e) {
            AppLogger.e("HubCapability", "handleQueryCapabilitySet exception: " + e.getMessage());
        }
    }
}
