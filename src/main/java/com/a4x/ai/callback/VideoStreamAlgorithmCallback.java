package com.a4x.ai.callback;

/**
 * Result of one video frame run through a vision algorithm, in the output format that was asked.
 */
public interface VideoStreamAlgorithmCallback {
    void onVideoStreamProcessed(byte[] data, int width, int height, int status);
}
