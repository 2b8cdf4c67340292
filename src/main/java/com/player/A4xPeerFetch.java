/*
 * Bridges a native peer-fetch library to WebRTC connections held by the media player layer, keyed
 * by device serial number. Static methods, logged as JNI calls, create, reconnect and close a
 * per-serial RtcConnection wrapper, look up its single data channel, send bytes on it and report
 * connection or channel states as enum ordinals. The wrapper's observers push state changes and
 * filtered binary messages back through the native callbacks declared near the end, and also
 * notify SafeRtcManager. The rtcConnections map is only touched under lock, while usedRtcFlags
 * records which serials are open for this path and decides whether a delayed close may go ahead.
 */
package com.player;

import app.hub.capability.SafeRtcManager;
import com.player.internal.A4xEventTracker;
import com.player.internal.A4xStationState;
import com.player.internal.AppLogger;
import com.player.internal.CodecUtils;
import com.player.internal.EventTrackProxy;
import com.player.internal.PlayControl;
import com.player.internal.TimerManager;
import com.ai.addx.model.JsonBean;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.webrtc.DataChannel;
import org.webrtc.PeerConnection;

public class A4xPeerFetch {

    static {
        // Runs at class initialisation, so the library is loaded before any native method here can
        // be called; if loading fails the class cannot be initialised.
        System.loadLibrary("A4xPeerFetch");
    }
    /**
     * Log tag shared by the outer class and the RtcConnection wrapper; it resolves to
     * "A4xPeerFetch".
     */
    private static String tag = A4xPeerFetch.class.getSimpleName();

    public static native int init(int logLevel);

    public static native void setLogLevel(int logLevel, String logDir);

    public static native void deinit();

    // 开通rtc 通道
    public static void openRtcConnection(String bxSn, String cxSn) {
        String logTag = "openRtcConnection";
        String currentLog = "JNI " + logTag + ", bxSn:" + bxSn
                + ", cxSn:" + cxSn;
        AppLogger.d(tag, currentLog);

        // The flag is what isUsedRtcInPeerFetch reads, so marking the serial as in use here makes
        // a pending delayed close from delayCloseP2pForBx return without closing. No connection is
        // created here; the use case is set to playback for tracking only.
        usedRtcFlags.put(cxSn, Boolean.TRUE);
        A4xEventTracker.nativeTrackEvent(bxSn, "rtc_connection_open", new HashMap<>());
        A4xEventTracker.nativeUpdateCommonParam(bxSn, new A4xEventTracker.TrackPointCommonParam.Builder()
                .rtcUseCase(A4xCommonEntity.A4xRtcUseCase.RTC_USE_CASE_PLAYBACK.ordinal()).build()
        );
    }

    // 关闭rtc 通道
    public static void closeRtcConnection(String bxSn, String cxSn) {
        String logTag = "closeRtcConnection";
        String currentLog = "JNI " + logTag + ", bxSn:" + bxSn
                + ", cxSn:" + cxSn;
        AppLogger.d(tag, currentLog);

        // Clearing the flag first lets delayCloseP2pForBx proceed. When bxSn is non-null and
        // differs from cxSn the close is deferred and the method returns early, so the idle use
        // case update and exit log below are skipped; a null bxSn takes the direct path.
        synchronized (lock) {
            usedRtcFlags.put(cxSn, Boolean.FALSE);
            A4xEventTracker.nativeTrackEvent(bxSn, "rtc_connection_close", new HashMap<>());
            if (bxSn != null && !bxSn.equals(cxSn)) {
                logTag = "closeRtcConnection delayCloseP2pForBx";
                AppLogger.d(tag, logTag);
                delayCloseP2pForBx(bxSn, cxSn);
                return;
            }

            if (rtcConnections.containsKey(cxSn)) {
                RtcConnection rtcConnection = rtcConnections.get(cxSn);
                if (rtcConnection != null) {
                    // Passing false goes through destroyRtcConnection, leaving connectionState to
                    // be updated by the state observer rather than forced to CLOSED.
                    rtcConnection.closeP2pConnection(false);
                }
            } else {
                AppLogger.e(tag, "can't find rtc connection for sn:" + cxSn);
                // An unknown serial returns before the use case is reset to idle.
                return;
            }

            A4xEventTracker.nativeUpdateCommonParam(bxSn, new A4xEventTracker.TrackPointCommonParam.Builder()
                    .rtcUseCase(A4xCommonEntity.A4xRtcUseCase.RTC_USE_CASE_IDLE.ordinal()).build()
            );
        }

        logTag = "closeRtcConnection";
        currentLog = "JNI " + logTag + ", exit";
        AppLogger.d(tag, currentLog);
    }

