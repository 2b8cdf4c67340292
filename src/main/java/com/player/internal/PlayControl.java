/*
 * Sends commands to a device over a data channel and routes each reply back to the callback the
 * caller supplied. Many request methods make a request id and then, under lock, register a timed
 * entry in the delay caller and store the callback in one of three maps keyed by that id, before
 * sending. Some commands are fire-and-forget and register nothing: startLive, stopLive, playback
 * start and stop, closeP2P and datachannelAnswer. onCommandResponse matches a reply by removing
 * the timed entry for its id, then calls and removes the stored callback; when the delay caller
 * reports an entry through taskListener instead, the callback gets a completion or a timeout
 * error. stop() fails or drops every pending callback, and getPlayControl keeps one shared
 * instance per serial number.
 */
package com.player.internal;

import com.player.A4xCommonEntity;
import com.player.CompletionCallback;
import com.player.IntHolder;
import com.player.MediaPlayerController;
import com.player.ResultCallback;
import com.player.VideoInfoCallback;
import com.player.VideoInfoList;
import com.player.VideoSliceList;
import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public constructor builds a new instance with its own data channel each time. getPlayControl
 * instead returns the instance cached for a serial number.
 */
public class PlayControl {
    public final static int unsetCode = 0;

    /**
     * The public wrappers pass this flag on as the command's binary flag. When it is false,
     * triggerAlarm, SetWhiteLight, setLiveResolution, stopLive and closeP2P also replace the
     * serial number with null, so the command carries no targetId.
     */
    public boolean sendSerialNumber = false;
    /**
     * enableTracking sets this to the requested value before the command is sent. It therefore
     * holds the last value asked for, not a state the device has confirmed.
     */
    public boolean trackingEnabled = false;
    /**
     * Every command is sent through this public, replaceable channel. Several methods return early
     * without calling the callback when it is null or not ready.
     */
    public DataChannelCommand dataChannel;

    /**
     * Receives the action and info of data channel responses that carry info.
     */
    public interface DataChannelMessageListener {
        void onDataChannelMessage(String messageType, String jsonData);
    }

    /**
     * Optional. When set, onCommandResponse calls it for every reply whose info is non-empty,
     * before the reply is routed to callbacks and before lock is taken.
     */
    private DataChannelMessageListener messageListener = null;

    /**
     * Replaces any earlier listener. Passing null turns notifications off, because
     * onCommandResponse checks for null before calling it.
     */
    public void setDataChannelMessageListener(DataChannelMessageListener listener) {
        messageListener = listener;
    }

    /**
     * When sendSerialNumber is false the serial is dropped, so the alarm command goes out without
     * a targetId.
     */
    public void triggerAlarm(String deviceSN, final ResultCallback cb) {
        String devSN = sendSerialNumber ? deviceSN : null;
        triggerAlarmX(devSN, cb, sendSerialNumber);
    }

    /**
     * trigger alarm on the device
     *
     * @param deviceSN device serial number
     * @param cb       ResultCallback
     */
    public void triggerAlarmX(String deviceSN, final ResultCallback cb, boolean binaryMode) {
        AppLogger.d("PlayControl", "triggerAlarmX enter");
        String requestId = makeRequestId();
        // The timed entry and the callback are registered before the send, so a reply that arrives
        // at once still finds them. Both are added under lock because replies, timeouts and stop()
        // read the maps under the same lock.
        synchronized (lock) {
            // The action string must match the one onCommandResponse switches on; "triggerAlarm"
            // shares the case that turns a non-zero returnVal into onError. The first argument is
            // 40 here and in most other requests.
            delayCaller.cacheDelayRequestCall(40, requestId, "triggerAlarm", true,
                    taskListener);
            commandCallbacks.put(requestId, cb);
        }

        DataChannelCommand.Command command = new DataChannelCommand.Command();
        command.requestId = requestId;
        command.action = "triggerAlarm";
        command.targetId = deviceSN;
        command.binary = binaryMode;

        // A failed send is only logged. The callback stays registered until a reply, taskListener
        // or stop() removes it.
        if (dataChannel.sendCmdMessage(command, false) != 0) {
            AppLogger.d("PlayControl", "triggerAlarmX send failed");
        }
    }
    /**
     * 设置设备端云台角度
     *
     * @param deviceSN   设备序列号
     * @param pitch 俯仰
     * @param yaw   偏航
     * @param cb       ResultCallback
     */
    public void PTZControl(String deviceSN, float pitch,float yaw, final ResultCallback cb){
        // This wrapper passes the serial through unchanged even when sendSerialNumber is false,
        // unlike triggerAlarm and SetWhiteLight.
        PTZControlX(deviceSN,pitch,yaw,cb,sendSerialNumber);
    }
    public void PTZControlX(String deviceSN , float pitch,float yaw,final ResultCallback cb,boolean binaryMode){
        // When the channel is missing or not ready the method returns without registering anything
        // and without calling the callback.
        if (this.dataChannel == null || !(this.dataChannel.ready())){
            return ;
        }
        String requestId = makeRequestId();
        synchronized (lock){
            delayCaller.cacheDelayRequestCall(40,requestId,"rotate",true,taskListener);
            commandCallbacks.put(requestId,cb);
        }
        DataChannelCommand.Command command = new DataChannelCommand.Command();
        command.requestId = requestId;
        command.targetId = deviceSN;
        command.action = "rotate";
        // Pitch and yaw are wrapped in an Orientation and sent as its JSON form. The "rotate"
        // reply is handled by its own case in onCommandResponse.
        CommonEntry.Orientation orientation = new CommonEntry.Orientation(pitch,yaw);
        command.parameters = orientation.toJson();
        command.binary = binaryMode;
        if (dataChannel.sendCmdMessage(command,false) != 0){
            AppLogger.d("PlayControl","PTZControlX send failed");
        }
    }

