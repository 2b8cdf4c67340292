/*
 * Implements PerformanceTest by calling VisionAlgorithmNativeInterface.loadLibrary, then
 * testMagicPixPerformance with the given AssetManager and callback. runTest itself returns
 * nothing.
 */
package app.perf;

import android.content.res.AssetManager;

import com.a4x.ai.callback.FeaturePerformanceTestCallback;
import com.a4x.ai.nativeinterface.VisionAlgorithmNativeInterface;
import com.a4x.ai.vision.core.performance.PerformanceTest;

public class PerformanceTestRunner implements PerformanceTest {

    @Override
    public void runTest(AssetManager am, FeaturePerformanceTestCallback callback) {
        VisionAlgorithmNativeInterface.loadLibrary();
        VisionAlgorithmNativeInterface.testMagicPixPerformance(am, callback);
    }

}
