/*
 * Touch listener that reports every touch as handled, so the view it is attached to swallows all
 * touches.
 */
package com.a4x.a4xlibrary.videoview;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
