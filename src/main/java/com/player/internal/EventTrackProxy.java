/*
 * Routes player connection and quality events to tracking. Static native* entry points usually
 * refresh per-device common parameters first, then pass the event to the shared forwarder, which
 * calls the native tracker and turns any Throwable into a warning. Events delivered to the
 * listener that instance() puts on A4xEventTracker have IP, signalling and TURN host fragments
 * masked before they reach EventTracker. The instance also keeps a lock-guarded map from serial
 * number to connection id and builds trace-parent strings.
 */
package com.player.internal;

import com.player.MediaPlayerController;

import app.hub.capability.SafeRtcManager;
import com.belvovia.common.EventTracker;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EventTrackProxy {
    /**
     * Volatile so the double-checked locking in instance() publishes a fully constructed object.
     */
    private static volatile EventTrackProxy instance;
    public A4xEventTracker.EventTrackListener eventListener;
    /**
     * Raw map from serial number to connection id string, read and written only while holding
     * connectionLock.
     */
    private HashMap connectionIds;
    private final Object connectionLock;

    /**
     * Package-visible and volatile, so a replacement assigned from another thread is seen by later
     * calls; every entry point reads it at call time.
     */
    static volatile NativeForwarder forwarder = new NativeForwarder();

    /**
     * Every method takes the device serial number first; NativeForwarder is the implementation
     * used here.
     */
    interface EventTrackerApi {
        void syncSignalAttributionState(String sn, boolean connected, boolean hasConnectionId, int state);
        void trackEvent(String sn, String eventName, Map<String, Object> params);
        void trackDataChannelState(String sn, int state);
        void updateEventState(String sn, String eventName, int state);
        void trackSafeRtcConnectProcess(String sn, String eventName, int state);
        void trackStationState(String sn, int state);
        void trackRtcConnectionState(String sn, int state);
        void updateAudioVideoQualityParam(String sn, A4xEventTracker.AudioVideoQualityParam param);
        void trackLiveStream(String sn, String eventName, int state, Map<String, Object> params);
        void updateCommonParam(String sn, A4xEventTracker.TrackPointCommonParam param);
    }

    /**
     * Each method calls the matching native static method and catches Throwable, so Errors as well
     * as exceptions become a warning log instead of reaching the caller.
     */
    private static final class NativeForwarder implements EventTrackerApi {
        public NativeForwarder() {
        }

        @Override
        public void syncSignalAttributionState(String sn, boolean connected, boolean hasConnectionId, int state) {
            try { A4xEventTracker.nativeSyncSignalAttributionState(sn, connected, hasConnectionId, state); }
            catch (Throwable t) { AppLogger.w("EventTrackProxy", "nativeSyncSignalAttributionState failed: " + t); }
        }

        @Override
        public void trackEvent(String sn, String eventName, Map<String, Object> params) {
            try { A4xEventTracker.nativeTrackEvent(sn, eventName, params); }
            catch (Throwable t) { AppLogger.w("EventTrackProxy", "nativeTrackEvent failed: " + t); }
        }

        @Override
        public void trackDataChannelState(String sn, int state) {
            try { A4xEventTracker.nativeTrackDataChannelState(sn, state); }
            catch (Throwable t) { AppLogger.w("EventTrackProxy", "nativeTrackDataChannelState failed: " + t); }
        }

        /**
         * Unlike the other methods this goes to A4xStationState rather than A4xEventTracker.
         */
        @Override
        public void updateEventState(String sn, String eventName, int state) {
            try { A4xStationState.nativeUpdateEventState(sn, eventName, state); }
            catch (Throwable t) { AppLogger.w("EventTrackProxy", "nativeUpdateEventState failed: " + t); }
        }

        @Override
        public void trackSafeRtcConnectProcess(String sn, String eventName, int state) {
            try { A4xEventTracker.nativeTrackSafeRtcConnectProcess(sn, eventName, state); }
            catch (Throwable t) { AppLogger.w("EventTrackProxy", "nativeTrackSafeRtcConnectProcess failed: " + t); }
        }

        @Override
        public void trackStationState(String sn, int state) {
            try { A4xEventTracker.nativeTrackStationState(sn, state); }
            catch (Throwable t) { AppLogger.w("EventTrackProxy", "nativeTrackStationState failed: " + t); }
        }

        @Override
        public void trackRtcConnectionState(String sn, int state) {
            try { A4xEventTracker.nativeTrackRtcConnectionState(sn, state); }
            catch (Throwable t) { AppLogger.w("EventTrackProxy", "nativeTrackRtcConnectionState failed: " + t); }
        }

        @Override
        public void updateAudioVideoQualityParam(String sn, A4xEventTracker.AudioVideoQualityParam param) {
            try { A4xEventTracker.nativeUpdateAudioVideoQualityParam(sn, param); }
            catch (Throwable t) { AppLogger.w("EventTrackProxy", "nativeUpdateAudioVideoQualityParam failed: " + t); }
        }

        @Override
        public void trackLiveStream(String sn, String eventName, int state, Map<String, Object> params) {
            try { A4xEventTracker.nativeTrackLiveStream(sn, eventName, state, params); }
            catch (Throwable t) { AppLogger.w("EventTrackProxy", "nativeTrackLiveStream failed: " + t); }
        }

        @Override
        public void updateCommonParam(String sn, A4xEventTracker.TrackPointCommonParam param) {
            try { A4xEventTracker.nativeUpdateCommonParam(sn, param); }
            catch (Throwable t) { AppLogger.w("EventTrackProxy", "nativeUpdateCommonParam failed: " + t); }
        }
    }

    /**
     * Double-checked locking: the listener registration sits inside the locked block, so it runs
     * only when this call creates the instance.
     */
    public static EventTrackProxy instance() {
        if (instance == null) {
            synchronized (EventTrackProxy.class) {
                if (instance == null) {
                    instance = new EventTrackProxy();
                    try {
                        // If touching A4xEventTracker fails, the singleton is still returned, just
                        // without the listener registered.
                        A4xEventTracker.listener = instance.eventListener;
                    } catch (Throwable t) {
                        AppLogger.w("EventTrackProxy", "Skip A4xEventTracker init in unit test: " + t);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Public, so separately created instances each get their own connection map and listener.
     */
    public EventTrackProxy() {
        this.connectionIds = new HashMap();
        this.connectionLock = new Object();
        this.eventListener = new A4xEventTracker.EventTrackListener() {
            @Override
            public void onEventTrack(String sn, String eventName, Map<String, Object> params) {
                // Works on a copy, so the caller's map is never modified; null params give an
                // empty map.
                HashMap<String, Object> cleanedParams = new HashMap<String, Object>();
                if (params != null) {
                    cleanedParams.putAll(params);
                    // setValue during entrySet iteration is allowed because it does not change the
                    // map's structure.
                    for (Map.Entry<String, Object> entry : cleanedParams.entrySet()) {
                        Object value = entry.getValue();
                        if (value instanceof String) {
                            String stringValue = (String)value;
                            if (stringValue != null) {
                                // 处理IP地址
                                stringValue = stringValue.replaceAll("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3}\\.\\d{1,3})", "*.*.$3");
                                // 处理信令地址
                                if (stringValue.contains("p-signal-")) {
                                    // The greedy prefix drops everything up to the last
                                    // "p-signal-": "x p-signal-a1" becomes "******a1".
                                    stringValue = stringValue.replaceAll("^.*p-signal-", "******");
                                }
                                // 处理turn地址
                                if (stringValue.contains("turn:coturn-")) {
                                    // Same masking for TURN hosts: "turn:coturn-b2" becomes
                                    // "******b2".
                                    stringValue = stringValue.replaceAll("^.*turn:coturn-", "******");
                                }
                                entry.setValue(stringValue);
                            }
                        }
                    }
                }
                AppLogger.d("EventTrackProxy", new StringBuilder("onEventTrack sn:").append(sn).append(", event:").append(eventName).append(", param:").append(cleanedParams.toString()).toString());
                // Only the masked copy is logged and tracked.
                EventTracker.Companion.getShared().track(eventName, cleanedParams);
            }
        };
    }

    /**
     * Unlike the static entry points, this does not refresh the common parameters first.
     */
    public void trackEventWithParam(String sn, String event, Map<String, Object> param) {
        AppLogger.i("EventTrackProxy", "trackEventWithParam event:" + event);
        forwarder.trackEvent(sn, event, param);
    }

    public static void nativeSyncSignalAttributionState(String sn, boolean connected, boolean hasConnectionId, int state) {
        AppLogger.i("EventTrackProxy", "nativeSyncSignalAttributionState connected:" + connected + ", authenticated:" + hasConnectionId + ", errorCode:" + state);
        forwarder.syncSignalAttributionState(sn, connected, hasConnectionId, state);
    }

    /**
     * The common parameters are refreshed before the event, so the tracker sees current values
     * with it.
     */
    public static void nativeTrackDataChannelState(String sn, int state) {
        refreshCommonParam(sn);
        forwarder.trackDataChannelState(sn, state);
    }

    /**
     * Only station players are forwarded, and no common parameter refresh happens here.
     */
    public static void nativeUpdateEventState(String sn, String eventName, int state) {
        AppLogger.i("EventTrackProxy", "update station state eventName:" + eventName + ", state:" + state);
        MediaPlayerController instance = MediaPlayerController.instance();
        if (!instance.isStationPlayer(sn)) {
            return;
        }
        forwarder.updateEventState(sn, eventName, state);
    }

    public static void nativeTrackSafeRtcConnectProcess(String sn, String event, int state) {
        refreshCommonParam(sn);
        AppLogger.i("EventTrackProxy", "nativeTrackSafeRtcConnectProcess event:" + event + ", errorCode:" + state);
        forwarder.trackSafeRtcConnectProcess(sn, event, state);
    }

    /**
     * The refresh runs even for non-station players, which then return without tracking the state.
     */
    public static void nativeTrackStationState(String sn, int errorCode) {
        refreshCommonParam(sn);
        MediaPlayerController instance = MediaPlayerController.instance();
        if (!instance.isStationPlayer(sn)) {
            return;
        }
        forwarder.trackStationState(sn, errorCode);
    }

    public static void nativeTrackRtcConnectionState(String sn, int errorCode) {
        refreshCommonParam(sn);
        forwarder.trackRtcConnectionState(sn, errorCode);
    }

    /**
     * Null or empty stats send nothing. Only the keys present are set. A NumberFormatException
     * stops parsing at the bad key, keeps the fields already set, and the partly filled param is
     * still forwarded.
     */
    public void updateAVQualityParam(String sn, String trackIndex, Map<String, String> stats) {
        if (stats == null || stats.isEmpty()) {
            return;
        }
        A4xEventTracker.AudioVideoQualityParam avQualityParam = new A4xEventTracker.AudioVideoQualityParam.Builder().build();
        avQualityParam.trackIndex = trackIndex;

        try {
            if (stats.containsKey("videoPackets")) {
                avQualityParam.videoRecvPacket = Integer.parseInt(stats.get("videoPackets"));
            }
            if (stats.containsKey("videoFramesReceived")) {
                avQualityParam.videoRecvFrame = Integer.parseInt(stats.get("videoFramesReceived"));
            }
            if (stats.containsKey("videoFramesDecoded")) {
                avQualityParam.videoRenderFrame = Integer.parseInt(stats.get("videoFramesDecoded"));
            }
            if (stats.containsKey("videoDuration")) {
                avQualityParam.videoDuration = Double.parseDouble(stats.get("videoDuration"));
            }
            if (stats.containsKey("videoCodec")) {
                avQualityParam.videoCodec = stats.get("videoCodec");
            }
            if (stats.containsKey("suggestBitrate")) {
                avQualityParam.suggestBitrate = Integer.parseInt(stats.get("suggestBitrate"));
            }
            if (stats.containsKey("videoFreezeDuration")) {
                avQualityParam.videoFreezeDuration = Double.parseDouble(stats.get("videoFreezeDuration"));
            }
            if (stats.containsKey("videoFreezeCount")) {
                avQualityParam.videoFreezeCount = Integer.parseInt(stats.get("videoFreezeCount"));
            }
            if (stats.containsKey("audioSamplesReceived")) {
                avQualityParam.audioRecvFrame = Integer.parseInt(stats.get("audioSamplesReceived"));
            }
            if (stats.containsKey("audioDuration")) {
                avQualityParam.audioDuration = Double.parseDouble(stats.get("audioDuration"));
            }
            if (stats.containsKey("audioLevel")) {
                avQualityParam.recvAudioLevel = Double.parseDouble(stats.get("audioLevel"));
            }
            // rtt arrives in seconds: "0.1234" gives 123.4, truncated by the cast to 123 ms.
            if (stats.containsKey("rtt")) {
                // seconds to milliseconds
                avQualityParam.rtt = (int) (Double.parseDouble(stats.get("rtt")) * 1000);
            }
            if (stats.containsKey("videoRecvBitrate")) {
                avQualityParam.videoRecvBitrate = Integer.valueOf(stats.get("videoRecvBitrate"));
            }
        } catch (NumberFormatException e) {
            AppLogger.e("EventTrackProxy", "Invalid parameter value: e:" + e);
        }
        forwarder.updateAudioVideoQualityParam(sn, avQualityParam);
    }

    public static void nativeTrackLiveStream(String sn, String event, int errorCode, Map<String, Object> params) {
        AppLogger.i("EventTrackProxy", "nativeTrackLiveStream event:" + event + ", errorCode:" + errorCode);
        refreshCommonParam(sn);
        forwarder.trackLiveStream(sn, event, errorCode, params);
    }

    /**
     * Builds the background flag, mdns "local" or "cloud" from the local IoT mode, and
     * acceleration as 1 or 0, then forwards them for this serial number.
     */
    private static void refreshCommonParam(String sn) {
        boolean isLocalIot = SafeRtcManager.instance().isLocalIotMode(sn);
        String mdnsMode = isLocalIot ? "local" : "cloud";
        A4xEventTracker.TrackPointCommonParam param = new A4xEventTracker.TrackPointCommonParam.Builder()
                .isBackground(SafeRtcManager.instance().isBackground())
                .mdns(mdnsMode)
                .rtcConnectAccelerate(SdpCompression.isRtcConnectAccelerationActive(sn) ? 1 : 0)
                .build();
        forwarder.updateCommonParam(sn, param);
    }

    /**
     * Returns the stored id, or creates "connection-" plus current milliseconds and stores it, so
     * the id stays the same until removeConnectionId; devices first queried in the same
     * millisecond get the same id.
     */
    public String getConnectionId(String sn) {
        synchronized (this.connectionLock) {
            if (this.connectionIds.containsKey(sn)) {
                return (String)this.connectionIds.get(sn);
            }
            String connectionId = "connection-" + System.currentTimeMillis();
            this.connectionIds.put(sn, connectionId);
            return connectionId;
        }
    }

    /**
     * After removal, the next getConnectionId call for that serial number creates a fresh id.
     */
    public void removeConnectionId(String sn) {
        synchronized (this.connectionLock) {
            if (this.connectionIds.containsKey(sn)) {
                this.connectionIds.remove(sn);
            }
        }
    }

    /**
     * Builds a W3C traceparent string: "00-", 32 lowercase hex from one UUID, "-", the first 16
     * hex of a second UUID, then "-01", giving 55 characters.
     */
    public String newTraceParentId() {
        String uuid1 = UUID.randomUUID().toString().replace("-", "");
        String uuid1forTraceId = uuid1.toLowerCase();
        String uuid2 = UUID.randomUUID().toString().replace("-", "");
        String uuid2forTraceId = uuid2.toLowerCase();
        return unnamed.TextFormatKt.concatFive("00-", uuid1forTraceId, "-", uuid2forTraceId.substring(0, 16), "-01");
    }
}