    /**
     * Unlike closeRtcConnection, this neither clears the usedRtcFlags entry nor defers anything: a
     * known serial's player is released at once and its stored state set to CLOSED, and an unknown
     * serial only logs an error.
     */
    public static void closeRtcConnectionImmediately(String targetId) {
        androidx.work.impl.model.PlayerLogHelpers.logValue("closeRtcConnectionImmediately, sn:",
                targetId, tag);

        synchronized (lock) {
            if (rtcConnections.containsKey(targetId)) {
                RtcConnection rtcConnection = rtcConnections.get(targetId);
                if (rtcConnection != null) {
                    rtcConnection.closeP2pConnection(true);
                }
            } else {
                AppLogger.e(tag, "can't find rtc connection for sn:" + targetId);
            }
        }
    }

    /**
     * Schedules one close for cxSn twenty seconds later, keyed by the timer name "delayCloseP2p-"
     * plus cxSn, so a serial "C1" uses "delayCloseP2p-C1". Nothing is scheduled while the serial
     * is flagged as in use.
     */
    public static void delayCloseP2pForBx(String bxSn, String cxSn) {
        String logTag = "delayCloseP2pForBx";

        String currentLog = logTag + ", bxSn=" + bxSn + ", cxSn:" + cxSn;
        AppLogger.i(tag, currentLog);

        if (isUsedRtcInPeerFetch(cxSn)) {
            AppLogger.w(tag, logTag + " isUsedRtcInPeerFetch is true");
            return;
        }

        final String delayCloseName = "delayCloseP2p-" + cxSn;
        final String targetId = cxSn;
        Runnable closeTask = () -> {
            String logTag1 = "delayCloseP2pForBx";
            String currentLog1 = logTag1 + ", time to close, targetId=" + targetId + ", delayCloseName:" + delayCloseName;
            AppLogger.w(tag, currentLog1);
            // The task rechecks everything when it fires, because between scheduling and running
            // the timer may have been marked cancelled or openRtcConnection may have flagged the
            // serial as used again.
            if (TimerManager.instance().haveCanceled(delayCloseName)) {
                AppLogger.e(tag, logTag1 + " timer have canceled");
                return;
            }
            if (isUsedRtcInPeerFetch(targetId)) {
                AppLogger.w(tag, logTag1 + " isUsedRtcInPeerFetch is true");
                return;
            }

            VideoPlayer videoPlayer = MediaPlayerController.instance().createOrGetPlayer(bxSn);
            int playState = videoPlayer.getPlayerState(targetId);
            // A player state of 2 for the target, logged as live playing, also keeps the P2P link
            // open.
            if (playState == 2) {
                AppLogger.w(tag, logTag1 + " live is playing, ignore");
                return;
            }

            PlayControl.getPlayControl(bxSn).closeP2P(targetId);

            HashMap<String, Object> map = new HashMap<>();
            map.put("live_sn", targetId);
            EventTrackProxy.nativeTrackLiveStream(targetId, "close_p2p", 0, map);
        };

        // When a timer of this name is already pending, no second one is scheduled, so repeated
        // close requests for the same serial do not stack.
        TimerManager.instance().checkIfExist(delayCloseName, (exist -> {
            if (exist) {
                AppLogger.i(tag, "camera have schedule to close, sn:" + cxSn);
            } else {
                TimerManager.instance().schedule(delayCloseName, closeTask, 20 /*延迟20s*/, TimeUnit.SECONDS);
            }
        }));
    }

