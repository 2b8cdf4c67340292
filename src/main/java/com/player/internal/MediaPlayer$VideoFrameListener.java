/*
 * Single-use frame listener for video-view snapshots. Unlike the surface variant, it passes the
 * bitmap straight to onSuccess with code 0 without a null check, then starts a thread to remove
 * itself.
 */
package com.player.internal;

import android.graphics.Bitmap;

import com.player.BitmapCallback;

import org.webrtc.EglRenderer;

final class MediaPlayer$VideoFrameListener
implements EglRenderer.FrameListener {
    final BitmapCallback callback;
    final MediaPlayer mediaPlayer;

    MediaPlayer$VideoFrameListener(MediaPlayer mediaPlayer, BitmapCallback bitmapCallback) {
        this.mediaPlayer = mediaPlayer;
        this.callback = bitmapCallback;
    }

    @Override
    public void onFrame(Bitmap bitmap) {
        this.callback.onSuccess(0, bitmap);
        // Removal starts only after the callback returns, and it runs on a separate thread rather
        // than inside onFrame.
        MediaPlayer$VideoFrameListener$RemoveFrameListenerThread removeFrameListenerThread = new MediaPlayer$VideoFrameListener$RemoveFrameListenerThread(this, this);
        removeFrameListenerThread.start();
    }
}
