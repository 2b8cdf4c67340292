/*
 * Arms the play timeout at most once per timer id: TimerManager reports through onExist whether a
 * timer under playTimeoutTaskId is already registered, and a new task is scheduled only when there
 * is none.
 */
package com.player.internal;

import java.util.concurrent.TimeUnit;

final class MediaPlayer$PlayTimeoutCallback
implements TimerManager.ExistCallback {
    final MediaPlayer mediaPlayer;

    MediaPlayer$PlayTimeoutCallback(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public void onExist(boolean exists) {
        if (exists) {
            AppLogger.i("MediaPlayer", "PlayTimeout Timer have exist");
        } else {
            // Fires once, 40 seconds from now, unless the id is cancelled before then.
            TimerManager.instance().schedule(this.mediaPlayer.playTimeoutTaskId, new MediaPlayer$PlayTimeoutCallback$PlayTimeoutTask(this), 40, TimeUnit.SECONDS);
        }
    }
}
