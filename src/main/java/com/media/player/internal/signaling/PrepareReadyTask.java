/*
 * Runnable that delivers a prepare onReady later, but only if the captured session and token are
 * still the current route of the owner's routing session; otherwise the callback is dropped with a
 * warning.
 */
package com.media.player.internal.signaling;

import com.player.internal.AppLogger;

/**
 * {@code prepare} ready 回调 Runnable：转发 {@link LiveSignalSession.PrepareCallback#onReady()}。
 *
 * <p>若该会话/token 已不是当前会话，丢弃不回调；否则投递 {@code onReady()}。
 */
public final class PrepareReadyTask implements Runnable {

    public final RoutingReadyListener owner;
    public final LiveSignalSession session;
    public final Object token;
    public final LiveSignalSession.PrepareCallback callback;

    public PrepareReadyTask(RoutingReadyListener owner,
                            LiveSignalSession session,
                            Object token,
                            LiveSignalSession.PrepareCallback callback) {
        this.owner = owner;
        this.session = session;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public void run() {
        // owner.routingSession is read at run time, so a route replaced between posting and
        // running makes this task stale.
        if (!RoutingLiveSignalSession.isCurrentRoute(owner.routingSession, session, token)) {
            AppLogger.w("RoutingLiveSignalSession", "ignore stale prepare ready callback");
            return;
        }
        callback.onReady();
    }
}
