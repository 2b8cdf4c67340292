// Stand-in for Flutter's FlutterActivity: a plain activity whose content is an empty page, no Dart UI.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class FlutterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an empty FrameLayout is shown, unlike Flutter's activity, which starts an engine
        // and renders the Dart UI.
        setContentView(new FrameLayout(this));
    }

    protected FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        String mode = getIntent() == null ? null : getIntent().getStringExtra(FlutterActivityLaunchConfigs.EXTRA_BACKGROUND_MODE);
        return mode == null ? FlutterActivityLaunchConfigs.BackgroundMode.opaque : FlutterActivityLaunchConfigs.BackgroundMode.valueOf(mode);
    }

    public void startBackGesture(android.window.BackEvent backEvent) {
    }

    public void updateBackGestureProgress(android.window.BackEvent backEvent) {
    }

    public void commitBackGesture() {
        onBackPressed();
    }

    public void cancelBackGesture() {
    }
}
