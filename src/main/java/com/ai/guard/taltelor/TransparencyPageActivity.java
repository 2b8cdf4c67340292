/*
 * Flutter activity that insists on a transparent background. Its background-mode getter throws an
 * AssertionError unless the launch config already asks for transparent. A launch with any other
 * mode fails at once rather than drawing an opaque page.
 */
package com.ai.guard.taltelor;

import androidx.annotation.NonNull;

import com.ai.addxbase.FlutterAcitity;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

public class TransparencyPageActivity extends FlutterAcitity {
    public static final int defaultIndex = 0;

    @NonNull
    @Override
    protected final FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        // The check runs on every call, so the error appears whenever Flutter first asks for the
        // mode.
        if (super.getBackgroundMode() != FlutterActivityLaunchConfigs.BackgroundMode.transparent) {
            throw new AssertionError("You *MUST* set FlutterActivity#backgroundMode correctly.");
        }
        return super.getBackgroundMode();
    }
}