    /**
     * Does nothing, and never calls the callback, unless the channel exists and is ready. The
     * command is always sent with binary set to true, whatever sendSerialNumber holds.
     */
    public void userCtrlZoom(String deviceSN, double delta_x, double delta_y, ResultCallback cb) {
        if (this.dataChannel != null && this.dataChannel.ready()) {
            String requestId = makeRequestId();
            synchronized (lock) {
                delayCaller.cacheDelayRequestCall(40, requestId, "userCtrlZoom", true, taskListener);
                commandCallbacks.put(requestId, cb);
            }

            DataChannelCommand.Command command = new DataChannelCommand.Command();
            command.requestId = requestId;
            command.targetId = deviceSN;
            command.action = "userCtrlZoom";
            // The body carries the two deltas under "delta_x" and "delta_y". The reply goes
            // through the case shared with enableTracking.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("delta_x", delta_x);
                jsonObject.put("delta_y", delta_y);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            command.parameters = jsonObject.toString();
            command.binary = true;
            if (this.dataChannel.sendCmdMessage(command, false) != 0) {
                AppLogger.d("PlayControl", "userCtrlZoom send failed");
            }
        }
    }

    public void SetWhiteLight(String deviceSN, boolean on, final ResultCallback cb) {
        // The serial becomes null unless sendSerialNumber is set; the same flag is then passed on
        // as the binary flag.
        deviceSN = sendSerialNumber ? deviceSN : null;
        SetWhiteLightX(deviceSN, on, cb, sendSerialNumber);
    }

    public void SetWhiteLightX(String deviceSN, boolean on, final ResultCallback cb, boolean binaryMode) {
        if (this.dataChannel == null || !(this.dataChannel.ready())) {
            return;
        }
        String requestId = makeRequestId();
        synchronized (lock) {
            delayCaller.cacheDelayRequestCall(40, requestId, "setWhiteLight", true,
                    taskListener);
            commandCallbacks.put(requestId, cb);
        }

        DataChannelCommand.Command command = new DataChannelCommand.Command();
        command.action = "setWhiteLight";
        command.targetId = deviceSN;
        command.requestId = requestId;
        // The device receives 2 for on and 1 for off, wrapped in an IntValue. For example, on=true
        // sends 2.
        int data = on ? 2 : 1;

        CommonEntry.IntValue intValue = new CommonEntry.IntValue(data);
        command.parameters = intValue.toJson();
        command.binary = binaryMode;
        if (dataChannel.sendCmdMessage(command, false) != 0) {
            AppLogger.d("PlayControl", "SetWhiteLightX send failed");
        }
    }

    /**
     * Only checks that the channel exists, not that it is ready. trackingEnabled is updated before
     * the request is even built.
     */
    public void enableTracking(String deviceSN, boolean enable, final ResultCallback cb) {
        if (this.dataChannel == null)
            return;

        trackingEnabled = enable;
        String requestId = makeRequestId();
        synchronized (lock) {
            delayCaller.cacheDelayRequestCall(40, requestId, "enableTracking", true,
                    taskListener);
            commandCallbacks.put(requestId, cb);
        }

        DataChannelCommand.Command command = new DataChannelCommand.Command();
        command.requestId = requestId;
        command.targetId = deviceSN;
        command.action = "enableTracking";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("trackingEnable", enable);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        command.parameters = jsonObject.toString();
        command.binary = true;
        // Passes true as the second argument to sendCmdMessage, as the record list and record day
        // queries do; most other commands pass false.
        if (dataChannel.sendCmdMessage(command, true) !=0 ){
            AppLogger.d("PlayControl", "enableTracking send failed");
        }
    }

    /**
     * Asks the device for its current coordinate. The device's reply data reaches the callback
     * through onSuccess.
     */
    public void addPresetCoordinate(final String name, String deviceSN,
            final ResultCallback callback) {
        addPresetCoordinateX(name, deviceSN, callback, sendSerialNumber);
    }

    public void addPresetCoordinateX(final String name, String deviceSN, final ResultCallback callback, boolean binaryMode) {
        // The name is only logged here; the request sent below carries no parameters and no
        // targetId.
        androidx.work.impl.model.PlayerLogHelpers.logValue("addPresetCoordinateX name:", name, "PlayControl");

        if (this.dataChannel == null || !(this.dataChannel.ready())){
            return;
        }

        String requestId = makeRequestId();
        // wrapped so the response handler can recognise the coordinate request
        ForwardingCallback fwCb = new ForwardingCallback();
        fwCb.delegate = callback;

        synchronized (lock) {
            delayCaller.cacheDelayRequestCall(40,
                    requestId,
                    "getCurCoordinate",
                    true,
                    taskListener);

            // The wrapper is stored, not the caller's callback. onCommandResponse forwards a
            // successful getCurCoordinate reply only when the stored value is a
            // ForwardingCallback.
            commandCallbacks.put(requestId, fwCb);
        }

        DataChannelCommand.Command cmd = new DataChannelCommand.Command();
        cmd.requestId = requestId;
        cmd.action = "getCurCoordinate";
        cmd.binary = binaryMode;

        // If the send fails the wrapper stays registered until a reply, taskListener or stop()
        // removes it.
        if (dataChannel.sendCmdMessage(cmd, false) != 0) {
            AppLogger.d("PlayControl", "addPresetCoordinateX send failed");
        }
    }

    /**
     * Moves the device to the named preset and reports the device's returnVal: zero gives
     * onSuccess, anything else gives onError.
     */
    public void movePreSetCoordinate(final String name, final ResultCallback cb) {
        movePreSetCoordinateX(name, cb, sendSerialNumber);
    }

