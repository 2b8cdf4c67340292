/*
 * Routes each frame of a ValueAnimator to one of five static update handlers, chosen by the
 * integer type fixed at construction. The one listener class serves a web view progress bar, a
 * visualized video view, a rounded-corner layout, a drawer layout and a determinate progress
 * drawable.
 */
package com.ai.addxbase.mvvm;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ai.addxvideo.addxvideoplay.view.VisualizedView;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.google.android.material.progressindicator.DeterminateDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final Object target;
    /**
     * Selects the handler: 0 to 3 pick fixed cases, and any other value falls to the
     * DeterminateDrawable case.
     */
    public final int type;

    public AnimatorUpdateDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The target is cast per case, so it must be of the type that case expects; a mismatch
        // throws ClassCastException on the first animation frame.
        switch (this.type) {
            case 0:
                WebViewActivity.updateProgress((WebViewActivity) target, animation);
                break;
            case 1:
                VisualizedView.applyAnimatedValue((VisualizedView) target, animation);
                break;
            case 2:
                MaterialMainContainerBackHelper.vicohome_1789958764_0o00OOoo0((ClippableRoundedCornerLayout) target, animation);
                break;
            case 3:
                DrawerLayoutUtils.vicohome_1789958764_0o00OOoOo((DrawerLayout) target, animation);
                break;
            default:
                DeterminateDrawable.vicohome_1789958764_0o00OOoo0((DeterminateDrawable) target, animation);
        }
    }
}
