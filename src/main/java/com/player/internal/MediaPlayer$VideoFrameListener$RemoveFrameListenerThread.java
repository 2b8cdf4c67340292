/*
 * Detaches a one-shot video-view frame listener on its own thread, after that listener's frame has
 * been delivered. The player's videoViewRef is read when the thread runs.
 */
package com.player.internal;

import com.player.A4xVideoViewRender;

import org.webrtc.EglRenderer;

final class MediaPlayer$VideoFrameListener$RemoveFrameListenerThread
extends Thread {
    final EglRenderer.FrameListener listener;
    final MediaPlayer$VideoFrameListener videoFrameListener;

    MediaPlayer$VideoFrameListener$RemoveFrameListenerThread(MediaPlayer$VideoFrameListener videoFrameListener, EglRenderer.FrameListener frameListener) {
        this.videoFrameListener = videoFrameListener;
        this.listener = frameListener;
    }

    @Override
    public void run() {
        AppLogger.d("MediaPlayer", "removeFrameListener");
        // If the reference is null or no longer resolves, removal is skipped and the listener
        // stays on whatever view held it.
        if (this.videoFrameListener.mediaPlayer.videoViewRef != null && this.videoFrameListener.mediaPlayer.videoViewRef.get() != null) {
            A4xVideoViewRender a4xVideoViewRender = this.videoFrameListener.mediaPlayer.videoViewRef.get();
            a4xVideoViewRender.removeFrameListener(this.listener);
        }
    }
}
