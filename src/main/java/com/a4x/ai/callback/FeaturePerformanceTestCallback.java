package com.a4x.ai.callback;

/**
 * Receives the outcome of the MagicPix performance test as the text the algorithm reports.
 */
public interface FeaturePerformanceTestCallback {
    void onTestMagicPixResult(String result);
}
