/*
 * Static helpers that wrap platform constructors and setters: a camera SessionConfiguration, a
 * PrecomputedText params builder, and the window's display cutout mode.
 */
package ai.addx.engagement.paywall;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;


import java.util.List;
import java.util.concurrent.Executor;

public final class PaywallDisplayCutout {
    public static SessionConfiguration createSessionConfiguration(List list, Executor executor, CameraCaptureSession.StateCallback callback) {
        // Session type 0 is SessionConfiguration.SESSION_REGULAR.
        return new SessionConfiguration(0, list, executor, callback);
    }

    public static void noOp() {
    }

    public static PrecomputedText.Params.Builder newPrecomputedTextParamsBuilder(TextPaint text) {
        return new PrecomputedText.Params.Builder(text);
    }

    public static void setCutoutModeAlways(WindowManager.LayoutParams lp) {
        // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, which lets the window extend into cutouts on
        // every edge.
        lp.layoutInDisplayCutoutMode = 3;
    }

    public static void setCutoutModeShortEdges(WindowManager.LayoutParams lp) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which allows cutout areas on the short
        // screen edges only.
        lp.layoutInDisplayCutoutMode = 1;
    }
}
