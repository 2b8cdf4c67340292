/*
 * Builds tracking parameter objects for playback and connection sessions and passes them across
 * JNI to the a4xeventtracker library, which is loaded when the class initializes. Five
 * Serializable parameter classes (SD playback, audio/video quality, live stream, common
 * per-session fields, safe RTC connect process) are each made through a nested Builder and match
 * one nativeUpdate*Param method. Every native method takes a session id string as its first
 * argument. onEventTrack forwards a category, action and param map to the listener held in the
 * static listener field, or drops them when none is set. Library load failures are swallowed, so
 * the class still initializes without the native code.
 */
package com.player.internal;

import java.io.Serializable;
import java.util.Map;

/**
 * Only holds nested types, static state and native declarations; no instance state is defined.
 */
public class A4xEventTracker {
    /**
     * Carries the SD playback values given to nativeUpdateSdPlayParam. The fields are public and
     * mutable, so a built object can still be changed before it is passed on.
     */
    public static class TrackSdPlayParam implements Serializable {
        public String clickId;
        public String playTime;
        public int timeElapsed;

        /**
         * Private, so instances come only from Builder.build(). Each field is copied from the
         * builder at that moment: changing the builder afterwards does not change an object
         * already built.
         */
        private TrackSdPlayParam(Builder builder) {
            this.clickId = builder.clickId;
            this.playTime = builder.playTime;
            this.timeElapsed = builder.timeElapsed;
        }

        /**
         * Defaults give "" for both strings and 0 for timeElapsed. So new
         * Builder().clickId("a").build() yields clickId "a", playTime "" and timeElapsed 0.
         * Setters store null as passed, without replacing it.
         */
        public static class Builder implements Serializable {
            private String clickId = "";
            private String playTime = "";
            private int timeElapsed = 0;

            /**
             * Can be called repeatedly on one builder. Each call makes a new object from the
             * builder's current values, so one builder can produce several snapshots.
             */
            public TrackSdPlayParam build() {
                return new TrackSdPlayParam(this);
            }

            public Builder clickId(String str) {
                this.clickId = str;
                return this;
            }

            public Builder playTime(String str) {
                this.playTime = str;
                return this;
            }

            public Builder timeElapsed(int i) {
                this.timeElapsed = i;
                return this;
            }
        }
    }

    /**
     * Holds per-stream receive and send statistics for nativeUpdateAudioVideoQualityParam. It uses
     * the same private-constructor-plus-Builder pattern as the other parameter classes.
     */
    public static class AudioVideoQualityParam implements Serializable {
        public String localCandidateType;
        public String remoteCandidateType;
        public String localNetworkType;
        public int videoRecvPacket;
        public int videoRecvFrame;
        public int videoRenderFrame;
        public double videoDuration;
        public String videoCodec;
        public int suggestBitrate;
        public double videoFreezeDuration;
        public int videoFreezeCount;
        public int audioRecvFrame;
        public int audioSendFrame;
        public double audioDuration;
        public double recvAudioLevel;
        public int rtt;
        public int videoRecvBitrate;       // 接收视频码率
        public String trackIndex;          // 多路流时，which stream

        /**
         * Copies all eighteen fields. The assignment order differs from the declaration order,
         * which has no effect because each assignment is independent.
         */
        private AudioVideoQualityParam(Builder builder) {
            this.videoRecvPacket = builder.videoRecvPacket;
            this.videoRecvFrame = builder.videoRecvFrame;
            this.videoRenderFrame = builder.videoRenderFrame;
            this.videoDuration = builder.videoDuration;
            this.videoCodec = builder.videoCodec;
            this.suggestBitrate = builder.suggestBitrate;
            this.videoFreezeDuration = builder.videoFreezeDuration;
            this.videoFreezeCount = builder.videoFreezeCount;
            this.audioRecvFrame = builder.audioRecvFrame;
            this.audioSendFrame = builder.audioSendFrame;
            this.audioDuration = builder.audioDuration;
            this.recvAudioLevel = builder.recvAudioLevel;
            this.rtt = builder.rtt;
            this.videoRecvBitrate = builder.videoRecvBitrate;
            this.trackIndex = builder.trackIndex;
            this.localCandidateType = builder.localCandidateType;
            this.remoteCandidateType = builder.remoteCandidateType;
            this.localNetworkType = builder.localNetworkType;
        }

