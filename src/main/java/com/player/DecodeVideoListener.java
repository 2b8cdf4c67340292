package com.player;

import com.player.internal.DecodeVideoCallback;

import org.webrtc.VideoFrame;

/**
 * Decoded video frame listener that ignores every frame by default.
 */
public class DecodeVideoListener extends DecodeVideoCallback {
    /**
     * Does nothing; subclass and override to receive decoded frames.
     */
    @Override
    public void onFrame(VideoFrame buffer) {

    }
}