    /**
     * Station-type devices are skipped here. For a known serial, NEW, FAILED and CLOSED trigger a
     * reconnect with the stored linkToken, logged as a new SafeRTC start; an unknown serial gets a
     * fresh wrapper with a null token. The nested call locks again, which Java allows because
     * intrinsic locks are reentrant.
     */
    public static void createRtcConnection(String sn) {
        String logTag = "createRtcConnection";
        String currentLog = "JNI " + logTag + ", sn:" + sn;
        AppLogger.d(tag, currentLog);

        MediaPlayerController playerController = MediaPlayerController.instance();
        A4xCommonEntity.A4xDevPlayerType playerType = playerController.getDevType(sn);
        if (playerType == A4xCommonEntity.A4xDevPlayerType.DEV_PLAYER_TYPE_STATION) {
            return;
        }

        synchronized (lock) {
            if (rtcConnections.containsKey(sn)) {
                RtcConnection rtcConnection = rtcConnections.get(sn);
                PeerConnection.PeerConnectionState connectionState = rtcConnection.getConnectionState();
                if (connectionState == PeerConnection.PeerConnectionState.NEW
                        || connectionState == PeerConnection.PeerConnectionState.FAILED
                        || connectionState == PeerConnection.PeerConnectionState.CLOSED) {
                    AppLogger.w(tag, logTag + " existing connection reconnect");
                    EventTrackProxy.nativeTrackSafeRtcConnectProcess(sn, "start_safertc", 0);
                    createRtcConnectionWithCustomParam(sn, rtcConnection.linkToken, null);
                } else if (connectionState == PeerConnection.PeerConnectionState.CONNECTED) {
                    AppLogger.d(tag, "rtc connecton have connected update state:" + connectionState);
                    // The stored linkToken is passed again so it is kept. CONNECTING and
                    // DISCONNECTED match neither branch, so nothing is done for them.
                    createRtcConnectionWithCustomParam(sn, rtcConnection.linkToken, null);
                }
            } else {
                EventTrackProxy.nativeTrackSafeRtcConnectProcess(sn, "start_safertc", 0);
                createRtcConnectionWithCustomParam(sn, null, null);
                AppLogger.d(tag, logTag + " safertc have not been created, sn:" + sn);
            }
        }
    }

	/**
	 * Returns the data channel id, or -1 when the serial has no wrapper or the wrapper has no data
	 * channel yet; the channel is only attached after the connection reports CONNECTED. The label
	 * is not used to pick a channel.
	 */
	public static int createDataChannel(String sn, String label) {
        String logTag = "createDataChannel";
        String log = "JNI " + logTag + ", sn:" + sn + ", label:" + label;
        AppLogger.d(tag, log);

        if (getRtcConnection(sn) == null) {
            AppLogger.e(tag, "can't find peer conn or data channel connection for sn:" + sn);
            return -1;
        }
        RtcConnection rtcConnection = getRtcConnection(sn);
        PeerDataChannel dataChannel = rtcConnection != null ? rtcConnection.createDataChannel(label) : null;
        if (dataChannel == null) {
            AppLogger.e(tag, "JNI createDataChannel can't find data channel for label:" + label);
            return -1;
        }
        AppLogger.d(tag, "JNI createDataChannel, A4xDataChannel=" + dataChannel + ",state=" + dataChannel.getState()
                + ",channelId=" + dataChannel.getChannelId());
        return dataChannel.getChannelId();
    }

