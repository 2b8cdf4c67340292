/*
 * Animator listener that slides a PirCounterDialog by writing each animated value into its
 * window's y offset.
 */
package com.ai.guard.taltelor.weiget.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import com.belvovia.common.utils.LogUtils;

public final class WindowPositionUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final PirCounterDialog owner;

    // Moves the dialog window vertically to the animated value
    @Override
    final public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must yield Integer values; this cast sits outside the try, so any other
        // type throws.
        int intValue = (Integer) valueAnimator.getAnimatedValue();
        Dialog dialog = this.owner;
        Window window = dialog.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // A value of 120 places the window 120 pixels from the position its gravity sets.
                attributes.y = intValue;
                dialog.getWindow().setAttributes(attributes);
            } catch (Exception e) {
                // Layout update failures are only logged, so later frames still run.
                LogUtils.d("PirCounterDialog", e);
            }
        }
    }

    public WindowPositionUpdater(PirCounterDialog owner) {
        this.owner = owner;
    }
}