        /**
         * Unlike the other builders, no field has an initializer. Any setter not called leaves a
         * String at null and a number at 0 or 0.0. For example, new Builder().rtt(40).build()
         * gives rtt 40, videoCodec null and videoDuration 0.0. Code reading a built object must
         * therefore handle null strings here.
         */
        public static class Builder implements Serializable {
            private int videoRecvPacket;
            private int videoRecvFrame;
            private int videoRenderFrame;
            private double videoDuration;
            private String videoCodec;
            private int suggestBitrate;
            private double videoFreezeDuration;
            private int videoFreezeCount;
            private int audioRecvFrame;
            private int audioSendFrame;
            private double audioDuration;
            private double recvAudioLevel;
            private int rtt;
            private int videoRecvBitrate;
            private String trackIndex;
            private String localCandidateType;
            private String remoteCandidateType;
            private String localNetworkType;

            /**
             * Each call returns a fresh object holding the builder's current values.
             */
            public AudioVideoQualityParam build() {
                return new AudioVideoQualityParam(this);
            }

            public Builder videoRecvPacket(int value) {
                this.videoRecvPacket = value;
                return this;
            }

            public Builder videoRecvFrame(int value) {
                this.videoRecvFrame = value;
                return this;
            }

            public Builder videoRenderFrame(int value) {
                this.videoRenderFrame = value;
                return this;
            }

            public Builder videoDuration(double value) {
                this.videoDuration = value;
                return this;
            }

            public Builder videoCodec(String value) {
                this.videoCodec = value;
                return this;
            }

            public Builder suggestBitrate(int value) {
                this.suggestBitrate = value;
                return this;
            }

            public Builder videoFreezeDuration(double value) {
                this.videoFreezeDuration = value;
                return this;
            }

            public Builder videoFreezeCount(int value) {
                this.videoFreezeCount = value;
                return this;
            }

            public Builder audioRecvFrame(int value) {
                this.audioRecvFrame = value;
                return this;
            }

            public Builder audioSendFrame(int value) {
                this.audioSendFrame = value;
                return this;
            }

            public Builder audioDuration(double value) {
                this.audioDuration = value;
                return this;
            }

            public Builder recvAudioLevel(double value) {
                this.recvAudioLevel = value;
                return this;
            }

            public Builder rtt(int value) {
                this.rtt = value;
                return this;
            }

            public Builder videoRecvBitrate(int value) {
                this.videoRecvBitrate = value;
                return this;
            }

            public Builder trackIndex(String value) {
                this.trackIndex = value;
                return this;
            }

            public Builder localCandidateType(String value) {
                this.localCandidateType = value;
                return this;
            }

            public Builder remoteCandidateType(String value) {
                this.remoteCandidateType = value;
                return this;
            }

            public Builder localNetworkType(String value) {
                this.localNetworkType = value;
                return this;
            }
        }
    }

    /**
     * Describes one live-stream attempt for nativeUpdateLiveStreamParam: the camera identity,
     * result counters, timing and media settings.
     */
    public static class TrackLiveStreamParam implements Serializable {
        public String cameraModel;
        public String cameraDeriveModel;
        public String cameraFirmwareVersion;
        public int errorCode;
        public int successCount;
        public String resolution;
        public String clickId;
        public String liveSN;
        public int timeElapsed;
        public String supportSizeRange;
        public String mediaParam;
        public int deviceSdpMode;

        /**
         * Copies every builder field unchanged. Defaults and null handling are decided entirely by
         * the Builder.
         */
        private TrackLiveStreamParam(Builder builder) {
            this.cameraModel = builder.cameraModel;
            this.cameraDeriveModel = builder.cameraDeriveModel;
            this.cameraFirmwareVersion = builder.cameraFirmwareVersion;
            this.errorCode = builder.errorCode;
            this.successCount = builder.successCount;
            this.resolution = builder.resolution;
            this.clickId = builder.clickId;
            this.liveSN = builder.liveSN;
            this.timeElapsed = builder.timeElapsed;
            this.supportSizeRange = builder.supportSizeRange;
            this.mediaParam = builder.mediaParam;
            this.deviceSdpMode = builder.deviceSdpMode;
        }

        /**
         * Strings default to "", and ints to -1 except errorCode (-99999) and timeElapsed (0). A
         * built object therefore has no null strings unless a setter was passed null.
         */
        public static class Builder implements Serializable {
            private String cameraModel = "";
            private String cameraDeriveModel = "";
            private String cameraFirmwareVersion = "";
            /**
             * Kept as -99999 until errorCode(int) is called. It differs from both the -1 and the 0
             * defaults used elsewhere in this class.
             */
            private int errorCode = -99999;
            private int successCount = -1;
            private String resolution = "";
            private String clickId = "";
            private String liveSN = "";
            private int timeElapsed = 0;
            private String supportSizeRange = "";
            private String mediaParam = "";
            private int deviceSdpMode = -1;

