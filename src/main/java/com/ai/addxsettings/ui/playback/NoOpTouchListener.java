/*
 * Touch listener that never consumes events; returning false passes each touch on to the view's
 * normal handling.
 */
package com.ai.addxsettings.ui.playback;

import android.view.MotionEvent;
import android.view.View;

final class NoOpTouchListener implements View.OnTouchListener {

   public NoOpTouchListener() {
   }

   @Override
   public boolean onTouch(View view, MotionEvent motionEvent) {
      return false;
   }
}
