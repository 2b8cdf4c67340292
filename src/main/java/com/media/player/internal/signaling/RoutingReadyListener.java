package com.media.player.internal.signaling;

/**
 * Both outcomes go through RoutingLiveSignalSession.downloadDone rather than reaching the listener
 * directly. The session, token and listener travel with the created task.
 */
final class RoutingReadyListener implements LiveSignalSession.PrepareCallback {
    final LiveSignalSession.PrepareCallback listener;

    final LiveSignalSession liveSession;

    final Object token;

    final RoutingLiveSignalSession routingSession;

    RoutingReadyListener(RoutingLiveSignalSession routingLiveSignalSession, LiveSignalSession liveSignalSession, Object obj, LiveSignalSession.PrepareCallback prepareCallback) {
        this.routingSession = routingLiveSignalSession;
        this.liveSession = liveSignalSession;
        this.token = obj;
        this.listener = prepareCallback;
    }

    @Override
    public void onReady() {
        RoutingLiveSignalSession.downloadDone(this.routingSession, new PrepareReadyTask(this, this.liveSession, this.token, this.listener));
    }

    @Override
    public void onError(int errorCode) {
        // The error code is stored in the task so the listener still receives it after routing.
        RoutingLiveSignalSession.downloadDone(this.routingSession, new BindCodeHolder(this, this.liveSession, this.token, this.listener, errorCode));
    }
}