    /**
     * The id does not select among channels: getDataChannelById returns the wrapper's only
     * channel, so any id closes that channel if it exists.
     */
    public static void closeDataChannel(String sn, int channelId) {
        AppLogger.d(tag, "JNI closeDataChannel, sn:" + sn + ", channelId:" + channelId);

        if (getRtcConnection(sn) == null) {
            AppLogger.e(tag, "can't find data channel connection for sn:" + sn);
            return;
        }
        RtcConnection rtcConnection = getRtcConnection(sn);
        if (rtcConnection == null) {
            AppLogger.d(tag, "JNI closeDataChannel, connection == null, exit");
            return;
        }
        PeerDataChannel dataChannel = rtcConnection.getDataChannelById(channelId);
        if (dataChannel == null) {
            AppLogger.e(tag, "can't find data channel for Id:" + channelId);
            return;
        }
        AppLogger.d(tag, "JNI closeDataChannel, A4xDataChannel=" + dataChannel + "state=" + dataChannel.getState());

        dataChannel.close();
    }

    /**
     * As with closeDataChannel, the label is ignored by the lookup and the wrapper's single
     * channel is closed.
     */
    public static void closeDataChannelLabel(String sn, String label) {
        AppLogger.d(tag, "JNI closeDataChannelLabel, sn:" + sn + ", label:" + label);

        if (getRtcConnection(sn) == null) {
            AppLogger.d(tag, "JNI closeDataChannelLabel, can't find data channel connection, exit");
            return;
        }
        RtcConnection rtcConnection = getRtcConnection(sn);
        if (rtcConnection == null) {
            AppLogger.d(tag, "JNI closeDataChannelLabel, no rtcConnection, exit");
            return;
        }
        PeerDataChannel dataChannel = rtcConnection.getDataChannelByLabel(label);
        if (dataChannel == null) {
            AppLogger.d(tag, "JNI closeDataChannelLabel, can't find data channel, exit");
            return;
        }

        dataChannel.close();
        AppLogger.d(tag, "JNI closeDataChannelLabel, exit");
    }

    /**
     * Sends on the wrapper's data channel field directly and returns 0 once sendData has been
     * called, or -1 when the connection or channel is missing; the reliable flag is passed through
     * unchanged.
     */
    public static int sendDcMessage(String sn, byte[] message, boolean reliable) {
        String logTag = "sendDcMessage";
        String currentLog = "JNI " + logTag + ", sn:" + sn + ", message:" + message;
        AppLogger.d(tag, currentLog);

        if (getRtcConnection(sn) == null) {
            AppLogger.e(tag, "can't find data channel connection for sn:" + sn);
            return -1;
        }
        RtcConnection rtcConnection = getRtcConnection(sn);
        if (rtcConnection == null) {
            logTag = "sendDcMessage";
            AppLogger.d(tag, "JNI " + logTag + ", connection == null,exit");
            return -1;
        }

        PeerDataChannel mCmdTransportChannel = rtcConnection.dataChannel;
        if (mCmdTransportChannel == null) {
            logTag = "sendDcMessage";
            AppLogger.d(tag, "JNI " + logTag + ", connection.mCmdTransportChannel == null,exit");
            return -1;
        }
        mCmdTransportChannel.sendData(message, reliable);

        logTag = "sendDcMessage";
        AppLogger.d(tag, "JNI " + logTag + ", done");
        return 0;
    }

    /**
     * The native side receives the PeerConnectionState ordinal; a missing wrapper or a null state
     * also yields 0, so that case reads the same as the state whose ordinal is 0.
     */
    public static int getPeerConnState(String sn) {
        String logTag = "getPeerConnState";
        String currentLog = "JNI " + logTag + ", sn:" + sn;
        AppLogger.d(tag, currentLog);

        if (getRtcConnection(sn) == null) {
            AppLogger.e(tag, "can't find peer conn for sn:" + sn);
            return 0;
        }
        RtcConnection rtcConnection = getRtcConnection(sn);

        PeerConnection.PeerConnectionState pState = rtcConnection.getConnectionState();
        if (pState == null) {
            return 0;
        }
        return pState.ordinal();
    }

