/*
 * Loads the native library named "a4xAI" once per process and declares the native entry points for
 * image and stream lightness processing and a performance test. Results are returned as int codes,
 * and further output goes to the passed callbacks.
 */
package com.a4x.ai.nativeinterface;

import android.content.res.AssetManager;
import android.util.Log;

import com.a4x.ai.callback.FeaturePerformanceTestCallback;
import com.a4x.ai.callback.ImageAlgorithmCallBack;
import com.a4x.ai.callback.VideoStreamAlgorithmCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public class VisionAlgorithmNativeInterface {

    /**
     * Set before the load call, so only the first caller of loadLibrary attempts it.
     */
    private static AtomicBoolean downloadDone = new AtomicBoolean(false);

    /**
     * Must run before any native method below, or the JVM throws UnsatisfiedLinkError;
     * synchronized plus compareAndSet make repeat calls no-ops.
     */
    public static synchronized void loadLibrary() {
        if (downloadDone.compareAndSet(false, true)) {
            Log.d("VisionAlgorithmNativeInterface", "loadLibrary success");
            System.loadLibrary("a4xAI");
        }
    }

    public static native int startLightAdjustmentForImage(AssetManager assetManager);

    public static native int startLightAdjustmentForStream(AssetManager assetManager);

    public static native int processImgLightness(byte[] bytes, int length, int width, ImageAlgorithmCallBack callback, int mode, int isDuringDarkMode);

    public static native int processStreamLightness(byte[] bytes, int length, int width, VideoStreamAlgorithmCallback callback, String magicPixCachePath, int mode, int captureIndex);

    public static native int testMagicPixPerformance(AssetManager assetManager, FeaturePerformanceTestCallback callback);

}
