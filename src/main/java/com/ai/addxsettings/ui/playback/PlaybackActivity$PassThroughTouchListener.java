/*
 * Touch listener whose onTouch always returns false, so the view's own touch handling still runs.
 */
package com.ai.addxsettings.ui.playback;

import android.view.MotionEvent;
import android.view.View;

final class PlaybackActivity$PassThroughTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    public PlaybackActivity$PassThroughTouchListener() {
    }
}
