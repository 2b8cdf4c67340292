package com.a4x.ai.callback;

/**
 * Result of one still image run through a vision algorithm. A positive status means outputData
 * holds the processed image of outputWidth x outputHeight.
 */
public interface ImageAlgorithmCallBack {
    void onImageProcessed(byte[] outputData, int outputWidth, int outputHeight, int status);
}
