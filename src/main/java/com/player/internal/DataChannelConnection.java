/*
 * Wraps a WebRTC data channel opened on a peer connection, tracks its state and passes its events
 * to weakly held observers. createDataChannel creates the channel with ordered delivery and
 * registers channelObserver. channelObserver's callbacks update the state, re-read the id on OPEN
 * and route incoming data: binary payloads go straight to onBinaryData, and text reaches onMessage
 * through processDataChannelMessage only when it parses as JSON. sendData works only while the
 * state is OPEN. close detaches the channel, reports CLOSING then CLOSED, drops all observers and
 * closes the native channel on a separate thread.
 */
package com.player.internal;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.PeerConnection;

import com.player.PeerDataChannel;

public class DataChannelConnection implements PeerDataChannel {

    /**
     * The ordinal of CHANNEL_RECV_FIRST_MSG (4) is what gets reported to tracking, so reordering
     * these constants changes the reported value.
     */
    public enum DataChannelState { // 自定义数据通道状态
        CHANNEL_CONNECTING,
        CHANNEL_OPEN,
        CHANNEL_CLOSING,
        CHANNEL_CLOSED,
        CHANNEL_RECV_FIRST_MSG;
    }

    /**
     * Read from localChannel.id() at creation and again on OPEN; it stays 0 until a channel is
     * created.
     */
    private int channelId;
    private String channelLabel;
    private DataChannel localChannel = null; // 本端数据通道
    /**
     * Weak references keep observers from being held alive by the channel, and the copy-on-write
     * list lets setObserver and close change it while a callback is iterating; cleared entries are
     * skipped, not removed.
     */
    private CopyOnWriteArrayList<WeakReference<Observer2>> observers = new CopyOnWriteArrayList<>();
    /**
     * Reset on each OPEN, so onRecvFirstMessage fires once per opening.
     */
    private boolean firstMessageReceived = false;
    /**
     * Starts at CONNECTING; in the shown code it changes only through updateState.
     */
    public DataChannel.State state = DataChannel.State.CONNECTING;

    @Override
    public int getChannelId() {
        return channelId;
    }

    @Override
    public String getChannelLabel() {
        return channelLabel;
    }

    @Override
    public DataChannel.State getState() {
        return state;
    }

