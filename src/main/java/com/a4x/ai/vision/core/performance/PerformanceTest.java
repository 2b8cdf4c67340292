package com.a4x.ai.vision.core.performance;

import android.content.res.AssetManager;

import com.a4x.ai.callback.FeaturePerformanceTestCallback;

/**
 * Measures how well this phone runs the vision algorithms, with test data from the assets.
 */
public interface PerformanceTest {
    void runTest(AssetManager assetManager, FeaturePerformanceTestCallback callback);
}