    /**
     * Returns the ordinal of the channel's DataChannel.State, or 0 when the wrapper or channel is
     * missing. The label does not select a channel, since each wrapper holds one.
     */
    public static int getDataChannelState(String sn, String label) {
        String logTag = "getDataChannelState";
        String currentLog = "JNI " + logTag + ", sn:" + sn + ", label:" + label;
        AppLogger.d(tag, currentLog);

        if (getRtcConnection(sn) == null) {
            AppLogger.e(tag, "can't find rtc connection for sn:" + sn);
            return 0;
        }
        RtcConnection rtcConnection = getRtcConnection(sn);
        if (rtcConnection == null) {
            logTag = "getDataChannelState";
            AppLogger.d(tag, "JNI " + logTag + ", connection == null,exit");
            return 0;
        }
        PeerDataChannel dataChannel = rtcConnection.getDataChannelByLabel(label);
        if (dataChannel == null) {
            AppLogger.e(tag, "can't find data channel for label:" + label);
            return 0;
        }
        int state = dataChannel.getState().ordinal();

        logTag = "getDataChannelState";
        AppLogger.d(tag, "JNI " + logTag + ", exit, state:" + state);
        return state;
    }

    /**
     * Reads under lock because rtcConnections is a plain HashMap also written by
     * createRtcConnectionWithCustomParam.
     */
    private static RtcConnection getRtcConnection(String sn) {
        synchronized (lock) {
            return rtcConnections.get(sn);
        }
    }

    public static boolean isSupportMultiTrack(String sn) {
        return MediaPlayerController.instance().isSupportMultiTrack(sn);
    }

    /**
     * Returns false for a null serial or one that openRtcConnection or closeRtcConnection has
     * never touched; otherwise the last flag written.
     */
    public static boolean isUsedRtcInPeerFetch(String sn) {
        if (sn != null && usedRtcFlags.containsKey(sn)) {
            return usedRtcFlags.get(sn);
        }

        return false;
    }

    /**
     * Reuses the wrapper for the serial or adds a new one, so entries are added but not removed in
     * this class. The stored linkToken is overwritten every time, including with null, before the
     * connection is built. The result is 0 whether or not a connection was actually created.
     */
    public static int createRtcConnectionWithCustomParam(String targetId, String linkToken, A4xCommonEntity.CustomParam customParam) {
        AppLogger.d(tag, "createRtcConnectionWithCustomParam sn:" + targetId + ", linkToken:linkToken");
        synchronized (lock) {
            RtcConnection rtcConnection = rtcConnections.get(targetId);
            if (rtcConnection == null) {
                rtcConnection = new RtcConnection();
                rtcConnections.put(targetId, rtcConnection);
            }
            rtcConnection.linkToken = linkToken;
            rtcConnection.createRtcConnection(targetId, customParam);
        }
        return 0;
    }
    /**
     * Per-serial wrapper around the player's connection. connectionState starts as NEW and is
     * updated by stateObserver or by an immediate close; dataChannel stays null until a CONNECTED
     * state is seen.
     */
    public static class RtcConnection {
        public VideoPlayer player;
        public String sn;
        public com.player.RtcConnection rtcConnection;
        public PeerConnection.PeerConnectionState connectionState = PeerConnection.PeerConnectionState.NEW;
        public PeerDataChannel dataChannel;
        public String linkToken;

        /**
         * For a station player the native station state is initialised and its listener set on
         * every call, and if that player has not been closed the call is reported as a failed
         * start and returns without a new connection. Otherwise the connection is created with
         * stateObserver and its current state is sent to SafeRtcManager along with linkToken.
         */
        public void createRtcConnection(String targetId, A4xCommonEntity.CustomParam customParam) {
            androidx.work.impl.model.PlayerLogHelpers.logValue("RtcConnection.createRtcConnection, sn:",
                    targetId, tag);
            sn = targetId;

            player = MediaPlayerController.instance().createOrGetPlayer(targetId);
            player.setLogLevel(0, "");

            if (MediaPlayerController.instance().isStationPlayer(sn)) {
                A4xStationState.nativeInit(sn);
                A4xStationState.setStateListener(SafeRtcManager.instance().getStationStateObserver());
            }
            if (MediaPlayerController.instance().isStationPlayer(sn) && !player.hasClosed()) {
                EventTrackProxy.nativeTrackSafeRtcConnectProcess(targetId, "start_safertc_failed", 0);
                AppLogger.w(tag, "createRtcConnection aready have rtcconnection is connecting, sn:" + targetId);
                return;
            }

            rtcConnection = player.createRtcConnection(customParam, stateObserver);
            connectionState = rtcConnection.getState();

            // The data channel is attached here as well as in stateObserver, so a connection that
            // is already CONNECTED when returned gets its observer without waiting for a state
            // change.
            if (rtcConnection.getState() == PeerConnection.PeerConnectionState.CONNECTED) {
                AppLogger.d(tag, "RtcConnection.createRtcConnection aready CONNECTED");
                dataChannel = rtcConnection.getDataChannel();
                dataChannel.setObserver(dataChannelObserver);
            }

            SafeRtcManager.instance().getRtcStateChangeObserver().onRtcStateChange(targetId, linkToken, connectionState.ordinal());
        }

