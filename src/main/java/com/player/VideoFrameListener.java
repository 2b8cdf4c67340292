/*
 * Receives WebRTC video frames plus frame-timeout and freeze notifications; subclasses must
 * implement all three.
 */
package com.player;

import org.webrtc.VideoFrame;

public abstract class VideoFrameListener {
    public abstract void onFrame(VideoFrame videoFrame);

    public abstract void onFrameTimeout();

    public abstract void onFreeze();
}
