/*
 * Connects a native data-channel transfer library to per-device WebRTC connections held in Java.
 * Native code calls the static methods to create a connection for a serial number, to open, close
 * and query data channels, and to send text commands. Each call looks up the RtcConnection stored
 * under that key in one shared static map. Events travel the other way through the native
 * callbacks declared at the end; incoming JSON messages are filtered by action and reshaped before
 * delivery. createRtcConnection must run for a key before any other call for it, or the lookups
 * fail and return -1, an empty string or nothing.
 */
package com.a4x.player.internal;

import android.content.res.AssetManager;

import com.a4x.player.A4xDataChannel;
import com.a4x.player.A4xPlayer;
import com.a4x.player.A4xPlayerManager;
import com.a4x.player.A4xRtcConnection;
import com.a4x.player.A4xRtcParam;
import com.ai.addxbase.contentprovider.MyApp;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.PeerConnection;

public class DataChannelTransferProxy {
    /**
     * Keyed by serial number. Entries are added only by createRtcConnection and never removed
     * here, so an entry whose connection was closed stays in the map and is reused by a later
     * create call for the same key.
     */
    private static Map<String, RtcConnection> connections;
    private static String TAG;

    static {
        Logger.d("DataChannelTransferProxy", "Calling Http Server");
        // The library must be loaded before initDcTransfer runs, since that method is native. The
        // asset manager comes from the application singleton, so that instance must exist when
        // this class is first touched.
        System.loadLibrary("a4xDatachannel");
        initDcTransfer(MyApp.getInstance().getAssets());
        TAG = "DataChannelTransferProxy";
        connections = new HashMap<>();
    }

    /**
     * Only logs, but calling it forces class initialization, which runs the static block that
     * loads and initializes the native library.
     */
    public static void init() {
        Logger.d(DataChannelTransferProxy.class.getSimpleName(), "init");
    }

    /**
     * Returns the ordinal of the last cached peer-connection state, or -1 when the key is unknown.
     * A null state, meaning nothing has been recorded yet, is reported as NEW, the first constant,
     * so its ordinal is 0.
     */
    public static int getPeerConnState(String sn) {
        Logger.d(TAG, "JNI getPeerConnState, sn:" + sn);
        if (!connections.containsKey(sn)) {
            Logger.e(TAG, "can't find peer conn for sn:" + sn);
            Logger.d(TAG, "JNI getPeerConnState, can't find peer conn,exit");
            return -1;
        }
        RtcConnection connection = connections.get(sn);

        PeerConnection.PeerConnectionState state = connection.getConnectionState();
        int stateInt = state == null ? PeerConnection.PeerConnectionState.NEW.ordinal() : state.ordinal();

        Logger.d(TAG, "JNI getPeerConnState, exit");
        return stateInt;
    }

    /**
     * Closes the first channel in the list whose label matches. If two channels share a label,
     * only the earlier one is affected by each call.
     */
    public static void closeDataChannelLabel(String sn, String label) {
        Logger.d(TAG, "JNI closeDataChannelLabel, sn:" + sn + ", label:" + label);
        if (!connections.containsKey(sn)) {
            Logger.e(TAG, "can't find data channel connection for sn:" + sn);
            Logger.d(TAG, "JNI closeDataChannelLabel, can't find data channel connection, exit");
            return;
        }
        RtcConnection connection = connections.get(sn);
        if (connection == null) {
            Logger.e(TAG, "no rtcConnection with sn:" + sn);
            Logger.d(TAG, "JNI closeDataChannelLabel, no rtcConnection, exit");
            return;
        }
        final A4xDataChannel dataChannel1 = connection.getDataChannelByLabel(label);
        if (dataChannel1 == null) {
            Logger.e(TAG, "can't find data channel for label:" + label);
            Logger.d(TAG, "JNI closeDataChannelLabel, can't find data channel, exit");
            return;
        }

        // The channel is taken out of the list before it is closed, so later lookups by label or
        // id no longer return it, whatever state callbacks the close produces.
        connection.removeDataChannel(dataChannel1);
        dataChannel1.close();

        Logger.d(TAG, "JNI closeDataChannelLabel, exit");
    }