    /**
     * Registered in createDataChannel and unregistered on the worker thread started by close.
     */
    private DataChannel.Observer channelObserver = new org.webrtc.DataChannel.Observer() {
        @Override
        public void onBufferedAmountChange(long size) {
            // -1 in the log means there was no channel to query.
            long bufferingLen = -1;
            if (localChannel != null) {
                bufferingLen = localChannel.bufferedAmount();
            }
            String msg = "createDataChannel--onBufferedAmountChange size:" + size
                    + ", buffering len:" + bufferingLen;
            AppLogger.w("DataChannelConnection", msg);
        }

        @Override
        public void onStateChange() {
            AppLogger.d("DataChannelConnection", "onStateChange enter");
            if (localChannel == null) {
                AppLogger.e("DataChannelConnection", "onStateChange, mLocalDataChannel is null");
                return;
            }
            // updateState notifies observers before the switch runs, so observers see the OPEN
            // state change before onOpen.
            DataChannel.State newState = localChannel.state();
            updateState(newState);

            String msg = "createDataChannel onStateChange state=" + state + ", channelId=" + channelId;
            AppLogger.d("DataChannelConnection", msg);
            switch (state) {
                case CONNECTING:
                    break;
                case OPEN:
                    firstMessageReceived = false;
                    // Re-read here, but onDataChannelStateChange above was already called with the
                    // previous id value.
                    channelId = localChannel.id();
                    msg = "createDataChannel OPEN! ID=" + localChannel.id() + ",label=" + localChannel.label() + "mChannelId=" + channelId + "mLabel=" + channelLabel;
                    AppLogger.d("DataChannelConnection", msg);

                    // 通知数据通道已打开
                    if (observers.size() != 0) {
                        for (WeakReference<Observer2> observerWeakReference : observers) { // 遍历 observers 列表
                            if (observerWeakReference != null && observerWeakReference.get() != null) { // 检查观察者引用是否有效
                                observerWeakReference.get().onOpen();
                            }
                        }
                        AppLogger.e("DataChannelConnection", "datachannel onStateChange OPEN");
                    }
                    break;
                case CLOSING:
                    break;
                case CLOSED:
                    AppLogger.e("DataChannelConnection", "=====datachannel onStateChange CLOSED");
                    break;
            }
            AppLogger.d("DataChannelConnection", "onStateChange done");
        }

        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            // The first message after each OPEN is reported to tracking and observers before it is
            // delivered.
            if (!firstMessageReceived) {
                firstMessageReceived = true;
                EventTrackProxy.nativeTrackDataChannelState(channelLabel, DataChannelState.CHANNEL_RECV_FIRST_MSG.ordinal());

                for (WeakReference<Observer2> observerWeakReference : observers) { // 遍历 observers 列表
                    if (observerWeakReference != null && observerWeakReference.get() != null) { // 检查观察者引用是否有效
                        observerWeakReference.get().onRecvFirstMessage(channelId);
                    }
                }
            }

            // Counts the bytes from the buffer's current position to its limit.
            int len = buffer.data.remaining();
            // if data binay message
            if (buffer.binary) {
                // Binary data is copied out into an exact-length array, which also consumes the
                // buffer.
                byte[] datas = new byte[len];
                buffer.data.get(datas, 0, len);
                if (observers.size() != 0) {
                    for (WeakReference<Observer2> observerWeakReference : observers) { // 遍历 observers 列表
                        if (observerWeakReference != null && observerWeakReference.get() != null) { // 检查观察者引用是否有效
                            observerWeakReference.get().onBinaryData(datas, len, channelId);
                        }
                    }
                }
                return;
            }

            byte[] datas;
            // A heap buffer hands over its backing array without copying, while a direct buffer is
            // copied out.
            if (buffer.data.hasArray()) {
                datas = buffer.data.array();
            } else {
                datas = new byte[len];
                buffer.data.get(datas, 0, len);
            }
            processDataChannelMessage(datas);
        }
    };

    /**
     * 发送数据
     *
     * @param data
     * @param binary true:表示是二进制数据
     */
    @Override
    public int sendData(byte[] data, boolean binary) {
        // Returns -1 if there is no channel, the state is not OPEN or the native send refuses the
        // data; returns 0 on success.
        if (localChannel == null || state != DataChannel.State.OPEN) {
            AppLogger.d("DataChannelConnection", "sendData, datachannel have not open");
            return -1;
        }

        // Decoded with the platform default charset, for the log only.
        String msg = new String(data);
        AppLogger.d("DataChannelConnection", "sendData, data:" + msg + ", binary:" + binary);
        if (!localChannel.send(new DataChannel.Buffer(ByteBuffer.wrap(data), binary))) {
            AppLogger.e("DataChannelConnection", "sendData error");
            return -1;
        }
        AppLogger.d("DataChannelConnection", "sendData done, len:" + data.length);
        return 0;
    }

    /**
     * Notifies on every call, even when the state has not changed, passing each live observer the
     * current id and label.
     */
    public void updateState(DataChannel.State newState) {
        state = newState;
        if (observers.size() != 0) {
            AppLogger.d("DataChannelConnection", "updateState enter, state=" + newState + ", channelId=" + channelId + ", mObserver.size:" + observers.size());
            for (WeakReference<Observer2> observerWeakReference : observers) { // 遍历 observers 列表
                if (observerWeakReference != null && observerWeakReference.get() != null) { // 检查观察者引用是否有效
                    AppLogger.d("DataChannelConnection", "updateState calling onDataChannelStateChange, state="
                            + newState + ",mChannelId=" + channelId);

                    observerWeakReference.get().onDataChannelStateChange(channelId, channelLabel, state);
                }
            }
        }
    }

    /**
     * Text is decoded with the default charset and must be a JSON object; on JSONException the
     * stack trace is printed and observers are not called.
     */
    public void processDataChannelMessage(byte[] datas) {
        String msg = new String(datas);

        try {
            JSONObject json = new JSONObject(msg);
            if (!json.has("action")) {
                AppLogger.e("DataChannelConnection", "processDataChannelMessage has not action field");
            }

            // 检查数据通道状态消息
            String action = "";
            if (json.has("action")) {
                action = json.optString("action");
            }
            // A missing action leaves it as "", which matches no case; "dataChannelConnected" only
            // logs and does not change the state.
            switch (action) {
                case "dataChannelConnected": {
                    AppLogger.e("DataChannelConnection", "processDataChannelMessage:--CMD_DATACHANNEL_CONNECTED, call updateState()");
                    break;
                }
            }

            // 通知DC的消息回调
            if (observers.size() != 0) {
                AppLogger.e("DataChannelConnection", "processDataChannelMessage,channelId=" + channelId + ",calling observer count=" + observers.size() + ", msg:" + msg);
                for (WeakReference<Observer2> observerWeakReference : observers) { // 遍历 observers 列表
                    if (observerWeakReference != null && observerWeakReference.get() != null) { // 检查观察者引用是否有效
                        // Observers get the raw bytes, not the parsed object.
                        observerWeakReference.get().onMessage(datas);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setObserver(Observer2 observer) {
        AppLogger.d("DataChannelConnection", "setObserver observer:" + observer);
        int oSize = observers.size();
        if (oSize > 0) {
            for (WeakReference<Observer2> observerWeakReference : observers) {
                if (observerWeakReference.get() == observer) {
                    AppLogger.w("DataChannelConnection", "there have exist same observer");
                    return;
                }
            }
        }
        observers.add(new WeakReference<>(observer)); // 保存观察者为弱引用
    }

    @Override
    public void close() {
        AppLogger.w("DataChannelConnection", "====DataChannelConnection.close(), channelId=" + channelId + ",label=" + channelLabel + ",this=" + this);
        // The channel is detached first, so sendData and onStateChange stop using it at once; a
        // second close returns here.
        DataChannel oldChannel = localChannel;
        if (oldChannel == null) {
            return;
        }

        localChannel = null;
        // Observers hear CLOSING then CLOSED before the list is cleared; after close they get no
        // further callbacks.
        updateState(DataChannel.State.CLOSING);
        updateState(DataChannel.State.CLOSED);
        observers.clear();
        // The native unregister and close run off the caller's thread; an IllegalStateException
        // from them is only logged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                DataChannel channel = oldChannel;
                try {
                    AppLogger.w("DataChannelConnection", "DataChannelConnection native close async begin");
                    channel.unregisterObserver();
                    channel.close();
                    AppLogger.w("DataChannelConnection", "DataChannelConnection native close async end");
                } catch (IllegalStateException e) {
                    AppLogger.e("DataChannelConnection", "close data channel error e:" + e);
                }
            }
        }, "A4xDataChannelClose").start();
        AppLogger.w("DataChannelConnection", "=====DataChannelConnection, close done");
    }

    /**
     * Drops the reference without closing the native channel or notifying observers.
     */
    public void release() {
        localChannel = null;
    }

    /**
     * The label is stored even on failure. A null peerConnection reports CLOSED, while a null
     * channel returns with the state unchanged.
     */
    public void createDataChannel(PeerConnection peerConnection, String label) {
        String msg = "createDataChannel label:" + label;
        AppLogger.d("DataChannelConnection", msg);
        channelLabel = label;
        if (peerConnection == null) {
            AppLogger.e("DataChannelConnection", "createDataChannel failed, peerConnection is null");
            updateState(DataChannel.State.CLOSED);
            return;
        }

        DataChannel.Init config = new DataChannel.Init();
        config.ordered = true; // 按顺序传送消息

        localChannel = peerConnection.createDataChannel(label, config);
        if (localChannel == null) {
            AppLogger.e("DataChannelConnection", "createDataChannel failed, return null");
            return;
        }
        channelId = localChannel.id(); // 更新通道id
        localChannel.registerObserver(channelObserver); // 添加观察者
        msg = "createDataChannel over,mChannelId=";
        AppLogger.d("DataChannelConnection", msg + channelId);

        // For example, id 3 is reported as OPEN at once and sendData accepts data, though onOpen
        // is not called and firstMessageReceived is not reset; ids 0 and 1 wait for onStateChange.
        if (channelId > 1) { // 通道id大于1时直接视为已打开
            updateState(DataChannel.State.OPEN);
        }
    }
}
