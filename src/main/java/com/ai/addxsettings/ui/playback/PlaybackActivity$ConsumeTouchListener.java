/*
 * Touch listener whose onTouch always returns true, so every touch reaching the view counts as
 * handled.
 */
package com.ai.addxsettings.ui.playback;

import android.view.MotionEvent;
import android.view.View;

final class PlaybackActivity$ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    public PlaybackActivity$ConsumeTouchListener() {
    }
}