    /**
     * Same flow as closeDataChannelLabel, but it matches on the numeric channel id. The first
     * channel with that id is removed from the list and then closed.
     */
    public static void closeDataChannel(String sn, int channelId) {
        Logger.d(TAG, "JNI closeDataChannel, sn:" + sn + ", channelId:" + channelId);
        if (!connections.containsKey(sn)) {
            Logger.e(TAG, "can't find data channel connection for sn:" + sn);
            return;
        }
        RtcConnection connection = connections.get(sn);

        if (connection == null) {
            Logger.d(TAG, "JNI closeDataChannel, connection == null, exit");
            return;
        }

        final A4xDataChannel dataChannel = connection.getDataChannelById(channelId);
        if (dataChannel == null) {
            Logger.e(TAG, "can't find data channel for Id:" + channelId);
            Logger.d(TAG, "JNI closeDataChannel, can't find data channel, exit");
            return;

        }

        connection.removeDataChannel(dataChannel);
        Logger.d(TAG, "JNI closeDataChannel, A4xDataChannel=" + dataChannel + "state=" + dataChannel.getState());
        dataChannel.close();
    }

    /**
     * Tears down the RTC connection through the player. The map entry and its channel list stay in
     * place; the list is cleared only when the state observer later reports FAILED or CLOSED.
     */
    public static void closeRtcConnection(String sn) {
        Logger.d(TAG, "JNI closeRtcConnection, sn:" + sn);
        if (!connections.containsKey(sn)) {
            Logger.e(TAG, "can't find rtc connection for sn:" + sn);
            return;
        }
        RtcConnection connection = connections.get(sn);
        if (connection != null) {
            connection.closeP2pConnection();
        }
        Logger.d(TAG, "JNI closeRtcConnection, exit");
    }

    /**
     * Returns the new channel's id, or -1 when the key is unknown or the connection is not
     * CONNECTED, since RtcConnection.createDataChannel returns null in that case.
     */
    public static int createDataChannel(String sn, String label) {
        Logger.d(TAG, "JNI createDataChannel, sn:" + sn + ", label:" + label);
        if (!connections.containsKey(sn)) {
            Logger.e(TAG, "can't find peer conn or data channel connection for sn:" + sn);
            return -1;
        }
        RtcConnection connection = connections.get(sn);
        A4xDataChannel dataChannel = null;
        if (connection != null) {
            dataChannel = connection.createDataChannel(label);
        }
        if (dataChannel == null) {
            Logger.e(TAG, "JNI createDataChannel can't find data channel for label:" + label);
            return -1;
        }
        Logger.d(TAG, "JNI createDataChannel, A4xDataChannel=" + dataChannel + ",state=" + dataChannel.getState() + ",channelId=" + dataChannel.getChannelId());

        Logger.d(TAG, "JNI createDataChannel, exit");
        return dataChannel.getChannelId();

    }

    /**
     * An existing entry is reused rather than replaced, so repeated calls for one key reset the
     * same RtcConnection object, which clears its channel list and builds a new connection.
     */
    public static void createRtcConnection(String sn) {
        Logger.d(TAG, "JNI createRtcConnection, sn:" + sn);
        RtcConnection connection;
        if (connections.containsKey(sn)) {
            connection = connections.get(sn);
        } else {
            connection = new RtcConnection();
            connections.put(sn, connection);
        }
        connection.createRtcConnection(sn);
        Logger.d(TAG, "JNI createRtcConnection, exit");
    }