            /**
             * Returns a new object each time; the builder keeps its values and can be reused.
             */
            public TrackLiveStreamParam build() {
                return new TrackLiveStreamParam(this);
            }

            public Builder cameraModel(String str) {
                this.cameraModel = str;
                return this;
            }

            public Builder cameraDeriveModel(String str) {
                this.cameraDeriveModel = str;
                return this;
            }

            public Builder cameraFirmwareVersion(String str) {
                this.cameraFirmwareVersion = str;
                return this;
            }

            public Builder errorCode(int i) {
                this.errorCode = i;
                return this;
            }

            public Builder successCount(int i) {
                this.successCount = i;
                return this;
            }

            public Builder resolution(String str) {
                this.resolution = str;
                return this;
            }

            public Builder clickId(String str) {
                this.clickId = str;
                return this;
            }

            public Builder liveSN(String str) {
                this.liveSN = str;
                return this;
            }

            public Builder timeElapsed(int i) {
                this.timeElapsed = i;
                return this;
            }

            public Builder supportSizeRange(String str) {
                this.supportSizeRange = str;
                return this;
            }

            public Builder mediaParam(String str) {
                this.mediaParam = str;
                return this;
            }

            public Builder deviceSdpMode(int mode) {
                this.deviceSdpMode = mode;
                return this;
            }
        }
    }

    /**
     * Fields shared by a session's events, given to nativeUpdateCommonParam: connection and
     * session ids, device identity, play type and several int flags.
     */
    public static class TrackPointCommonParam implements Serializable {
        public String connectionId;
        public String rtcSessionId;
        public String devSN;
        public String mdns;
        public int isBackground;
        public String playType;
        public String devModel;
        public String devFirmwareVersion;
        public int multiTrack; //多路流
        public int bluetoothEarphones;
        public String devType; // 设备子类型
        public int rtcUseCase;  // 实时视频数据流服务使用类型
        public int rtcConnectAccelerate;  // 通道加速

        /**
         * Copies each builder field; the order of the assignments does not matter.
         */
        private TrackPointCommonParam(Builder builder) {
            this.connectionId = builder.connectionId;
            this.rtcSessionId = builder.rtcSessionId;
            this.devSN = builder.devSN;
            this.mdns = builder.mdns;
            this.isBackground = builder.isBackground;
            this.playType = builder.playType;
            this.devModel = builder.devModel;
            this.devFirmwareVersion = builder.devFirmwareVersion;
            this.multiTrack = builder.multiTrack;
            this.bluetoothEarphones = builder.bluetoothEarphones;
            this.devType = builder.devType;
            this.rtcUseCase = builder.rtcUseCase;
            this.rtcConnectAccelerate = builder.rtcConnectAccelerate;
        }

        /**
         * String fields default to "" and every int field to -1. A flag left unset stays -1, which
         * differs from an explicit 0 or 1 passed by a caller.
         */
        public static class Builder implements Serializable {
            private String connectionId = "";
            private String rtcSessionId = "";
            private String devSN = "";
            private String mdns = "";
            /**
             * This -1 default, like the other int defaults in this builder, is kept only until the
             * matching setter is called.
             */
            private int isBackground = -1;
            private String playType = "";
            private String devModel = "";
            private String devFirmwareVersion = "";
            private String devType = "";
            private int multiTrack = -1;
            private int bluetoothEarphones = -1;
            private int rtcUseCase = -1;
            private int rtcConnectAccelerate = -1;

            public Builder bluetoothEarphones(int i) {
                this.bluetoothEarphones = i;
                return this;
            }

            /**
             * Builds a new snapshot; later setter calls on this builder do not change objects
             * already returned.
             */
            public TrackPointCommonParam build() {
                return new TrackPointCommonParam(this);
            }

            public Builder connectionId(String str) {
                this.connectionId = str;
                return this;
            }

            public Builder devFirmwareVersion(String str) {
                this.devFirmwareVersion = str;
                return this;
            }

            public Builder devModel(String str) {
                this.devModel = str;
                return this;
            }

            public Builder devSN(String str) {
                this.devSN = str;
                return this;
            }

            public Builder devType(String str) {
                this.devType = str;
                return this;
            }

            public Builder isBackground(int i) {
                this.isBackground = i;
                return this;
            }

            public Builder mdns(String str) {
                this.mdns = str;
                return this;
            }

            public Builder multiTrack(int i) {
                this.multiTrack = i;
                return this;
            }

            public Builder playType(String str) {
                this.playType = str;
                return this;
            }

