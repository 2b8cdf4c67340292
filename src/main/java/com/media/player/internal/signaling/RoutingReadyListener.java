/*
 * Wraps the callback of one prepare request so that its result is handled later on the routing
 * session's executor instead of on the thread that reported it.
 */
package com.media.player.internal.signaling;

import com.a4x.player.internal.signaling.BindCodeHolder;

/**
 * Both outcomes go through RoutingLiveSignalSession.runOnExecutor rather than reaching the listener
 * directly. The session, token and listener travel with the created task.
 */
public final class RoutingReadyListener implements LiveSignalSession.PrepareCallback {
    final LiveSignalSession.PrepareCallback listener;

    final LiveSignalSession liveSession;

    /**
     * The token is only stored here and handed on to whichever task is created.
     */
    final Object token;

    public final RoutingLiveSignalSession routingSession;

    RoutingReadyListener(RoutingLiveSignalSession routingLiveSignalSession, LiveSignalSession liveSignalSession, Object obj, LiveSignalSession.PrepareCallback prepareCallback) {
        this.routingSession = routingLiveSignalSession;
        this.liveSession = liveSignalSession;
        this.token = obj;
        this.listener = prepareCallback;
    }

    @Override
    public void onReady() {
        // The wrapper passes itself to PrepareReadyTask along with the session, token and original
        // listener.
        RoutingLiveSignalSession.runOnExecutor(this.routingSession, new PrepareReadyTask(this, this.liveSession, this.token, this.listener));
    }

    @Override
    public void onError(int errorCode) {
        // The error code goes unchanged into BindCodeHolder, which also gets this wrapper, so the
        // failure path carries the same context as the success path.
        RoutingLiveSignalSession.runOnExecutor(this.routingSession, new BindCodeHolder(this, this.liveSession, this.token, this.listener, errorCode));
    }
}
