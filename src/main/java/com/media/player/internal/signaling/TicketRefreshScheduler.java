package com.media.player.internal.signaling;

import com.player.internal.AppLogger;
import com.player.internal.TimerManager;

import java.util.concurrent.TimeUnit;

/**
 * Timer callback. Only when no timer exists yet does it schedule the repeating refresh keyed by
 * the session's refreshTag, so a second schedule is never added.
 */
final class TicketRefreshScheduler implements TimerManager.ExistCallback {
    final RoutingLiveSignalSession session;

    TicketRefreshScheduler(RoutingLiveSignalSession session) {
        this.session = session;
    }

    @Override
    public void onExist(boolean exist) {
        if (exist) {
            AppLogger.i("RoutingLiveSignalSession", "WebRTCTicketRefresh timer have exist");
        } else {
            // Refresh every 3 minutes until the timer is cancelled.
            TimerManager.instance().scheduleAtFixedRate(this.session.refreshTag, new Runnable() {
                @Override
                public void run() {
                    // Checked on every tick so that a cancelled key skips the refresh even if
                    // the task still runs.
                    if (TimerManager.instance().haveCanceled(TicketRefreshScheduler.this.session.refreshTag)) {
                        AppLogger.e("RoutingLiveSignalSession", "WebRTCTicketRefresh timer have canceled");
                    } else {
                        TicketRefreshScheduler.this.session.refreshTicket();
                    }
                }
            }, 3, 3, TimeUnit.MINUTES);
        }
    }
}