            public Builder rtcConnectAccelerate(int i) {
                this.rtcConnectAccelerate = i;
                return this;
            }

            public Builder rtcSessionId(String str) {
                this.rtcSessionId = str;
                return this;
            }

            public Builder rtcUseCase(int i) {
                this.rtcUseCase = i;
                return this;
            }
        }
    }

    /**
     * Collects the safe RTC connect process values for nativeUpdateSafeRtcProcessParam: error
     * code, retry and relay flags, websocket and ICE endpoints, websocket state changes, SDP mode
     * and version, and candidate and network types.
     */
    public static class TrackSafeRtcProcessParam implements Serializable {
        public int errorCode;
        public int isAutoRetry;
        public int isRelay;
        public String wsHost;
        public String wsAddr;
        public String iceServer;
        public int timeElapsed;
        public String webSocketTicketUrl;
        public String kiss;
        // ws 状态变更
        public int wsState;
        public String wsReason;
        public int wsUsage;
        public int wsIsAutoRetry;
        public int sdpMode;                 // sdp 模式
        public String sdpVersion;           // sdp 模式版本
        public String localCandidateType;   // 本端 candidate 类型
        public String remoteCandidateType;  // 对端candidate 类型
        public String localNetworkType;     // 本端网络类型
        /**
         * Copies all eighteen builder fields, including the four websocket state fields, which are
         * public in the Builder.
         */
        private TrackSafeRtcProcessParam(Builder builder) {
            this.errorCode = builder.errorCode;
            this.isAutoRetry = builder.isAutoRetry;
            this.isRelay = builder.isRelay;
            this.wsHost = builder.wsHost;
            this.wsAddr = builder.wsAddr;
            this.iceServer = builder.iceServer;
            this.timeElapsed = builder.timeElapsed;
            this.webSocketTicketUrl = builder.webSocketTicketUrl;
            this.kiss = builder.kiss;
            this.wsState = builder.wsState;
            this.wsReason = builder.wsReason;
            this.wsUsage = builder.wsUsage;
            this.wsIsAutoRetry = builder.wsIsAutoRetry;
            this.sdpMode = builder.sdpMode;
            this.sdpVersion = builder.sdpVersion;
            this.localCandidateType = builder.localCandidateType;
            this.remoteCandidateType = builder.remoteCandidateType;
            this.localNetworkType = builder.localNetworkType;
        }

        /**
         * errorCode, timeElapsed and wsState default to 0, the other ints to -1, and every string
         * to "". Only kiss and sdpVersion turn a null argument into "". The other string setters
         * store null as given, so new Builder().wsHost(null).kiss(null).build() yields wsHost null
         * and kiss "".
         */
        public static class Builder implements Serializable {
            private int errorCode = 0;
            private int isAutoRetry = -1;
            private int isRelay = -1;
            private int timeElapsed = 0;
            private String wsHost = "";
            private String wsAddr = "";
            private String iceServer = "";
            private String webSocketTicketUrl = "";
            private String kiss = "";
            /**
             * These four fields are public, so callers can assign them directly as well as through
             * the wsState, wsReason, wsUsage and wsIsAutoRetry setters. Both ways end up in
             * build().
             */
            public int wsState = 0;
            public String wsReason = "";
            public int wsUsage = -1;
            public int wsIsAutoRetry = -1;
            private int sdpMode = -1;
            private String sdpVersion = "";
            private String localCandidateType = "";
            private String remoteCandidateType = "";
            private String localNetworkType = "";

            /**
             * Returns a new object from the current builder values; the builder stays usable.
             */
            public TrackSafeRtcProcessParam build() {
                return new TrackSafeRtcProcessParam(this);
            }

            public Builder errorCode(int i) {
                this.errorCode = i;
                return this;
            }

            public Builder iceServer(String str) {
                this.iceServer = str;
                return this;
            }

            public Builder isAutoRetry(int i) {
                this.isAutoRetry = i;
                return this;
            }

            public Builder isRelay(int i) {
                this.isRelay = i;
                return this;
            }

            /**
             * Replaces null with "", so the built kiss field is never null, whether or not this
             * setter is called.
             */
            public Builder kiss(String str) {
                if (str == null) {
                    str = "";
                }
                this.kiss = str;
                return this;
            }

            public Builder localCandidateType(String str) {
                this.localCandidateType = str;
                return this;
            }

            public Builder localNetworkType(String str) {
                this.localNetworkType = str;
                return this;
            }

            public Builder remoteCandidateType(String str) {
                this.remoteCandidateType = str;
                return this;
            }

