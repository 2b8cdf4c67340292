/*
 * One-shot thread started once a surface snapshot frame has arrived. It detaches the snapshot
 * listener from the player's surface renderer, then hands the bitmap to the caller with code 0.
 */
package com.player.internal;

import android.graphics.Bitmap;

import com.player.A4xSurfaceRender;

import org.webrtc.EglRenderer;

final class MediaPlayer$SurfaceFrameListener$RemoveSurfaceFrameListenerThread
extends Thread {
    final Bitmap bitmap;
    final EglRenderer.FrameListener listener;
    final MediaPlayer$SurfaceFrameListener surfaceFrameListener;

    MediaPlayer$SurfaceFrameListener$RemoveSurfaceFrameListenerThread(MediaPlayer$SurfaceFrameListener surfaceFrameListener, EglRenderer.FrameListener frameListener, Bitmap bitmap) {
        this.surfaceFrameListener = surfaceFrameListener;
        this.listener = frameListener;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Both the reference and its target are checked. If the renderer is gone, removal is
        // skipped, but the bitmap is still delivered below.
        if (this.surfaceFrameListener.mediaPlayer.surfaceRenderRef != null && this.surfaceFrameListener.mediaPlayer.surfaceRenderRef.get() != null) {
            A4xSurfaceRender a4xSurfaceRender = this.surfaceFrameListener.mediaPlayer.surfaceRenderRef.get();
            a4xSurfaceRender.removeFrameListener(this.listener);
        }
        // The caller's callback runs on this new thread, not on the renderer's frame thread.
        this.surfaceFrameListener.callback.onSuccess(0, this.bitmap);
    }
}
