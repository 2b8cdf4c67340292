/*
 * Declares a signaling connection's lifecycle calls: init, createSignalConnection, connect, close
 * and destroy. It also declares state listeners, an int state and log settings. The three send
 * variants are plain, tied to a device sn, and sendWhenConnected, which takes an expiry in
 * seconds.
 */
package com.player;

import com.player.internal.A4xSignal;

public interface SignalConnection {
    void addListener(A4xSignal.SignalStateListener signalStateListener);

    void close(int closeCode);

    int connect();

    void createSignalConnection();

    void destroy();

    int getState();

    int init(String serverAddr, String hostname, int port, String path, int channels);

    void removeListener(A4xSignal.SignalStateListener signalStateListener);

    int send(byte[] data, int length, boolean skipAuth);

    int sendWhenConnected(byte[] data, int length, boolean skipAuth, int expireSeconds);

    int sendWithAuth(String sn, byte[] data, boolean skipAuth);

    void setLinkToken(String linkToken);

    void setLogLevel(int level, String path);

    void setUsage(int usage);
}
