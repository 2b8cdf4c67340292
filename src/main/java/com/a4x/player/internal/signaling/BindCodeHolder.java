/*
 * Runs one of two deferred jobs, selected by the constructor that built it: a prepare error for a
 * routing session or an XLink status transition. Both jobs share the same untyped fields, and run
 * casts them back according to kind.
 */
package com.a4x.player.internal.signaling;

import com.player.internal.AppLogger;
import com.norsaro.XLinkStatus;
import com.media.player.internal.signaling.LiveSignalSession;
import com.media.player.internal.signaling.RoutingLiveSignalSession;
import com.media.player.internal.signaling.RoutingReadyListener;
import com.media.player.internal.signaling.XLinkSignalConnection;

public final class BindCodeHolder implements Runnable {
    public final int kind;
    public final Object holder;
    public final Object first;
    public final Object second;
    public final int code;
    public final Object third;

    /**
     * Kind 0 stores the listener in holder, the session in first, the token in second, the
     * callback in third and the error in code.
     */
    public BindCodeHolder(RoutingReadyListener routingReadyListener, LiveSignalSession liveSignalSession, Object session, LiveSignalSession.PrepareCallback prepareCallback, int sessionCode) {
        this.kind = 0;
        this.holder = routingReadyListener;
        this.first = liveSignalSession;
        this.second = session;
        this.third = prepareCallback;
        this.code = sessionCode;
    }

    /**
     * Kind 1 stores oldStatus in first, newStatus in second, the int argument in code and the
     * final status in third.
     */
    public BindCodeHolder(XLinkSignalConnection.XLinkObserver statusListener, XLinkStatus oldStatus, XLinkStatus newStatus, int kind, XLinkStatus status) {
        this.kind = 1;
        this.holder = statusListener;
        this.first = oldStatus;
        this.second = newStatus;
        this.code = kind;
        this.third = status;
    }

    @Override
    public final void run() {
        // kind 0 reports a prepare error, any other kind applies an XLink status change
        switch (kind) {
            case 0:{
                RoutingReadyListener readyListener = (RoutingReadyListener) this.holder;
                LiveSignalSession routeSession = (LiveSignalSession) this.first;
                Object routeToken = this.second;
                // Drops the error when this session and token are no longer the current route, so
                // a superseded prepare reports nothing.
                if (!RoutingLiveSignalSession.isCurrentRoute(readyListener.routingSession, routeSession, routeToken)) {
                    AppLogger.w("RoutingLiveSignalSession", "ignore stale prepare error callback");
                    return;
                }
                ((LiveSignalSession.PrepareCallback) this.third).onError(this.code);
            }break;
            default:{
                XLinkSignalConnection.XLinkObserver statusListener = (XLinkSignalConnection.XLinkObserver) this.holder;
                XLinkStatus newStatus = (XLinkStatus) this.first;
                XLinkStatus status = (XLinkStatus) this.second;
                XLinkSignalConnection connection = statusListener.outer;
                // Receives the constructor's oldStatus first and its newStatus second, whatever
                // the local names say.
                XLinkSignalConnection.trackStatusChange(connection, newStatus, status);
                XLinkSignalConnection.dispatchConnectionState(connection, this.code);
                // Pending messages are flushed and ready is completed only when the final status
                // is LoggedIn, with the flush before the ready completion.
                if ((XLinkStatus) this.third == XLinkStatus.LoggedIn) {
                    XLinkSignalConnection.flushPendingMessages(connection);
                    XLinkSignalConnection.completeReadyIfPlatformReady(connection);
                }
            }break;
        }
    }
}
