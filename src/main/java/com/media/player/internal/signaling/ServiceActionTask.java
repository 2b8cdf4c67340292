package com.media.player.internal.signaling;

/**
 * kind 0 releases the connection's client. Every other value, including unknown ones, calls
 * beginShutdown.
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
        switch (kind) {
            case 0: {
                XLinkSignalConnection.releaseClient(connection);
                break;
            }
            default: {
                XLinkSignalConnection.beginShutdown(connection);
                break;
            }
        }
    }
}
