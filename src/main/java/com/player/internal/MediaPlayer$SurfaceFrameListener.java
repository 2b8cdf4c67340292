/*
 * Single-use frame listener for surface snapshots. A null bitmap is reported as error -1 with an
 * empty message, and the listener is left attached. Otherwise a separate thread removes the
 * listener and then delivers the bitmap.
 */
package com.player.internal;

import android.graphics.Bitmap;

import com.player.BitmapCallback;

import org.webrtc.EglRenderer;

final class MediaPlayer$SurfaceFrameListener
implements EglRenderer.FrameListener {
    final BitmapCallback callback;
    final MediaPlayer mediaPlayer;

    MediaPlayer$SurfaceFrameListener(MediaPlayer mediaPlayer, BitmapCallback bitmapCallback) {
        this.mediaPlayer = mediaPlayer;
        this.callback = bitmapCallback;
    }

    @Override
    public void onFrame(Bitmap bitmap) {
        if (bitmap == null) {
            this.callback.onError(-1, "");
            return;
        }
        // The listener passes itself as the one to remove, and the removal runs off the frame
        // callback.
        new MediaPlayer$SurfaceFrameListener$RemoveSurfaceFrameListenerThread(this, this, bitmap).start();
    }
}
