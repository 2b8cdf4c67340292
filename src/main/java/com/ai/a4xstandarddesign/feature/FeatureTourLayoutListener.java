package com.ai.a4xstandarddesign.feature;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Layout listener that waits for view to be laid out before showing the tour.
 * Implements the OnGlobalLayoutListener interface for view measurement completion.
 */
public final class FeatureTourLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /** The view to be highlighted */
    final View view;
    
    /** Reference to the feature tour helper */
    final FeatureTourHelper helper;

    /**
     * Constructor for the layout listener.
     * 
     * @param helper Reference to the FeatureTourHelper
     * @param view The view to be highlighted
     */
    FeatureTourLayoutListener(FeatureTourHelper helper, View view) {
        this.view = view;
        this.helper = helper;
    }

    /**
     * Called when the view tree layout has changed, indicating measure is completed.
     */
    @Override
    public void onGlobalLayout() {
        // Remove the listener to avoid repeated calls
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Check if the view is properly measured
        if (view.isAttachedToWindow() && view.isLaidOut()) {
            Log.d("FeatureTourHelper", "View laid out, showing");
            // Reached only when the view is both attached and laid out.
            helper.showInternal(view);
        } else {
            // The listener has already removed itself, so a later layout pass will not retry; the
            // posted task is the only remaining path.
            Log.d("FeatureTourHelper", "View not ready, posting delayed show");
            // If the view is not ready, post the show method to ensure it runs after layout
            view.post(() -> helper.showInternal(view));
        }
    }
}