    public void movePreSetCoordinateX(final String name, final ResultCallback cb, boolean msgNeedsSN) {
        androidx.work.impl.model.PlayerLogHelpers.logValue("movePreSetCoordinateX name:", name, "PlayControl");
        if (this.dataChannel == null || !(this.dataChannel.ready()))
            return;

        String requestId = makeRequestId();

        // wrapped so the response handler can recognise the coordinate request
        ForwardingCallback fwCb = new ForwardingCallback();
        fwCb.delegate = cb;

        synchronized (lock) {
            delayCaller.cacheDelayRequestCall(40,
                    requestId,
                    "moveToCoordinate",
                    true,
                    taskListener);

            // The wrapper is stored here too. The moveToCoordinate case accepts any
            // ResultCallback, so the wrapper only passes calls through to the caller's callback.
            commandCallbacks.put(requestId, fwCb);
        }

        DataChannelCommand.Command cmd = new DataChannelCommand.Command();
        cmd.requestId = requestId;
        cmd.action = "moveToCoordinate";

        // The preset is identified by the caller's name string, which Coordinate serializes as the
        // command parameters.
        CommonEntry.Coordinate coordinate = new CommonEntry.Coordinate(name);
        cmd.parameters = coordinate.toJson();
        // The flag passed in becomes the binary flag; this command sets no targetId.
        cmd.binary = msgNeedsSN;

        if (dataChannel.sendCmdMessage(cmd, false) != 0) {
            AppLogger.d("PlayControl", "movePreSetCoordinateX send failed");
        }
    }

    /**
     * Goes through ApiClient rather than the data channel, so no request id, timed entry or lock
     * is involved. An rc of 0 forwards the raw response body to onSuccess; any other rc calls
     * onError with an empty message.
     */
    public void deletePresetCoordinate(String devSN, final int id, final ResultCallback cb) {

        ApiClient.instance().delPresetCoordinate(devSN, id, new ApiClient.WakeupListener() {
            @Override
            public void onResponse(int rc, String strJSON) {
                androidx.work.impl.model.PlayerLogHelpers.logValue("deletePresetCoordinate, response=", strJSON, "PlayControl");
                if (rc == 0) {
                    cb.onSuccess(rc, strJSON);
                } else {
                    cb.onError(rc, "");
                }
            }
        });
    }

