/*
 * Hands one rendered frame to a BitmapCallback and then unregisters itself from the render it was
 * added to, so each screenshot request yields a single bitmap.
 */
package com.player.internal;

import android.graphics.Bitmap;

import com.player.A4xSurfaceRender;
import com.player.BitmapCallback;

import java.lang.ref.WeakReference;

import org.webrtc.EglRenderer;

final class ScreenshotFrameListener implements EglRenderer.FrameListener {
    final BitmapCallback callback;
    final WeakReference renderRef;

    ScreenshotFrameListener(BitmapCallback callback, WeakReference renderRef) {
        this.callback = callback;
        this.renderRef = renderRef;
    }

    @Override
    public void onFrame(Bitmap bitmap) {
        this.callback.onSuccess(0, bitmap);
        // Removal is handed to a new thread instead of running inside the frame callback. The weak
        // reference is checked so that a render already collected is skipped.
        final ScreenshotFrameListener self = this;
        (new Thread() {
            @Override
            public void run() {
                AppLogger.d("MultiStreamPlayer", "removeFrameListener");
                if (self.renderRef != null && self.renderRef.get() != null) {
                    ((A4xSurfaceRender)self.renderRef.get()).removeFrameListener(self);
                }

            }
        }).start();
    }
}
