package com.media.player.internal.signaling;

import com.player.internal.AppLogger;

final class XLinkReadyCallback implements XLinkSignalConnection.ReadyCallback {
    final RoutingLiveSignalSession routingSession;
    final LiveSignalSession.PrepareCallback listener;

    XLinkReadyCallback(RoutingLiveSignalSession routingLiveSignalSession, LiveSignalSession.PrepareCallback prepareCallback) {
        this.routingSession = routingLiveSignalSession;
        this.listener = prepareCallback;
    }

    /**
     * If the session is released, the result is dropped and the listener is
     * never called.
     */
    @Override
    public void onReady(int code, String message) {
        RoutingLiveSignalSession routingSession = this.routingSession;
        if (routingSession.released) {
            return;
        }
        LiveSignalSession.PrepareCallback listener = this.listener;
        // Code 0 means ready, and the resolved transport is connected. Any other code clears the
        // in-flight route first, then reports that same code to the listener if one was given.
        if (code == 0) {
            LiveSignalSession.Transport transport = routingSession.resolveTransport();
            if (transport != LiveSignalSession.Transport.XLINK) {
                routingSession.connectTransport(transport, listener);
            } else {
                routingSession.connectTransport(transport, listener);
            }
        } else {
            routingSession.routedTransport = null;
            AppLogger.e("RoutingLiveSignalSession", "ensure xlink ready failed, code:" + code + ", msg:" + message);
            if (listener != null) {
                listener.onError(code);
            }
        }
    }
}
