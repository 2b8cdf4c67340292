/*
 * Starts playback as soon as a MediaPlayer finishes preparing.
 */
package com.a4x.payment.view;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