        /**
         * Does not open a channel: it returns the existing one or null. An already OPEN channel
         * has its state reported through onDcStateChange right away, so native learns it is usable
         * even if the open event came earlier.
         */
        public PeerDataChannel createDataChannel(String label) {
            AppLogger.d(tag, "RtcConnection.createDataChannel, label:" + label);

            PeerDataChannel dataChannel = getDataChannelByLabel(label);
            if (dataChannel == null) {
                AppLogger.w(tag, "createDataChannel no exist datachannel");
                return dataChannel;
            }
            if (dataChannel.getState() == DataChannel.State.OPEN) {
                AppLogger.d(tag, "createDataChannel exist channel state is OPEN");
                int channelId = dataChannel.getChannelId();
                int state = dataChannel.getState().ordinal();
                onDcStateChange(sn, channelId, state);
            } else {
                AppLogger.d(tag, "createDataChannel return with state:" + dataChannel.getState());
            }
            return dataChannel;
        }

        /**
         * The label is only logged; each wrapper holds one channel, which is returned for any
         * label.
         */
        public PeerDataChannel getDataChannelByLabel(String label) {
            androidx.work.impl.model.PlayerLogHelpers.logValue("getDataChannelByLabel, label:",
                    label, tag);
            return dataChannel;
        }

        public PeerDataChannel getDataChannelById(int id) {
            AppLogger.d(tag, "getDataChannelById, id:" + id);
            return dataChannel;
        }

        public PeerConnection.PeerConnectionState getConnectionState() {
            AppLogger.d(tag, "getConnectionState, mConnectionState:" + connectionState);
            return connectionState;
        }

        /**
         * A null player means createRtcConnection never ran, so there is nothing to close. Only
         * the immediate path sets CLOSED here.
         */
        public void closeP2pConnection(boolean immediately) {
            AppLogger.d(tag, "closeP2pConnection immediately:" + immediately);
            if (player == null) {
                return;
            }

            if (immediately) {
                player.release();
                connectionState = PeerConnection.PeerConnectionState.CLOSED;
            } else {
                player.destroyRtcConnection();
            }
        }

        /**
         * Records each new state, attaches the data channel observer on CONNECTED, then forwards
         * the ordinal both to the native onPcStateChange and to SafeRtcManager with this wrapper's
         * serial and linkToken. States other than CONNECTED only update and forward.
         */
        private com.player.RtcConnection.StateObserver stateObserver = new com.player.RtcConnection.StateObserver() {
            @Override
            public void onState(PeerConnection.PeerConnectionState newState) {
                AppLogger.d(tag, "RtcConnectionStateObserver onConnectionChange=" + newState);
                connectionState = newState;

                switch (newState) {
                    case CONNECTED:
                        dataChannel = rtcConnection.getDataChannel();
                        dataChannel.setObserver(dataChannelObserver);
                        break;
                    case NEW:
                        break;
                    case CONNECTING:
                        break;
                    case DISCONNECTED:
                        break;
                    case FAILED:
                        break;
                    case CLOSED:
                        break;
                }
                onPcStateChange(sn, newState.ordinal());
                SafeRtcManager.instance().getRtcStateChangeObserver().onRtcStateChange(sn, linkToken, newState.ordinal());
            }
        };

