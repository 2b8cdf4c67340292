package com.player;

import com.player.internal.A4xSignal;

/**
 * Signaling link contract: state listeners, setup through init and connect, several send variants,
 * and teardown through close and destroy.
 */
public interface SignalConnection {
    void addListener(A4xSignal.SignalStateListener signalStateListener);

    void close(int i);

    int connect();

    void createSignalConnection();

    void destroy();

    int getState();

    int init(String str, String str2, int i, String str3, int i2);

    void removeListener(A4xSignal.SignalStateListener signalStateListener);

    int send(byte[] bArr, int i, boolean z);

    int sendWhenConnected(byte[] bArr, int i, boolean z, int i2);

    int sendWithAuth(String str, byte[] bArr, boolean z);

    void setLinkToken(String str);

    void setLogLevel(int i, String str);

    void setUsage(int i);
}
