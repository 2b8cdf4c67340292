/*
 * Starts the per-second bitrate sampling after the first frame. TimerManager.checkIfExist answers
 * through onExist, and a fixed-rate timer is started only when nothing is registered under the
 * player's clickId, so repeated first-frame events do not add a second loop.
 */
package com.player.internal;

import java.util.concurrent.TimeUnit;

final class MediaPlayer$RendererEventsListener$GetStatsTimerCallback
implements TimerManager.ExistCallback {
    final MediaPlayer$RendererEventsListener rendererEventsListener;

    MediaPlayer$RendererEventsListener$GetStatsTimerCallback(MediaPlayer$RendererEventsListener rendererEventsListener) {
        this.rendererEventsListener = rendererEventsListener;
    }

    @Override
    public void onExist(boolean exists) {
        if (exists) {
            AppLogger.i("MediaPlayer", "have exist GetStats timer");
        } else {
            // Initial delay 0 and period 1 second: the first sample runs at once and then every
            // second, at 0 s, 1 s, 2 s and so on, until clickId is cancelled.
            TimerManager.instance().scheduleAtFixedRate(this.rendererEventsListener.mediaPlayer.clickId, new MediaPlayer$RendererEventsListener$GetStatsTimerCallback$GetStatsRunnable(this), 0, 1, TimeUnit.SECONDS);
        }
    }
}