        private PeerDataChannel.Observer2 dataChannelObserver = new PeerDataChannel.Observer2() {
            @Override
            public void onBinaryData(byte[] data, int length, int channelId) {
                AppLogger.d(tag, "RtcConnectionStateObserver onBinaryData size:" + length);
                // Bit 1 of byte 2 is the tunnel flag, e.g. 0x06 gives (0x06 & 0x2) >> 1 = 1 and is
                // forwarded, while 0x05 gives 0 and is dropped. A message shorter than 3 bytes
                // is dropped.
                if (data == null || data.length < 3) {
                    return;
                }
                int tunnel = (data[2] & 0x2) >> 1;
                // The message must also pass CodecUtils.checkSCPBinaryMsg before it is handed to
                // native along with this wrapper's serial.
                if (tunnel == 0 || !CodecUtils.checkSCPBinaryMsg(data)) {
                    return;
                }
				A4xPeerFetch.onBinaryData(sn, channelId, data);
            }

            // Text messages, open, close and first-message events are ignored here; only binary
            // data and channel state changes reach native code.
            @Override
            public void onMessage(byte[] data) {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onOpen() {
            }

            @Override
            public void onRecvFirstMessage(int dcChannelId) {
            }

            @Override
            public void onDataChannelStateChange(int channelId, String label, DataChannel.State state) {
                androidx.work.impl.model.PlayerLogHelpers.logTextValue(new StringBuilder("DataChannelObserver, onDataChannelStateChange, state=").append(state)
                        .append("channel=").append(channelId).append(",label="), label, tag);

                // CONNECTING, CLOSING and CLOSED go to onDcStateChange as ordinals, while OPEN
                // goes to onDcOpen with the label instead, so native sees the open event only
                // through that call.
                switch (state) {
                    case CONNECTING:
                    case CLOSING:
                    case CLOSED:
                        onDcStateChange(sn, channelId, state.ordinal());
                        break;

                    case OPEN:
                        AppLogger.d(tag, "DataChannelObserver, onDataChannelStateChange, CHANNEL_OPEN---webrtc");
                        onDcOpen(sn, channelId, label);
                        break;
                }
            }
        };
    }

    /**
     * Plain holder that parseSCPPacket fills in from a buffer; its fields are set by native code.
     */
    public static class A4xSCPPacket implements JsonBean {
        public int magic;
        public int ver;
        public int http;
        public int trans;
        public int reserved;
        public int fin;
        public int streamId;
        public int seq;
        public int len;
        public byte[] payload;
    }

    /**
     * Native SCP helpers; parseSCPPacket writes into the caller's packet object and returns an int
     * result.
     */
    public static native int parseSCPPacket(byte[] buffer, A4xSCPPacket scpPacket);
    public static native byte[] constructSCPPacket(int streamId, byte[] scpMsg, boolean fin);
    public static native int makeSCPStreamId();
    public static native boolean isSCPPacket(byte[] buffer);
    /**
     * Calls from Java into native code, driven by the observers in RtcConnection and by
     * createDataChannel.
     */
    public static native void onDcStateChange(String sn, int channelId, int state);
    public static native void onDcOpen(String sn, int channelId, String label);
    public static native void onMessageNative(String sn, String message);
    public static native void onPcStateChange(String sn, int state);
    public static native void onBinaryData(String sn, int channelId, byte[] data);

    /**
     * Guarded by lock on every access in this class.
     */
    private static HashMap<String, RtcConnection> rtcConnections = new HashMap<>();
    /**
     * A concurrent map because openRtcConnection writes it without holding lock and the delayed
     * close task reads it later on a timer.
     */
    private static ConcurrentHashMap<String, Boolean> usedRtcFlags = new ConcurrentHashMap<>();

    /**
     * Serialises creating, looking up and closing wrappers, so a close cannot interleave with a
     * create or reconnect.
     */
    private static final Object lock = new Object();
}
