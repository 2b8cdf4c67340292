/*
 * Turns a play start that has not finished in time into a playback failure. The play-timeout
 * callback schedules this task with TimerManager, and both classes use the same player id,
 * playTimeoutTaskId.
 */
package com.player.internal;

import com.player.A4xCommonEntity;
import com.player.A4xCommonEntity.ErrorMessage;

final class MediaPlayer$PlayTimeoutCallback$PlayTimeoutTask
implements Runnable {
    final MediaPlayer$PlayTimeoutCallback playTimeoutCallback;

    MediaPlayer$PlayTimeoutCallback$PlayTimeoutTask(MediaPlayer$PlayTimeoutCallback playTimeoutCallback) {
        this.playTimeoutCallback = playTimeoutCallback;
    }

    @Override
    public void run() {
        AppLogger.e("MediaPlayer", "beginPlayTimeout, play timeout, player will stop");
        // If the timer was cancelled before this ran, nothing is reported, so a late run cannot
        // fail a stream that has already moved on.
        if (TimerManager.instance().haveCanceled(this.playTimeoutCallback.mediaPlayer.playTimeoutTaskId)) {
            AppLogger.e("MediaPlayer", "mPlayTimeoutFuture is canceled");
            return;
        }
        // The timer entry is cancelled first, and only then is the player failed with ERR_TIMEOUT.
        TimerManager.instance().cancel(this.playTimeoutCallback.mediaPlayer.playTimeoutTaskId);
        this.playTimeoutCallback.mediaPlayer.handlePlayFailed(A4xCommonEntity.ErrorMessage.ERR_TIMEOUT);
    }
}
