/*
 * Turns command objects into JSON strings and sends them over a peer data channel, either at once
 * or through a queue that is flushed when the channel is open. cmdToStr builds the payload,
 * sendCommand writes it as plain bytes or wrapped in an SCP packet and then tells the observer,
 * and sendCmdMessage picks the synchronous or queued path. The channel and the observer are held
 * only weakly, so once the channel is collected sends return -1 and ready reports false. Queue
 * access is guarded by one lock shared by sendCmdMessage, datachannelReady and stop.
 */
package com.player.internal;

import com.player.A4xPeerFetch;
import com.player.PeerDataChannel;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;

public class DataChannelCommand {
    /**
     * Fields match the JSON keys written by cmdToStr; parameters holds JSON object text that
     * cmdToStr parses.
     */
    public static class Command {
        public String requestId;
        public String connectionId;
        public long timeStamp;
        public String action;
        public String targetId;
        public String parameters;
        public boolean binary;

        public Command() {
            // Seconds, not milliseconds, so commands created within the same second share a
            // requestId, for example now=1000 gives "cmd_1000" for each.
            long now = System.currentTimeMillis()/1000;
            this.requestId = "cmd_" + now;
            this.timeStamp = now;
            this.connectionId = "7893feb";
            this.binary = false;
        }

        /**
         * binary stays false and targetId stays null by Java defaults, so such a command is sent
         * as text with no targetId key.
         */
        public Command(String rId, String cId, long ts, String a, String p) {
            this.requestId = rId;
            this.connectionId = cId;
            this.timeStamp = ts;
            this.action = a;
            this.parameters = p;
        }
    }

    public static class Response2{
        public String id = "";
        public String action = "";
        public String data = "";

        public int returnVal = 0;
        public String info = "";

        /**
         * Only action, data and returnVal are serialized; id and info never appear in the output.
         */
        @Override
        public String toString() {
            JSONObject jobj = new JSONObject();
            try {
                jobj.put("action", action);
                jobj.put("data", data);
                jobj.put("returnVal", returnVal);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jobj.toString();
        }
    }

    public interface DataChannelSendObserver {
        void onDataChannelSend(String action);
    }

    /**
     * FIFO queue of commands sent on the async path, polled by datachannelReady under lock.
     */
    private LinkedList pendingCommands = new LinkedList();
    private LinkedList sentCommands = new LinkedList();
    private WeakReference<PeerDataChannel> connection;

    private WeakReference<DataChannelSendObserver> mSendObserver;
    private final ReentrantLock lock = new ReentrantLock();

    public static String cmdToStr(Command cmd) {
        String jsonstr ="";
        // useDevice bypasses the envelope entirely: the raw parameters text is sent as is.
        if (cmd.action.equals("useDevice")) {
            jsonstr = cmd.parameters;
            return jsonstr;
        }

        JSONObject jcmd = new JSONObject();
        try {
            jcmd.put("requestID", cmd.requestId);
            jcmd.put("connectionID", cmd.connectionId);
            jcmd.put("timeStamp", cmd.timeStamp);
            jcmd.put("action", cmd.action);
            if (cmd.targetId != null){
                jcmd.put("targetId", cmd.targetId);
            }

            // startLive and stopLive copy selected parameter keys to the top level instead of
            // nesting them under "parameters"; startLive needs size and resolution, and a missing
            // one throws, leaving whatever keys were already put.
            if (cmd.action.equals("startLive")) {
                JSONObject jparam = new JSONObject(cmd.parameters);

                String size = jparam.getString("size");
                String resolution = jparam.getString("resolution");
                jcmd.put("size", size);
                jcmd.put("resolution", resolution);

                if (jparam.has("stream")) {
                    String stream = jparam.getString("stream");
                    jcmd.put("stream", stream);
                }

                if (jparam.has("medias")) {
                    JSONArray medias = jparam.getJSONArray("medias");
                    jcmd.put("medias", medias);
                }
            } else if (cmd.action.equals("stopLive")) {
                JSONObject jparam = new JSONObject(cmd.parameters);
                if (jparam.has("stream")) {
                    String stream = jparam.getString("stream");
                    jcmd.put("stream", stream);
                }

                if (jparam.has("medias")) {
                    JSONArray medias = jparam.getJSONArray("medias");
                    jcmd.put("medias", medias);
                }
            } else {
                // Null or empty parameters simply omit the key; text that is not a JSON object
                // throws and is caught below.
                if (cmd.parameters != null && cmd.parameters.length() > 0) {
                    JSONObject jparam = new JSONObject(cmd.parameters);
                    jcmd.put("parameters", jparam);
                }
            }
        } catch (JSONException e) {
            // On any parse failure the partially filled envelope is still returned and sent.
            e.printStackTrace();
        }

        jsonstr = jcmd.toString();
        return jsonstr;
    }

