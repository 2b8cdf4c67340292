/*
 * One tick of the stats loop, run once per second by the timer under the player's clickId. It
 * samples the player's receive bitrate through MediaPlayer.statisticRecvBitrate. It first checks
 * whether that timer was cancelled, then whether its own thread was interrupted.
 */
package com.player.internal;

final class MediaPlayer$RendererEventsListener$GetStatsTimerCallback$GetStatsRunnable
implements Runnable {
    final MediaPlayer$RendererEventsListener$GetStatsTimerCallback timerCallback;

    MediaPlayer$RendererEventsListener$GetStatsTimerCallback$GetStatsRunnable(MediaPlayer$RendererEventsListener$GetStatsTimerCallback timerCallback) {
        this.timerCallback = timerCallback;
    }

    @Override
    public void run() {
        // A cancelled clickId means sampling has stopped, so the tick returns without touching the
        // stats.
        if (TimerManager.instance().haveCanceled(this.timerCallback.rendererEventsListener.mediaPlayer.clickId)) {
            AppLogger.e("MediaPlayer", "GetStats timer have canceled");
            return;
        }
        try {
            // An interrupted thread skips the sample for this tick.
            if (!Thread.currentThread().isInterrupted()) {
                MediaPlayer.statisticRecvBitrate(this.timerCallback.rendererEventsListener.mediaPlayer);
            }
        }
        catch (Throwable throwable) {
            // empty catch block
        }
    }
}
