/*
 * Implements the ExistCallback for the first-frame watchdog. If no timer exists under the player's
 * callId, it schedules a 10-second one. When that timer fires without having been cancelled, a
 * player that still reports playing is failed with the no-first-frame error.
 */
package com.player.internal;

import com.player.A4xCommonEntity;

import java.util.concurrent.TimeUnit;

final class FirstFrameTimeoutListener implements TimerManager.ExistCallback {
    final MediaPlayer player;

    FirstFrameTimeoutListener(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onExist(boolean isExist) {
        if (isExist) {
            AppLogger.i("MediaPlayer", "WaitFirstFrame Timer have exist");
            return;
        }
        final TimerManager timerManagerInstance = TimerManager.instance();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                AppLogger.e("MediaPlayer", "waitFirstFrameTimeout, recv first frame timeout");
                // The timer entry still exists while this runs, because its cleanup happens only
                // after run returns. So this is true only if the timer was cancelled.
                if (timerManagerInstance.haveCanceled(player.callId)) {
                    AppLogger.e("MediaPlayer", "waitFirstFrameTimeout, mWaitFirstFrame timer is canceled");
                } else if (player.isPlaying()) {
                    player.handlePlayFailed(A4xCommonEntity.ErrorMessage.ERR_PLAY_NOTRECV_FIRSTFRAME);
                }
            }
        };
        timerManagerInstance.schedule(player.callId, runnable, 10, TimeUnit.SECONDS);
    }
}