            public Builder sdpMode(int sdpMode) {
                this.sdpMode = sdpMode;
                return this;
            }

            /**
             * Same null-to-empty rule as kiss: sdpVersion("") and sdpVersion(null) both leave ""
             * in the built object.
             */
            public Builder sdpVersion(String sdpVersion) {
                if (sdpVersion == null) {
                    sdpVersion = "";
                }
                this.sdpVersion = sdpVersion;
                return this;
            }

            public Builder timeElapsed(int i) {
                this.timeElapsed = i;
                return this;
            }

            public Builder webSocketTicketUrl(String str) {
                this.webSocketTicketUrl = str;
                return this;
            }

            public Builder wsAddr(String str) {
                this.wsAddr = str;
                return this;
            }

            public Builder wsHost(String str) {
                this.wsHost = str;
                return this;
            }

            public Builder wsIsAutoRetry(int i) {
                this.wsIsAutoRetry = i;
                return this;
            }

            public Builder wsReason(String str) {
                this.wsReason = str;
                return this;
            }

            public Builder wsState(int i) {
                this.wsState = i;
                return this;
            }

            public Builder wsUsage(int i) {
                this.wsUsage = i;
                return this;
            }
        }
    }

    /**
     * The one callback that onEventTrack forwards to. Implementations receive the category, action
     * and params exactly as passed.
     */
    public interface EventTrackListener {
        void onEventTrack(String category, String action, Map<String, Object> params);
    }

    /**
     * Public, static and not volatile. Any code may replace it at any time, and null means events
     * are dropped.
     */
    public static EventTrackListener listener = null;

    /**
     * With no listener set the call does nothing and raises no error.
     */
    public static void onEventTrack(String category, String action, Map<String, Object> params) {
        // Reads the field once so the null check and the call use the same reference. If another
        // thread sets listener to null in between, the call still goes to the copied listener
        // instead of throwing a NullPointerException.
        EventTrackListener eventTrackListener = listener;
        if (eventTrackListener != null) {
            eventTrackListener.onEventTrack(category, action, params);
        }
    }

    static {
        // Catches Throwable, which includes UnsatisfiedLinkError, so a missing library only logs a
        // warning and the class still initializes. Any native method below would then throw
        // UnsatisfiedLinkError when it is called.
        try {
            System.loadLibrary("a4xeventtracker");
        } catch (Throwable e) {
            // The warning includes the caught error's text, so the log shows why loading failed.
            AppLogger.w("A4xEventTracker", "Skip native load in unit test: " + e);
        }
    }

    /**
     * All native methods here are static and take a session id string first. Their behaviour is
     * defined by the library loaded above.
     */
    public static native void nativeTrackEvent(String sessionId, String eventName, Map<String, Object> detail);

    public static native void nativeTrackSafeRtcConnectProcess(String sessionId, String state, int codeType);

    public static native void nativeTrackRtcConnectionState(String sessionId, int connectionType);

    public static native void nativeTrackDataChannelState(String sessionId, int dcState);

    public static native void nativeTrackSdPlay(String sessionId, String playJson);

    public static native void nativeTrackStationState(String sessionId, int state);

    public static native void nativeSyncSignalAttributionState(String sessionId, boolean isRemoteSignal, boolean isFallback, int nodeType);

    /**
     * Takes a device serial, an int result and an event param map alongside the session id. This
     * is separate from nativeUpdateLiveStreamParam, which takes a built TrackLiveStreamParam.
     */
    public static native void nativeTrackLiveStream(String sessionId, String deviceSN, int result, Map<String, Object> eventParam);

    /**
     * The five nativeUpdate*Param methods each accept one built parameter object, whose public
     * fields are set when build() runs.
     */
    public static native void nativeUpdateSdPlayParam(String sessionId, TrackSdPlayParam param);

    public static native void nativeUpdateSafeRtcProcessParam(String sessionId, TrackSafeRtcProcessParam param);

    public static native void nativeUpdateAudioVideoQualityParam(String sessionId, AudioVideoQualityParam param);

    public static native void nativeUpdateLiveStreamParam(String sessionId, TrackLiveStreamParam param);

    public static native void nativeUpdateCommonParam(String sessionId, TrackPointCommonParam param);

    /**
     * Takes only the session id, the same key passed to the other native methods.
     */
    public static native void nativeRemoveTracker(String sessionId);

    /**
     * Shares its signature with nativeProcessDCMessage: a session id, an int message type and the
     * message string.
     */
    public static native void nativeProcessWSMessage(String sessionId, int messageType, String message);

    public static native void nativeProcessDCMessage(String sessionId, int messageType, String message);
}
