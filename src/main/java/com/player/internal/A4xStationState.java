/*
 * Links station state between Java and the a4xstationstate library. Native methods initialize,
 * uninitialize and push event JSON per session id, and onStationStateChange passes a session id
 * and int state to one registered listener. The enums name states, but nothing here maps their
 * ordinals to the int state.
 */
package com.player.internal;

public class A4xStationState {
    /**
     * JNI 回调的状态变化监听。
     * 当底层状态变化时，会回调该接口。
     */
    public interface StationStateListener {
        /**
         * 站点状态的变化
         */
        void onStationState(String stationId, int state);
    }

    public static enum PeerInOutEvent {
        EVENT_PEER_IN,              //有device peer进入该Station
        EVENT_PEER_OUT
    };

    public static enum P2PConnectState {
        P2P_STATE_DISCONNECTED,
        P2P_STATE_CONNECTED
    }

    public static enum WsConnectState {
        WS_STATE_CONNECTING,
        WS_STATE_CONNECTED,
        WS_STATE_DISCONNECTED,
        WS_STATE_STOPPED
    };

    public static enum WsAuthResult {
        WS_AUTH_SUCCESS,
        WS_AUTH_FAILED
    };

    public static enum A4xStationConnectState {
        STATION_STATE_IDLE,
        STATION_STATE_CONNECTING,
        STATION_STATE_CONNECTED,
        STATION_STATE_DISCONNECTED,
        STATION_STATE_NET_ERROR
    };

    public static native int nativeInit(String sessionId);

    public static native void nativeUninit(String sessionId);

    public static native void nativeUpdateEventState(String sessionId, String eventJsonStr, int eventType);

    /**
     * Volatile, so a listener set on one thread is seen by threads calling onStationStateChange.
     */
    private static volatile StationStateListener stateListener;

    //Java回调函数
    public static void onStationStateChange(String sessionId, int currentState) {
        // Reads the field once, so a concurrent setStateListener(null) cannot null it between the
        // check and the call. With no listener the change is dropped.
        StationStateListener l = stateListener;
        if (l != null) {
            l.onStationState(sessionId, currentState);
        }
    }

    static {
        try {
            // Load errors are caught and logged, so the class initializes without the library;
            // calling its native methods would then throw UnsatisfiedLinkError.
            System.loadLibrary("a4xstationstate");
        } catch (Throwable e) {
            AppLogger.w("A4xStationState", "Skip native load in unit test: " + e);
        }
    }

    /**
     * 设置JNI状态监听器。
     * 可以在外部监听站点相关变化
     */
    public static void setStateListener(StationStateListener listener) {
        // Replaces any earlier listener; null stops delivery.
        stateListener = listener;
    }

}
