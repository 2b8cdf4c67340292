/*
 * A VideoSink that only writes a debug log line for each frame it receives.
 */
package com.player.internal;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class DecodeVideoCallback implements VideoSink {
    @Override
    public void onFrame(VideoFrame frame) {
        AppLogger.d("DecodeVideoCallback", "DecodeVideoCallback, onFrame");
    }
}
