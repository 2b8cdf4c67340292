// Stand-in for the A4xSignal native signalling library (websocket to the device's signal server), which can't be had here.
package com.player.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps one connection record per handle. No signal server can be reached, so a connect reports
 * "connecting" and then a close (1006, abnormal closure) to the listener, from a worker thread as
 * the native library does; sends fail while nothing is connected.
 */
public final class A4xSignal {

    public enum SignalConnState {
        SIGNAL_IDLE,
        SIGNAL_CONNECTING,
        SIGNAL_CONNECTED,
        SIGNAL_DISCONNECT,
        SIGNAL_RECONNECTING,
        SIGNAL_RELEASING,
        SIGNAL_CLOSED
    }

    public interface SignalStateListener {
        void onState(int state);

        void onConnecting(int state, String stateStr, int reason);

        void onMsgRecv(byte[] payload, int len, boolean skipAuth);

        void onClose(int closeCode);
    }

    private static final int CLOSE_ABNORMAL = 1006;

    private static final class Connection {
        final String serverAddr;
        volatile SignalStateListener listener;
        volatile SignalConnState state = SignalConnState.SIGNAL_IDLE;

        Connection(String serverAddr) {
            this.serverAddr = serverAddr;
        }
    }

    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, Connection> connections = new ConcurrentHashMap<>();
    private static volatile int logLevel;
    private static volatile String logPath;

    private A4xSignal() {
    }

    /** Returns a new handle, or 0 when no server address is given. */
    public static long init(String serverAddr, String hostname, int port, String path, int channels) {
        if (serverAddr == null || serverAddr.isEmpty()) {
            return 0;
        }
        long handle = nextHandle.getAndIncrement();
        connections.put(handle, new Connection(serverAddr));
        return handle;
    }

    public static void setListener(long handle, SignalStateListener listener) {
        Connection connection = connections.get(handle);
        if (connection != null) {
            connection.listener = listener;
        }
    }

    public static int connect(long handle) {
        final Connection connection = connections.get(handle);
        if (connection == null) {
            return -1;
        }
        connection.state = SignalConnState.SIGNAL_CONNECTING;
        new Thread(() -> {
            SignalStateListener listener = connection.listener;
            if (listener != null) {
                listener.onConnecting(SignalConnState.SIGNAL_CONNECTING.ordinal(), connection.serverAddr, 0);
            }
            connection.state = SignalConnState.SIGNAL_CLOSED;
            listener = connection.listener;
            if (listener != null) {
                listener.onClose(CLOSE_ABNORMAL);
            }
        }, "A4xSignal-connect").start();
        return 0;
    }

    public static int send(long handle, byte[] data, int length, boolean skipAuth) {
        Connection connection = connections.get(handle);
        if (connection == null || connection.state != SignalConnState.SIGNAL_CONNECTED) {
            return -1;
        }
        return 0;
    }

    public static void close(long handle) {
        Connection connection = connections.remove(handle);
        if (connection != null) {
            connection.state = SignalConnState.SIGNAL_CLOSED;
            connection.listener = null;
        }
    }

    public static void setLogLevel(int level, String path) {
        logLevel = level;
        logPath = path;
    }
}
