/*
 * Runnable that carries out one of two lifecycle actions on an XLinkSignalConnection, chosen by a
 * kind fixed at construction.
 */
package com.media.player.internal.signaling;

/**
 * kind 0 cleans up the connection's client. Every other value, including unknown ones, calls
 * handleSdkShutdown.
 */
public final class ServiceActionTask implements Runnable {
    public final int kind;
    public final XLinkSignalConnection owner;

    public ServiceActionTask(XLinkSignalConnection connection, int kind) {
        this.kind = kind;
        this.owner = connection;
    }

    @Override
    public final void run() {
        XLinkSignalConnection connection = owner;
        // The kind is final, so running the same task again repeats the same action.
        switch (kind) {
            case 0: {
                XLinkSignalConnection.cleanupClient(connection);
                break;
            }
            default: {
                XLinkSignalConnection.handleSdkShutdown(connection);
                break;
            }
        }
    }
}
