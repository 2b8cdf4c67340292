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
     * If confirmMagicPixToggle is set on the session, the result is dropped and the listener is
     * never called.
     */
    @Override
    public void onReady(int code, String message) {
        RoutingLiveSignalSession routingSession = this.routingSession;
        if (routingSession.confirmMagicPixToggle) {
            return;
        }
        LiveSignalSession.PrepareCallback listener = this.listener;
        // Code 0 means ready, and the transport from coverOrientation is passed to coverUrl. Any
        // other code detaches first, then reports that same code to the listener if one was given.
        if (code == 0) {
            LiveSignalSession.Transport transport = routingSession.coverOrientation();
            if (transport != LiveSignalSession.Transport.XLINK) {
                routingSession.coverUrl(transport, listener);
            } else {
                routingSession.coverUrl(transport, listener);
            }
        } else {
            routingSession.detach();
            AppLogger.e("RoutingLiveSignalSession", "ensure xlink ready failed, code:" + code + ", msg:" + message);
            if (listener != null) {
                listener.onError(code);
            }
        }
    }
}
