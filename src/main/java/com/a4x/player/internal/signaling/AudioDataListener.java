/*
 * Resumes a join-live send after a ticket refresh finishes. It either sends the held bytes with
 * the refreshed access token or abandons the join. The checks run in order: routing released, then
 * a failed or mismatched refresh, then no fresh token, then a stale route. Each exit before the
 * stale-route check resets the pending join; the stale-route exit only logs.
 */
package com.a4x.player.internal.signaling;

import com.player.internal.AppLogger;
import com.a4x.player.internal.WebRTCTicketInfo;
import com.media.player.internal.signaling.LiveSignalSession;
import com.media.player.internal.signaling.RoutingLiveSignalSession;
import com.media.player.internal.signaling.XLinkSignalConnection;

public final class AudioDataListener implements WebRTCTicketInfo.TicketCallback {
    final RoutingLiveSignalSession routing;
    final LiveSignalSession session;
    final Object token;
    final byte[] bytes;
    final XLinkSignalConnection.SendCallback callback;

    public AudioDataListener(RoutingLiveSignalSession routingLiveSignalSession, LiveSignalSession liveSignalSession, Object session, byte[] bytes, XLinkSignalConnection.SendCallback sendCallback) {
        this.routing = routingLiveSignalSession;
        this.session = liveSignalSession;
        this.token = session;
        this.bytes = bytes;
        this.callback = sendCallback;
    }

    @Override
    public void onComplete(int errno, boolean skipWebSocketFallback, boolean flag, boolean retry) {
        // When the routing session is already released, the pending join is reset and the callback
        // is not told.
        if (routing.released){
            RoutingLiveSignalSession.resetJoinIfPending(routing, session, token);
            return;
        }

        // The join is abandoned on any of three conditions: a nonzero errno, the flag set while
        // the routing transport is WEBSOCKET, or the transport the routing session resolves now
        // differing from the one in use.
        if (errno != 0 || (flag && routing.transport() == LiveSignalSession.Transport.WEBSOCKET) || routing.resolveTransport() != routing.transport()) {
            RoutingLiveSignalSession.resetJoinIfPending(routing, session, token);
            if (callback != null) {
                callback.onSendMsgError(errno, null);
            }
            return;
        }

        // The ticket is looked up by the routing session's key, not by the per-join session.
        WebRTCTicketInfo info = WebRTCTicketInfo.getTicket(routing.config.sessionKey);
        if (!info.hasFreshAccessToken()) {
            AppLogger.w("RoutingLiveSignalSession", "joinLive ticket refresh finished without fresh accessToken");
            RoutingLiveSignalSession.resetJoinIfPending(routing, session, token);
            if (callback != null) {
                // A nonzero errno already returned above, so the callback always receives 0 on
                // this path.
                callback.onSendMsgError(errno, null);
            }
            return;
        }

        // A superseded session or token drops the send without resetting the join or calling the
        // callback.
        if (!RoutingLiveSignalSession.isCurrentRoute(routing, session, token)) {
            AppLogger.w("RoutingLiveSignalSession", "joinLive send after ticket refresh skipped, no delegate");
            return;
        }

        // A nonzero send result is only logged; the callback is not invoked from here.
        int send = routing.sendJoinLiveMessage(session, token, bytes, callback, info.getAccessToken());
        if (send != 0) {
            AppLogger.e("RoutingLiveSignalSession", "joinLive send after ticket refresh failed ret:" + send);
        }
    }
}