    /**
     * Returns -1 only when no channel is set or it was collected; otherwise 0 once the bytes are
     * handed to sendData.
     */
    private int sendCommand(Command cmd) {
        PeerDataChannel channel = connection == null ? null : connection.get();
        if (channel == null) {
            return -1;
        }

        String cmdStr = cmdToStr(cmd);
        if (cmd.binary) {
            // getBytes uses the platform default charset; the bytes are wrapped in an SCP packet
            // with a fresh stream id.
            byte[] sendBytes = cmdStr.getBytes();
            byte[] data = A4xPeerFetch.constructSCPPacket(A4xPeerFetch.makeSCPStreamId(), sendBytes, false);
            channel.sendData(data, cmd.binary);
        } else {
            channel.sendData(cmdStr.getBytes(), cmd.binary);
        }
        // The observer hears only about commands actually handed to the channel, and gets the
        // action name.
        DataChannelSendObserver sendObserver = mSendObserver == null ? null : mSendObserver.get();
        if (sendObserver != null) {
            sendObserver.onDataChannelSend(cmd.action);
        }
        return 0;
    }

    public void datachannelReady(boolean isLock) {
        lock.lock();
        try {
        // Drains the whole queue in order; a send that fails is logged and the command is dropped,
        // not requeued.
        while (pendingCommands.size() > 0) {
            DataChannelCommand.Command cmd = (DataChannelCommand.Command) pendingCommands.poll();
            if (cmd != null) {
                if (sendCommand(cmd) != 0){
                    AppLogger.e("DataChannelCommand","datachannelReady send failed");
                }
            } else {
                // poll yields null only when the queue is empty, so this just ends the loop.
                break;
            }
        }
        } finally {
            lock.unlock();
        }

    }

    public boolean ready() {
        PeerDataChannel channel = connection == null ? null : connection.get();
        if (channel == null) {
            return false;
        }

        AppLogger.w("DataChannelCommand", "ready, dataChannelState="+channel.getState());
        // Any state other than OPEN, such as connecting or closing, counts as not ready.
        if (channel.getState() == DataChannel.State.OPEN) {
            return true;
        }
        return false;
    }

    public int sendCmdMessage(Command cmd, boolean async) {
        AppLogger.d("DataChannelCommand", "sendCmdMessage action:" + cmd.action + ",requestId:" + cmd.requestId + ", parameters:" + cmd.parameters + ", isBinary:" + cmd.binary + ", async:" + async);
        // Synchronous path never queues: a closed channel makes the command fail with -1.
        if (!async)  {
            if (!ready()) {
                AppLogger.e("DataChannelCommand", "sendCmdMessage failed, datachannel not ready");
                return -1;
            }

            return sendCommand(cmd);
        } else {
            lock.lock();
            // Queued commands wait here until the channel is open and datachannelReady runs; 0 is
            // returned even if nothing was sent yet.
            pendingCommands.offer(cmd);
            lock.unlock();
            if (ready()) {
                datachannelReady(false);
            }
            return 0;
        }
    }

    public void setDataChannelConnection(PeerDataChannel connection){
        this.connection = new WeakReference<>(connection);
    }

    public void setDataChannelSendObserver(DataChannelSendObserver observer){
        this.mSendObserver = new WeakReference<>(observer);
    }

    /**
     * Commands still waiting in the queue are discarded and never sent.
     */
    public void stop() {
        try {
            lock.lock();
            pendingCommands.clear();
            sentCommands.clear();
        } finally {
            lock.unlock();
        }
    }

}
