/*
 * Loads the native vision library once per process and starts its image and stream lightness
 * adjustment with the given AssetManager. A shared LightnessImageEnhancer and
 * PerformanceTestRunner are created when the class loads. init must run before any code that
 * relies on the native adjustment, and visionAlgorithmIsInit reports whether it has run.
 */
package taltelor.ailib;

import android.content.res.AssetManager;
import android.util.Log;

import com.a4x.ai.nativeinterface.VisionAlgorithmNativeInterface;

import java.util.concurrent.atomic.AtomicBoolean;

import app.perf.PerformanceTestRunner;
import taltelor.enhance.LightnessImageEnhancer;

public class AiLibEngine {
    private static AssetManager assetManager;
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    public static final LightnessImageEnhancer enhancer = new LightnessImageEnhancer();
    public static final PerformanceTestRunner performanceTestRunner = new PerformanceTestRunner();

    public static String getVersion() {
        return "1.0";
    }

    public static synchronized void init(AssetManager assetManager) {
        // 使用原子布尔值确保只初始化一次
        if (initialized.compareAndSet(false, true)) {
            Log.d("LightnessAdjuster","init------->Initialization successful");
            // 初始化成功
            AiLibEngine.assetManager = assetManager;
            // 加载原生算法库并启动图片与视频流的亮度调整
            VisionAlgorithmNativeInterface.loadLibrary();
            VisionAlgorithmNativeInterface.startLightAdjustmentForImage(AiLibEngine.assetManager);
            VisionAlgorithmNativeInterface.startLightAdjustmentForStream(AiLibEngine.assetManager);
        } else {
            Log.d("LightnessAdjuster","init------->Already initialized");
            // 已经初始化
        }
    }

    /**
     * Reads the flag set on init's first call; nothing clears it, so once true it stays true for
     * the life of the process.
     */
    public static boolean visionAlgorithmIsInit() {
        return initialized.get();
    }
}