    /**
     * Returns JSON such as {"dc_state":1,"channel_id":3} for an OPEN channel, because OPEN is the
     * second DataChannel.State constant. A null state is reported as CLOSED. Any failed lookup
     * returns an empty string.
     */
    public static String getDataChannelState(String sn, String label) {
        Logger.d(TAG, "JNI getDataChannelState, sn:" + sn + ", label:" + label);
        if (!connections.containsKey(sn)) {
            Logger.e(TAG, "can't find data channel connection for sn:" + sn);
            Logger.d(TAG, "JNI getDataChannelState, can't find data channel connection,exit");
            return "";
        }
        RtcConnection connection = connections.get(sn);

        if (connection == null) {
            Logger.d(TAG, "JNI getDataChannelState, connection == null,exit");
            return "";
        }

        A4xDataChannel dataChannel = connection.getDataChannelByLabel(label);
        if (dataChannel == null) {
            Logger.e(TAG, "can't find data channel for label:" + label);
            Logger.d(TAG, "JNI getDataChannelState, dataChannel == null,exit");
            return "";
        }

        JSONObject pcObject = new JSONObject();
        try {
            DataChannel.State state = dataChannel.getState();
            if (state == null) {
                Logger.e(TAG, "dataChannel.getState() return null");
            }
            pcObject.put("dc_state", state == null ? DataChannel.State.CLOSED.ordinal() : state.ordinal());
            pcObject.put("channel_id", dataChannel.getChannelId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.d(TAG, "JNI getDataChannelState " + pcObject);
        return pcObject.toString();
    }

    /**
     * rtc data channel send
     */
    public static int sendDcMessage(String sn, String message) {
        // Always writes to the connection's command transport channel, whatever channels have been
        // created by label. It returns 0 once the bytes are handed to sendData and -1 when any
        // lookup fails.
        Logger.d(TAG, "JNI sendDcMessage, sn:" + sn + ", message:" + message);
        if (!connections.containsKey(sn)) {
            Logger.e(TAG, "can't find data channel connection for sn:" + sn);
            Logger.d(TAG, "JNI sendDcMessage, can't find data channel connection,exit");
            return -1;
        }
        RtcConnection connection = connections.get(sn);

        if (connection == null) {
            Logger.d(TAG, "JNI sendDcMessage, connection == null,exit");
            return -1;
        }

        A4xDataChannel dataChannel = connection.cmdTransportChannel;
        if (dataChannel == null) {
            Logger.d(TAG, "JNI sendDcMessage, connection.mCmdTransportChannel == null,exit");
            return -1;
        }

        // getBytes() without an argument encodes with the platform default charset. The result of
        // sendData is not checked, so a 0 return only means the message was passed on.
        dataChannel.sendData(message.getBytes(), false);
        Logger.d(TAG, "JNI sendDcMessage, exit");
        return 0;
    }

    /**
     * Per-device state: the player, its RTC connection, every data channel opened on it, and the
     * command channel that sendDcMessage uses. Once connected, the command channel is also held in
     * dataChannels, so lookups by id or label can find it.
     */
    public static class RtcConnection {
        /**
         * Stays null until createRtcConnection or the state observer assigns it.
         */
        public PeerConnection.PeerConnectionState connectionState;
        public A4xPlayer player;
        public A4xRtcConnection peerConnection;
        public List<A4xDataChannel> dataChannels = new LinkedList<>();
        public A4xDataChannel cmdTransportChannel;
        public String sn;

        /**
         * On CONNECTED, fetches the connection's default channel, attaches the shared data
         * observer to it, and makes it the command channel. Every state, after the lists are
         * updated, is forwarded to native code as an ordinal.
         */
        private A4xRtcConnection.RtcStateObserver connectionObserver = new A4xRtcConnection.RtcStateObserver() {
            @Override
            public void onState(PeerConnection.PeerConnectionState state) {
                Logger.d(TAG, "RtcConnectionStateObserver onConnectionChange=" + state);
                connectionState = state;

                if (PeerConnection.PeerConnectionState.CONNECTED.ordinal() == state.ordinal()) {
                    cmdTransportChannel = peerConnection.getDataChannel();
                    cmdTransportChannel.setObserver(dataChannelObserver);
                    // Prevents a duplicate entry when createRtcConnection has already added this
                    // channel because the connection was connected as soon as it was created.
                    if (!dataChannels.contains(cmdTransportChannel)) {
                        dataChannels.add(cmdTransportChannel);
                    }
                }
                // 异常发生，删除所有channel
                if (state == PeerConnection.PeerConnectionState.FAILED || state == PeerConnection.PeerConnectionState.CLOSED) {
                    // References are dropped without closing the channels. Lookups by id or label
                    // fail until a later CONNECTED restores the command channel.
                    dataChannels.clear();
                    cmdTransportChannel = null;
                }

                // Runs for every state, so native code sees FAILED or CLOSED only after the Java
                // lists have been emptied.
                onPcStateChange(sn, (state.ordinal()));
            }
        };

        /**
         * One observer instance is shared by every channel of this connection. Callbacks tell
         * channels apart only by channelId and label, and all carry this connection's serial
         * number.
         */
        private A4xDataChannel.Observer dataChannelObserver = new A4xDataChannel.Observer() {

            @Override
            public void onOpen() {
            }

            @Override
            public void onDataChannelStateChange(int channelId, String label, DataChannel.State state) {
                Logger.d(TAG, "DataChannelObserver, onDataChannelStateChange, state: " + state + " channelId: " + channelId + " label:" + label);

                // OPEN is reported with its label through onDcOpen. The other three states go
                // through onDcStateChange as ordinals; for example, CLOSED is sent as 3.
                switch (state) {
                    case OPEN:
                        onDcOpen(sn, channelId, label);
                        break;
                    case CONNECTING:
                    case CLOSING:
                    case CLOSED:
                        onDcStateChange(sn, channelId, state.ordinal());
                        break;
                }
            }

            @Override
            public void onMessage(byte[] httpString) {
                // The payload must be a JSON object with an "action" field. Missing optional
                // fields fall back to "" or 0, and malformed JSON is caught and only printed.
                Logger.d(TAG, "RtcConnectionStateObserver onMessage, message:" + new String(httpString));
                try {
                    JSONObject jsonObject = new JSONObject(new String(httpString));
                    if (!jsonObject.has("action")) {
                        Logger.e(TAG, "processDataChannelMessage:--message--has not action");
                        return;
                    }

                    String action = jsonObject.has("action") ? jsonObject.optString("action") : "";
                    String requestID = jsonObject.has("requestID") ? jsonObject.optString("requestID") : "";
                    int returnValue = jsonObject.has("returnValue") ? jsonObject.optInt("returnValue") : 0;
                    int channelId = jsonObject.has("channelId") ? jsonObject.optInt("channelId") : 0;
                    String connectionId = jsonObject.has("connectionId") ? jsonObject.optString("connectionId") : "";
                    // get(...).toString() turns a nested object into text. The forwarded "data" is
                    // therefore a JSON string, not a nested object.
                    String data = jsonObject.has("data") ? jsonObject.get("data").toString() : "";
                    Logger.d(TAG, "RtcConnectionStateObserver onMessage, action=" + action);
                    // Only the listed actions are forwarded. For dcFetchReport, "parameters"
                    // replaces "data" when present:
                    // {"action":"dcFetchReport","parameters":{"a":1}} forwards data as the string
                    // {"a":1}.
                    switch (action) {
                        case "dcOpen":
                        case "dcClose":
                        case "dcGetSdVideoList":
                        case "dcGetSdVideoInfo":
                        case "dcFetchFile":
                        case "dcCancelFile":
                        case "dcGetSdEventList":
                        case "dcGetSdSearchOption":
                            break;
                        case "dcFetchReport":
                            if (jsonObject.has("parameters")) {
                                data = jsonObject.get("parameters").toString();
                            }
                            break;
                        default:
                            // Unknown actions are dropped silently, and native code is never told
                            // about them.
                            return;
                    }

                    JSONObject object = new JSONObject();
                    object.put("action", action);
                    // The incoming key requestID is written out as requestId. Native code must
                    // read the renamed key.
                    object.put("requestId", requestID);
                    object.put("connectionId", connectionId);
                    object.put("returnValue", returnValue);
                    object.put("channelId", channelId);
                    object.put("data", data);
                    Logger.d(TAG, "Deliver message to Native, sn=" + sn + ",msg=" + object.toString());
                    onMessageNative(sn, object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBinaryData(byte[] buffer, int dataLength, int channelId) {
                // Forwards the raw buffer to native code, tagged with this connection's serial
                // number and the channel id.
                DataChannelTransferProxy.onBinaryData(sn, channelId, buffer);
            }

            public void onClose() {

            }
        };

        /**
         * Stores the key, creates a player for it, and opens an enabled RTC connection observed by
         * connectionObserver. If the connection is already CONNECTED when it returns, the command
         * channel is set up at once, so sendDcMessage works without waiting for a state callback.
         */
        public void createRtcConnection(String sn) {
            Logger.d(TAG, "RtcConnection.createRtcConnection, sn:" + sn);
            this.sn = sn;
            player = A4xPlayerManager
                    .instance()
                    .createPlayer(sn);
            Logger.d(TAG, "RtcConnection.createRtcConnection, after createPlayer");
            // Resetting here keeps channels from an earlier connection from lingering when a map
            // entry is reused.
            dataChannels.clear();
            cmdTransportChannel = null;
            A4xRtcParam param = new A4xRtcParam();
            param.enabled = true;
            peerConnection = player.createRtcConnection(param, connectionObserver);
            connectionState = peerConnection.getState();
            if (PeerConnection.PeerConnectionState.CONNECTED == peerConnection.getState()) {
                cmdTransportChannel = peerConnection.getDataChannel();
                cmdTransportChannel.setObserver(dataChannelObserver);
                dataChannels.add(cmdTransportChannel);
            }
            Logger.d(TAG, "RtcConnection.createRtcConnection, exit");
        }

        /**
         * Checks the live peer-connection state, not the cached connectionState, and returns null
         * unless it is CONNECTED. The new channel shares dataChannelObserver and is appended to
         * dataChannels so that close and query calls can find it.
         */
        public A4xDataChannel createDataChannel(String label) {
            Logger.d(TAG, "RtcConnection.createDataChannel, label:" + label);
            if (peerConnection == null || peerConnection.getState() != PeerConnection.PeerConnectionState.CONNECTED) {
                Logger.d(TAG, "RtcConnection.createDataChannel return null, exit");
                return null;
            }

            A4xDataChannel dataChannel = peerConnection.createDataChannel(label, dataChannelObserver);
            Logger.d(TAG, "RtcConnection.createDataChannel, A4xDataChannel=" + dataChannel + "state=" + dataChannel.getState());
            dataChannels.add(dataChannel);

            Logger.d(TAG, "RtcConnection.createDataChannel, exit");
            return dataChannel;
        }

        /**
         * Only asks the player to destroy its RTC connection. connectionState and the channel list
         * change later, if and when the observer reports the resulting state.
         */
        public void closeP2pConnection() {
            if (player != null) {
                player.destroyRtcConnection();
            }
        }

        public PeerConnection.PeerConnectionState getConnectionState() {
            Logger.d(TAG, "getConnectionState, mConnectionState:" + connectionState);
            return connectionState;
        }

        /**
         * Linear scan in insertion order that returns the first channel whose id matches, or null
         * when none does.
         */
        public A4xDataChannel getDataChannelById(int id) {
            Logger.d(TAG, "getDataChannelById, id:" + id);
            for (A4xDataChannel channel : dataChannels) {
                if (channel == null) {
                    Logger.e(TAG, "channel is null");
                    break;
                }
                if (channel.getChannelId() == id) {
                    return channel;
                }
            }
            return null;
        }

        /**
         * Linear scan in insertion order comparing labels with equals. It returns the first match
         * or null.
         */
        public A4xDataChannel getDataChannelByLabel(String label) {
            Logger.d(TAG, "getDataChannelByLabel, label:" + label);
            for (A4xDataChannel channel : dataChannels) {
                if (channel == null) {
                    Logger.e(TAG, "channel is null");
                    break;
                }
                if (channel.getChannelLabel().equals(label)) {
                    return channel;
                }
            }
            return null;
        }

        /**
         * Uses List.remove, which removes only the first equal element and does nothing if the
         * channel is absent.
         */
        public void removeDataChannel(A4xDataChannel channel) {
            dataChannels.remove(channel);
        }
    }

    /**
     * Callbacks implemented in the loaded native library. Each one carries the serial number so
     * the native side can route the event to the right device.
     */
    public static native void onDcOpen(String sn, int channelId, String label);
    public static native void onDcStateChange(String sn, int channelId, int state);
    public static native void onPcStateChange(String sn, int state);
    public static native void onBinaryData(String sn, int channelId, byte[] buffer);
    public static native void onMessageNative(String sn, String message);
    public static native void initDcTransfer(AssetManager assetManager);
}