    /**
     * Fetches the presets through ApiClient. The response string is handed on as it was received
     * rather than converted.
     */
    public void getPresetCoordinate(String devSN, final ResultCallback cb) {
        ApiClient.instance().getPresetCoordinate(devSN, new ApiClient.WakeupListener() {
            @Override
            public void onResponse(int rc, String strJSON) {
                androidx.work.impl.model.PlayerLogHelpers.logValue("getPresetCoordinate, response=", strJSON, "PlayControl");
                if (rc == 0) {
                    try {
                        // The body is parsed only to check that it is valid JSON. The original
                        // string, not the parsed object, reaches the callback with rc 0.
                        new JSONObject(strJSON);
                        cb.onSuccess(0, strJSON);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    cb.onError(rc, "");
                }
            }
        });
    }

    /**
     * Holds one timed entry per pending request id. Its listener is taskListener, and
     * onCommandResponse removes entries by id to claim replies.
     */
    private DelayCaller delayCaller = new DelayCaller();
    /**
     * The serial number this instance was created for. startLive uses it for the station-player
     * check; targetIds come from method arguments.
     */
    private String deviceSN;
    /**
     * Maps request id to ResultCallback for every action except the two SD-card queries. Every
     * access in this class happens under lock.
     */
    private HashMap commandCallbacks = new HashMap();
    /**
     * Maps request id to VideoInfoCallback for getSdHasVideoDays queries.
     */
    private HashMap recordDayCallbacks = new HashMap();
    /**
     * Maps request id to CompletionCallback for getSdVideoList queries.
     */
    private HashMap recordFileCallbacks = new HashMap();
    /**
     * Guards the three callback maps and each register or remove step on delayCaller. Callbacks
     * are called while this lock is held, so their code runs inside the critical section.
     */
    private final Object lock = new Object();

    public PlayControl(final String devSN) {
        deviceSN = devSN;
        // Each instance owns a separate DataChannelCommand, which is created here rather than in
        // start().
        dataChannel = new DataChannelCommand();
    }

    /**
     * Only starts the delay caller. The data channel is created in the constructor and is not
     * touched here.
     */
    public void start() {
        if (delayCaller != null)
            delayCaller.start();
    }

    /**
     * Stops the channel first, then settles all pending requests under lock.
     */
    public void stop() {
        if (dataChannel != null)
            dataChannel.stop();

        // Each pending record-file and record-day callback gets ERR_TIMEOUT and is then cleared.
        // Plain command callbacks are cleared without being called, and the delay caller is
        // stopped last, still under lock.
        synchronized (lock) {
            if (recordFileCallbacks != null) {
                if (recordFileCallbacks.size() > 0) {
                    Iterator iterator = recordFileCallbacks.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        CompletionCallback cb = (CompletionCallback) entry.getValue();
                        if (cb != null) {
                            // The timeout error is reused here for requests cut short by stop();
                            // the log line names the request id of each one.
                            cb.onError(A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.index,
                                    A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.value);
                            AppLogger.e("PlayControl",
                                    "PlayControl stop, datachannel cmd call timeout, requestId=" + key);
                        }
                    }
                }
                recordFileCallbacks.clear();
            }

            if (commandCallbacks != null) {
                commandCallbacks.clear();
            }

            if (recordDayCallbacks != null) {
                if (recordDayCallbacks.size() > 0) {
                    Iterator iterator = recordDayCallbacks.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        VideoInfoCallback dayCb = (VideoInfoCallback) entry.getValue();
                        if (dayCb != null) {
                            dayCb.onError(A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.index,
                                    A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.value);
                            AppLogger.e("PlayControl",
                                    "PlayControl stop, datachannel cmd call timeout, requestId=" + key);
                        }
                    }
                }

                recordDayCallbacks.clear();
            }

            if (delayCaller != null)
                delayCaller.stop();
        }
    }

    /**
     * Called by the delay caller for a timed entry that no reply claimed. It finds the callback by
     * the entry's action and request id.
     */
    public DelayCaller.DelayCallback taskListener = new DelayCaller.DelayCallback() {
        @Override
        public void onComplete(DelayCaller.DelayItem task) {
            AppLogger.w("PlayControl", "AsyncDelayCaller.ITaskEventListener, onComplete, action=" + task.action +
                    ", requestId=" + task.requestId);
            synchronized (lock) {
                // The action decides which map holds the callback. getSdVideoList and
                // getSdHasVideoDays have their own maps, and every other action uses
                // commandCallbacks.
                if (task.action.equals("getSdVideoList")) {
                    // A missing callback means a reply or stop() already took it, so nothing is
                    // called.
                    if (recordFileCallbacks.get(task.requestId) != null) {
                        CompletionCallback recordFileCallback = (CompletionCallback) recordFileCallbacks
                                .get(task.requestId);
                        // Completion without a reply reaches the caller as onComplete(0, null),
                        // with no slice list.
                        recordFileCallback.onComplete(0, null);
                        recordFileCallbacks.remove(task.requestId);
                    }
                } else if (task.action.equals("getSdHasVideoDays")) {
                    if (recordDayCallbacks.get(task.requestId) != null) {
                        VideoInfoCallback recordDayCallback = (VideoInfoCallback) recordDayCallbacks
                                .get(task.requestId);
                        recordDayCallback.onComplete(0, null);
                        recordDayCallbacks.remove(task.requestId);
                    }
                } else {
                    if (commandCallbacks.get(task.requestId) != null) {
                        ResultCallback cb = (ResultCallback) commandCallbacks.get(task.requestId);
                        // A plain command whose entry completes without a reply is reported as
                        // success, with rc 0 and an empty body.
                        cb.onSuccess(0, "");
                        commandCallbacks.remove(task.requestId);
                    }
                }
            }
        }

        @Override
        public void onError(DelayCaller.DelayItem task) {
            AppLogger.w("PlayControl", "AsyncDelayCaller.ITaskEventListener, onError, action=" + task.action +
                    ", requestId=" + task.requestId);
            synchronized (lock) {
                if (task.action.equals("getSdVideoList")) {
                    if (recordFileCallbacks.get(task.requestId) != null) {
                        CompletionCallback recordFileCallback = (CompletionCallback) recordFileCallbacks
                                .get(task.requestId);
                        recordFileCallback.onError(A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.index,
                                A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.value);
                        recordFileCallbacks.remove(task.requestId);
                    }
                } else if (task.action.equals("getSdHasVideoDays")) {
                    if (recordDayCallbacks.get(task.requestId) != null) {
                        VideoInfoCallback recordDayCallback = (VideoInfoCallback) recordDayCallbacks
                                .get(task.requestId);
                        recordDayCallback.onError(A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.index,
                                A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.value);
                        recordDayCallbacks.remove(task.requestId);
                    }
                } else {
                    if (commandCallbacks.get(task.requestId) != null) {
                        ResultCallback cb = (ResultCallback) commandCallbacks.get(task.requestId);
                        cb.onError(A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.index,
                                A4xCommonEntity.ErrorMessage.ERR_TIMEOUT.value);
                        commandCallbacks.remove(task.requestId);
                    }
                }
            }
        }
    };

    /**
     * Passes both outcomes to delegate and ignores them when delegate is null. Its type marks
     * coordinate requests for the getCurCoordinate case.
     */
    public static class ForwardingCallback implements ResultCallback {
        ResultCallback delegate;

        @Override
        public void onError(int rc, String strJSON) {
            if (delegate != null) {
                delegate.onError(rc, strJSON);
            }
        }

        @Override
        public void onSuccess(int rc, String strJSON) {
            if (delegate != null) {
                delegate.onSuccess(rc, strJSON);
            }
        }
    }

    /**
     * Handles a reply from the device. A reply is delivered to a callback only while its timed
     * entry is still held. Removing that entry claims the reply, so each request id is answered at
     * most once, by this method or by taskListener.
     */
    public void onCommandResponse(DataChannelCommand.Response2 response) {
        androidx.work.impl.model.PlayerLogHelpers.logTextValue(
                new StringBuilder("PlayControl, onCommandResponse, command.action=").append(response.action)
                        .append(", requestId="),
                response.id, "PlayControl"
        );

        // The listener sees every reply that has info, whether or not a callback is waiting. An
        // exception it throws is logged and does not stop the routing below.
        if (messageListener != null && !response.info.isEmpty()) {
            try {
                messageListener.onDataChannelMessage(response.action, response.info);
            } catch (Exception exception) {
                AppLogger.e("PlayControl", "Error notifying DataChannelMessageListener: " + exception.getMessage());
            }
        }

        // Lookup and removal happen under the same lock that taskListener and stop() use, so a
        // reply and a timeout cannot both call one callback.
        synchronized (lock) {
            switch (response.action)     {

                // The live start and stop replies are only logged; startLive and stopLive register
                // no callback.
                case "startLive":{
                    AppLogger.d("PlayControl", "onCommandResponse, CMD_START_LIVE response");
                    break;
                }
                case "stopLive":{
                    AppLogger.e("PlayControl", "onCommandResponse, CMD_STOP_LIVE response");
                    break;
                }
                // Reply to PTZControlX.
                case "rotate":{
                    AppLogger.d("PlayControl", "onCommandResponse, PTZ_CONTROL, response=" + response.data);
                    // process response for PTZControl
                    DelayCaller.DelayItem delayDeviceStatus = delayCaller
                            .removeDelayTaskByRequestId(response.id);
                    // A null means no timed entry is held for this id. The reply is then logged as
                    // a timeout and dropped without touching the callback map.
                    if (delayDeviceStatus == null) {
                        AppLogger.e("PlayControl",
                                "onCommandResponse, request response timeout,action="
                                        + response.action);
                        break;
                    }

                    if (commandCallbacks.get(delayDeviceStatus.requestId) == null) {
                        break;
                    }

                    ResultCallback PTZControlRequestResp = (ResultCallback) commandCallbacks
                            .get(delayDeviceStatus.requestId);
                    IntHolder returnVal = new IntHolder();
                    returnVal.value = response.returnVal;
                    // Always calls onSuccess, even for a non-zero returnVal. The rc is returnVal,
                    // and the body is fastjson's serialization of an IntHolder holding it.
                    PTZControlRequestResp.onSuccess(response.returnVal, JSON.toJSONString(returnVal));
                    commandCallbacks.remove(delayDeviceStatus.requestId);
                    break;
                }
                // Shared by the white light, resolution and alarm replies. A non-zero returnVal
                // becomes onError with that code and an empty message; zero becomes onSuccess(0,
                // "").
                case "setWhiteLight":
                case "setLiveResolution":
                case "triggerAlarm":{
                    DelayCaller.DelayItem delayDeviceStatus = delayCaller
                            .removeDelayTaskByRequestId(response.id);
                    if (delayDeviceStatus == null) {
                        AppLogger.e("PlayControl",
                                "onCommandResponse, request response timeout,action="
                                        + response.action);
                        break;
                    }

                    if (commandCallbacks.get(delayDeviceStatus.requestId) == null) {
                        break;
                    }

                    ResultCallback setResolutionRequestResp = (ResultCallback) commandCallbacks
                            .get(delayDeviceStatus.requestId);
                    if (response.returnVal != 0) {
                        setResolutionRequestResp.onError(response.returnVal, "");
                    } else {
                        setResolutionRequestResp.onSuccess(0, "");
                    }
                    commandCallbacks.remove(delayDeviceStatus.requestId);
                    break;
                }
                // Tracking and zoom replies follow the same rule as the case above. The only
                // difference is that success passes returnVal, which is 0 here.
                case "enableTracking":
                case "userCtrlZoom":{
                    AppLogger.d("PlayControl", "onCommandResponse, action:" + response.action);
                    DelayCaller.DelayItem delayDeviceStatus = delayCaller
                            .removeDelayTaskByRequestId(response.id);

                    if (delayDeviceStatus == null) {
                        AppLogger.e("PlayControl",
                                "onCommandResponse, request response timeout,action="
                                        + response.action);
                        break;
                    }
                    if (commandCallbacks.get(delayDeviceStatus.requestId) == null) {
                        break;
                    }

                    ResultCallback enableTrackingRequestResp = (ResultCallback) commandCallbacks
                            .get(delayDeviceStatus.requestId);
                    if (response.returnVal != 0) {
                        enableTrackingRequestResp.onError(response.returnVal, "");
                    } else {
                        enableTrackingRequestResp.onSuccess(response.returnVal, "");
                    }
                    commandCallbacks.remove(delayDeviceStatus.requestId);
                    break;
                }
                // Seek replies need no routing.
                case "replaySeek":{

                    break;
                }
                // Reply to addPresetCoordinateX.
                case "getCurCoordinate":{

                    DelayCaller.DelayItem delayDeviceStatus = delayCaller.removeDelayTaskByRequestId(response.id);
                    if (delayDeviceStatus == null) {
                        AppLogger.e("PlayControl", "onCommandResponse, request response timeout,action=".concat(response.action));
                        break;
                    }

                    if (commandCallbacks.get(delayDeviceStatus.requestId) == null) {
                        break;
                    }

                    // A failed reply reaches any stored ResultCallback. A successful one is
                    // forwarded only through a ForwardingCallback.
                    if (response.returnVal != 0) {
                        ResultCallback cb = (ResultCallback) commandCallbacks.get(delayDeviceStatus.requestId);
                        cb.onError(response.returnVal, "");
                    } else {
                        ForwardingCallback fwCb = null;
                        if (commandCallbacks.get(delayDeviceStatus.requestId) instanceof ForwardingCallback) {
                            fwCb = (ForwardingCallback) commandCallbacks.get(delayDeviceStatus.requestId);
                        }

                        // A stored callback of another type is left in the map.
                        if (fwCb == null) {
                            break;
                        }

                        // The device's coordinate data becomes the success body.
                        fwCb.onSuccess(0, response.data);
                    }
                    commandCallbacks.remove(delayDeviceStatus.requestId);
                    break;
                }
                // Reply to movePreSetCoordinateX. Any stored ResultCallback is answered, so the
                // wrapper just passes the result on.
                case "moveToCoordinate":{
                    DelayCaller.DelayItem delayDeviceStatus = delayCaller.removeDelayTaskByRequestId(response.id);
                    if (delayDeviceStatus == null) {
                        AppLogger.e("PlayControl", "onCommandResponse, request response timeout,action=".concat(response.action));
                        break;
                    }

                    if (commandCallbacks.get(delayDeviceStatus.requestId) == null) {
                        break;
                    }

                    ResultCallback cb = (ResultCallback) commandCallbacks.get(delayDeviceStatus.requestId);
                    if (response.returnVal != 0) {
                        cb.onError(response.returnVal, "");
                    } else {
                        cb.onSuccess(0, "");
                    }

                    commandCallbacks.remove(delayDeviceStatus.requestId);
                    break;
                }
                // Reply to getRecordFileList. Its callback is looked up in recordFileCallbacks,
                // not commandCallbacks.
                case "getSdVideoList":{
                    DelayCaller.DelayItem delayDeviceStatus = delayCaller
                            .removeDelayTaskByRequestId(response.id);
                    if (delayDeviceStatus == null) {
                        AppLogger.e("PlayControl",
                                "onCommandResponse, request response timeout,action="
                                        + response.action);
                        break;
                    }

                    if (recordFileCallbacks.get(delayDeviceStatus.requestId) == null) {
                        break;
                    }

                    CompletionCallback getRecordFileListRequestResp = (CompletionCallback) recordFileCallbacks
                            .get(delayDeviceStatus.requestId);
                    // The list is built from data before returnVal is checked, but it is only
                    // passed on when returnVal is 0.
                    VideoSliceList videoSliceList = new VideoSliceList(response.data);
                    if (response.returnVal != 0) {
                        AppLogger.e("PlayControl",
                                "CMD_GET_RECORD_FILE_LIST failed, returnVal="
                                        + response.returnVal);
                        getRecordFileListRequestResp.onError(response.returnVal, "");
                    } else {
                        AppLogger.e("PlayControl", "CMD_GET_RECORD_FILE_LIST SUCC");
                        getRecordFileListRequestResp.onComplete(0, videoSliceList);
                    }

                    recordFileCallbacks.remove(delayDeviceStatus.requestId);
                    break;
                }
                // Reply to getHasRecordDays, routed through recordDayCallbacks.
                case "getSdHasVideoDays":{
                    DelayCaller.DelayItem delayDeviceStatus = delayCaller
                            .removeDelayTaskByRequestId(response.id);
                    if (delayDeviceStatus == null) {
                        AppLogger.e("PlayControl",
                                "onCommandResponse, request response timeout,action="
                                        + response.action);
                        break;
                    }

                    if (recordDayCallbacks.get(delayDeviceStatus.requestId) == null) {
                        break;
                    }

                    VideoInfoCallback getHasRecordDayRequestResp = (VideoInfoCallback) recordDayCallbacks
                            .get(delayDeviceStatus.requestId);
                    // As above, the list is built first and delivered only on success.
                    VideoInfoList videoInfoList = new VideoInfoList(response.data);
                    if (response.returnVal != 0) {
                        AppLogger.e("PlayControl",
                                "CMD_GET_HAS_RECORD_DAYS failed, returnVal="
                                        + response.returnVal);
                        getHasRecordDayRequestResp.onError(response.returnVal, "");
                    } else {
                        getHasRecordDayRequestResp.onComplete(0, videoInfoList);
                    }
                    recordDayCallbacks.remove(delayDeviceStatus.requestId);
                    break;
                }
                // These replies have no callbacks to settle. Like any action without a case, they
                // leave all maps and timed entries untouched.
                case "startPlaySdVideo":{

                    break;
                }
                case "stopPlaySdVideo":{

                    break;
                }
                case "replayDevReport":{

                    break;
                }
                case "requestChangeTransceiverOffer":{
                    break;
                }
                case "changeTransceiverOffer":{
                    break;
                }
            }

        }
    }

    /**
     * Joins the current milliseconds and a random number from 0 to 999 with a dash; for example,
     * 123456 and 7 give "123456-7". It synchronizes on the instance, not on lock.
     */
    synchronized public String makeRequestId() {
        long curTime = System.currentTimeMillis();
        int randomId = new Random().nextInt(1000);
        return String.valueOf(curTime) + "-" + randomId;
    }

    /**
     * Fire-and-forget: no timed entry or callback, and no readiness check on the channel.
     */
    public void startPlayback(long startTime) {

        boolean devNeedsSN = sendSerialNumber;
        AppLogger.d("PlayControl", "startPlaybackX enter");
        DataChannelCommand.Command cmd = new DataChannelCommand.Command();
        String requestId = makeRequestId();

        cmd.requestId = requestId;
        cmd.action = "startPlaySdVideo";
        // The end time is given as 0, and only the seek form of the range is sent.
        CommonEntry.TimeRange timeRange = new CommonEntry.TimeRange(startTime, 0L);
        cmd.parameters = timeRange.toSeekPlayJson();
        cmd.binary = devNeedsSN;
        if (dataChannel.sendCmdMessage(cmd, false) != 0) {
            AppLogger.d("PlayControl", "startPlaybackX send failed");
        }
    }

    /**
     * Uses a fresh request id that is not registered anywhere, so any reply is ignored by
     * onCommandResponse.
     */
    public void stopPlayback() {
        boolean devNeedsSN = sendSerialNumber;
        AppLogger.d("PlayControl", "stopPlaybackX enter");
        DataChannelCommand.Command cmd = new DataChannelCommand.Command();
        String requestId = makeRequestId();

        cmd.requestId = requestId;
        cmd.action = "stopPlaySdVideo";
        cmd.binary = devNeedsSN;
        if (dataChannel.sendCmdMessage(cmd, false) != 0) {
            AppLogger.d("PlayControl", "stopPlaybackX send failed");
        }
    }

    public void changeTransceiverOffer(String newOffer, final ResultCallback cb) {
        changeTransceiverOfferX(newOffer, cb, sendSerialNumber);
    }

    /**
     * Registers a timed entry and callback like the other requests but sets no targetId. The
     * "changeTransceiverOffer" case in onCommandResponse does nothing, so the callback is settled
     * only by taskListener or stop().
     */
    public void changeTransceiverOfferX(String newOffer, final ResultCallback cb, boolean msgNeedsSN) {
        AppLogger.d("PlayControl", "changeTransceiverOfferX enter");
        String requestId = makeRequestId();

        synchronized (lock) {
            delayCaller.cacheDelayRequestCall(40,
                    requestId,
                    "changeTransceiverOffer",
                    true,
                    taskListener);

            commandCallbacks.put(requestId, cb);
        }
        DataChannelCommand.Command cmd = new DataChannelCommand.Command();
        cmd.requestId = requestId;
        cmd.action = "changeTransceiverOffer";
        // The new offer string is wrapped in an SdpOffer and sent as its JSON.
        CommonEntry.SdpOffer sdpOffer = new CommonEntry.SdpOffer(newOffer);
        cmd.parameters = sdpOffer.toJson();
        cmd.binary = msgNeedsSN;
        if (dataChannel.sendCmdMessage(cmd, false) != 0) {
            AppLogger.d("PlayControl", "changeTransceiverOfferX send failed");
        }
    }

    public void datachannelAnswer(String requestId, String action, String jsonResponse) {
        datachannelAnswerX(requestId, action, jsonResponse, sendSerialNumber);
    }

    /**
     * Answers with the request id and action supplied by the caller instead of making a new id,
     * and registers nothing locally.
     */
    public void datachannelAnswerX(String requestId, String action, String jsonResponse, boolean msgNeedsSN) {
        AppLogger.d("PlayControl", "datachannelAnswerX enter");
        DataChannelCommand.Command cmd = new DataChannelCommand.Command();

        cmd.requestId = requestId;
        cmd.action = action;

        // The caller's JSON text is wrapped in a ReturnValue and sent as that object's JSON.
        CommonEntry.ReturnValue returnValue = new CommonEntry.ReturnValue(jsonResponse);
        cmd.parameters = returnValue.toJson();
        cmd.binary = msgNeedsSN;
        if (dataChannel.sendCmdMessage(cmd, false) != 0) {
            AppLogger.d("PlayControl", "datachannelAnswerX send failed");
        }
    }

    public void setLiveResolution(String deviceSN, String resolution, A4xCommonEntity.MediaStreamParam mediaStreamParam, final ResultCallback cb) {
        deviceSN = sendSerialNumber ? deviceSN : null;
        setLiveResolutionX(deviceSN, resolution, cb, sendSerialNumber, mediaStreamParam);
    }

    /**
     * The timed entry and callback are registered before the parameters are built, so a JSON error
     * still leaves the request pending.
     */
    public void setLiveResolutionX(String deviceSN, String resolution, final ResultCallback cb, boolean binaryMode, A4xCommonEntity.MediaStreamParam mediaStreamParam) {
        AppLogger.d("PlayControl",
                "setLiveResolutionX enter liveSN:" + deviceSN + ", resolution:" + resolution);

        String requestId = makeRequestId();
        synchronized (lock) {
            // Uses 5 as the first argument, where the other requests use 40.
            delayCaller.cacheDelayRequestCall(5, requestId,
                    "setLiveResolution", true, taskListener);
            commandCallbacks.put(requestId, cb);
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // "value" holds the size mapped from the resolution label, and "resolution" holds the
            // label itself.
            String value = CodecUtils.mapVideoSize(resolution);
            jsonObject.put("value", value);
            jsonObject.put("resolution", resolution);

            if (mediaStreamParam != null && mediaStreamParam.streams.size() > 0) {
                JSONArray mediasArray = new JSONArray();
                // Each track adds a media and resolution object to "medias". "stream" is
                // overwritten on every pass, so for tracks with streams s1 then s2 the body ends
                // with "stream": s2 and two medias entries.
                for (A4xCommonEntity.MediaStreamParam.StreamTrack stream : mediaStreamParam.streams) {
                    jsonObject.put("stream", stream.stream);
                    JSONObject trackJson = new JSONObject();
                    trackJson.put("media", stream.track);
                    trackJson.put("resolution", stream.resolution);
                    mediasArray.put(trackJson);
                }
                jsonObject.put("medias", mediasArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DataChannelCommand.Command cmd = new DataChannelCommand.Command();
        cmd.requestId = requestId;
        cmd.parameters = jsonObject.toString();
        cmd.action = "setLiveResolution";
        cmd.targetId = deviceSN;
        cmd.binary = binaryMode;

        // Here a failed send is reported at once. The timed entry is removed and the callback gets
        // onError(-1, ""). If the entry or the callback is no longer held, the request was already
        // settled and nothing more is called.
        if (dataChannel.sendCmdMessage(cmd, false) != 0) {
            AppLogger.e("PlayControl", "setLiveResolutionX failed");
            synchronized (lock) {
                DelayCaller.DelayItem task = delayCaller.removeDelayTaskByRequestId(cmd.requestId);
                if (task == null) {
                    AppLogger.e("PlayControl", "AsyncDelayCaller task is null");
                    return;
                }

                if (commandCallbacks.get(task.requestId) == null) {
                    AppLogger.e("PlayControl", "mNormalDelayRequest request is null");
                    return;
                }

                ((ResultCallback) commandCallbacks.get(task.requestId)).onError(-1, "");
                commandCallbacks.remove(task.requestId);
            }
        }
    }

    /**
     * Returns -1 when the send fails and 0 otherwise. In both cases the callback stays in
     * recordFileCallbacks until a reply, taskListener or stop() removes it.
     */
    public int getRecordFileList(long startTimestamp, long endTimestamp, CompletionCallback cb) {
        boolean binaryMode = sendSerialNumber;
        AppLogger.d("PlayControl",
                "getRecordFileListX enter startTime:" + startTimestamp + ", stopTime" + endTimestamp);
        String requestId = makeRequestId();

        synchronized (lock) {
            delayCaller.cacheDelayRequestCall(40, requestId,
                    "getSdVideoList", true, taskListener);

            recordFileCallbacks.put(
                    requestId,
                    cb
            );
        }

        // Both timestamps go into a TimeRange, and its JSON is sent as the command parameters.
        CommonEntry.TimeRange timeRange = new CommonEntry.TimeRange(startTimestamp, endTimestamp);

        DataChannelCommand.Command cmd = new DataChannelCommand.Command();
        cmd.requestId = requestId;
        cmd.action = "getSdVideoList";
        cmd.parameters = timeRange.toJson();
        cmd.binary = binaryMode;

        if (dataChannel.sendCmdMessage(cmd, true) !=  0) {
            AppLogger.d("PlayControl", "getRecordFileListX send failed");
            return -1;
        }
        return 0;
    }

    /**
     * Works like getRecordFileList but uses recordDayCallbacks and returns nothing.
     */
    public void getHasRecordDays(long startTimestamp, long endTimestamp, VideoInfoCallback cb) {
        boolean binaryMode = sendSerialNumber;
        AppLogger.d("PlayControl",
                "getHasRecordDaysX enter startTime:" + startTimestamp + ", stopTime" + endTimestamp);
        String requestId = makeRequestId();

        synchronized (lock) {
            delayCaller.cacheDelayRequestCall(40, requestId,
                    "getSdHasVideoDays", true, taskListener);
            recordDayCallbacks.put(requestId, cb);
        }

        CommonEntry.TimeRange timeRange = new CommonEntry.TimeRange(startTimestamp, endTimestamp);

        DataChannelCommand.Command cmd = new DataChannelCommand.Command();
        cmd.requestId = requestId;
        cmd.action = "getSdHasVideoDays";
        cmd.parameters = timeRange.toJson();
        cmd.binary = binaryMode;

        if (dataChannel.sendCmdMessage(cmd, true) != 0) {
            AppLogger.d("PlayControl", "getHasRecordDaysX send failed");
        }
    }

    /**
     * Sends up to two commands, both fire-and-forget with fresh request ids. The targetId is the
     * serial passed in, even when sendSerialNumber is false.
     */
    public void startLive(String resolution, String deviceSN, A4xCommonEntity.MediaStreamParam mediaStreamParam) {
        boolean devNeedsSN = sendSerialNumber;

        AppLogger.d("PlayControl",
                "startLiveX resolution:" + resolution + ", liveSN:" + deviceSN);

        // The useDevice step runs only when the player for this instance's own serial is a station
        // player and serial numbers are being sent. It is sent before startLive.
        if (MediaPlayerController.instance().isStationPlayer(this.deviceSN) && devNeedsSN) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("action", "useDevice");
                jsonObject.put("targetId", deviceSN);
                jsonObject.put("resolution", resolution);
                // deviceSdpMode is 1 when the target serial supports multiple tracks and 0
                // otherwise.
                int multiTrack = MediaPlayerController.instance().isSupportMultiTrack(deviceSN) ? 1 : 0;
                jsonObject.put("deviceSdpMode", multiTrack);
                if (mediaStreamParam != null && mediaStreamParam.streams.size() > 0) {
                    JSONObject jsonStreamParam = mediaStreamParam.toJson();
                    // Only "stream" and, if present, "medias" are copied from the stream
                    // parameters' JSON.
                    if (jsonStreamParam != null) {
                        jsonObject.put("stream", jsonStreamParam.optString("stream"));
                        if (jsonStreamParam.has("medias")) {
                            jsonObject.put("medias", jsonStreamParam.getJSONArray("medias"));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DataChannelCommand.Command cmd = new DataChannelCommand.Command();
            cmd.requestId = makeRequestId();
            cmd.action = "useDevice";
            cmd.parameters = jsonObject.toString();
            cmd.targetId = deviceSN;
            cmd.binary = devNeedsSN;
            if (dataChannel.sendCmdMessage(cmd, false) != 0) {
                androidx.work.impl.model.PlayerLogHelpers.logValue("useDevice send failed, devSN:", deviceSN, "PlayControl");
            }
        }

        // The startLive body always carries "size" and "resolution". It also carries "stream" and
        // "medias" from mediaStreamParam when at least one stream is given.
        JSONObject jsonObject = new JSONObject();
        try {
            String value = CodecUtils.mapVideoSize(resolution);
            jsonObject.put("size", value);
            jsonObject.put("resolution", resolution);

            if (mediaStreamParam != null && mediaStreamParam.streams.size() > 0) {
                JSONObject jsonStreamParam = mediaStreamParam.toJson();
                if (jsonStreamParam != null) {
                    jsonObject.put("stream", jsonStreamParam.optString("stream"));
                    if (jsonStreamParam.has("medias")) {
                        jsonObject.put("medias", jsonStreamParam.getJSONArray("medias"));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // No timed entry or callback is registered, so the outcome is seen only through the
        // "startLive" log line in onCommandResponse.
        DataChannelCommand.Command cmd = new DataChannelCommand.Command();
        cmd.requestId = makeRequestId();
        cmd.action = "startLive";
        cmd.parameters = jsonObject.toString();
        cmd.targetId = deviceSN;
        cmd.binary = devNeedsSN;

        if (dataChannel.sendCmdMessage(cmd, false) != 0) {
            androidx.work.impl.model.PlayerLogHelpers.logValue("startLiveX send failed, liveSN:", deviceSN, "PlayControl");
        }
    }

    public void stopLive(String deviceSN, A4xCommonEntity.MediaStreamParam mediaStreamParam) {
        boolean devNeedsSN = sendSerialNumber;
        // The serial is kept only when sendSerialNumber is set; otherwise targetId is null.
        deviceSN = devNeedsSN ? deviceSN : null;

        AppLogger.d("PlayControl", "stopLiveX liveSN:" + deviceSN);
        JSONObject parameters = new JSONObject();
        // Without streams the body is an empty JSON object, sent as {}.
        if (mediaStreamParam != null && mediaStreamParam.streams.size() > 0) {
            parameters = mediaStreamParam.toJson();
        }

        DataChannelCommand.Command cmd = new DataChannelCommand.Command();
        cmd.requestId = makeRequestId();
        cmd.action = "stopLive";
        cmd.parameters = parameters.toString();
        cmd.targetId = deviceSN;
        cmd.binary = devNeedsSN;

        if (dataChannel.sendCmdMessage(cmd, false) != 0) {
            androidx.work.impl.model.PlayerLogHelpers.logValue("stopLiveX send failed, liveSN:", deviceSN, "PlayControl");
        }
    }

    public void closeP2P(String liveSN) {
        // Drops the serial unless sendSerialNumber is set, and passes the same flag on as the
        // binary flag.
        liveSN = sendSerialNumber ? liveSN : null;
        closeP2PX(liveSN, sendSerialNumber);
    }

    /**
     * Fire-and-forget: the request id is not registered, so no callback waits for a reply.
     */
    public void closeP2PX(String liveSN, boolean msgNeedsSN) {
        AppLogger.d("PlayControl", "closeP2PX enter liveSN:" + liveSN);

        DataChannelCommand.Command cmd = new DataChannelCommand.Command();
        cmd.requestId = makeRequestId();
        cmd.action = "closeP2P";
        cmd.targetId = liveSN;
        cmd.binary = msgNeedsSN;
        if (dataChannel.sendCmdMessage(cmd, false) != 0) {
            AppLogger.d("PlayControl", "closeP2PX send failed");
        }
    }

    /**
     * Creates and caches one instance per serial under instanceLock, and later calls return the
     * cached one. Entries are never removed here, a null serial is a valid HashMap key, and the
     * returned instance is not started by this method.
     */
    public static PlayControl getPlayControl(String deviceSN) {
        synchronized (instanceLock) {
            if (instances.containsKey(deviceSN) == false) {
                PlayControl playControl = new PlayControl(deviceSN);
                instances.put(deviceSN, playControl);
                return playControl;
            }
            return (PlayControl) instances.get(deviceSN);
        }
    }

    /**
     * Shared across all callers; reads and writes go through instanceLock in getPlayControl.
     */
    private static HashMap instances = new HashMap();
    private static final Object instanceLock = new Object();
}
