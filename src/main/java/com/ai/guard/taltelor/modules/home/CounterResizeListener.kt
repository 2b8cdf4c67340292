/*
 * Resizes the no-disturb counter on each animator frame from the animated float fraction, writing
 * into the shared LayoutParams and assigning them back to the counter so the layout sees the
 * change.
 */
package com.ai.guard.taltelor.modules.home

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ai.guard.taltelor.R

class CounterResizeListener(
    @JvmField val params: ViewGroup.LayoutParams,
    @JvmField val baseSize: Int,
    @JvmField val extent: Int,
    @JvmField val fragment: CameraFragment,
    @JvmField val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    // mode 0 scales the counter; other modes shrink its width back to baseSize
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // With baseSize 40 and extent 120, fraction 0.5 gives height 20 and width 60.
        if (mode == 0) {
            val progress = animation.animatedValue as Float
            params.height = (baseSize * progress).toInt()
            params.width =
                (extent * progress).toInt()
            val ll =
                fragment.findViewByIdCached(fragment, R.id.ll_no_disturb_counter, RelativeLayout::class.java)
            ll?.layoutParams = params
        } else {
            val upProgress = animation.animatedValue as Float
            // Width runs from baseSize+extent at fraction 0 down to baseSize at 1, e.g.
            // 40+120*(1-0.25)=130 at 0.25; height stays as it was.
            params.width = baseSize + (extent * (1 - upProgress)).toInt()
            val llUp =
                fragment.findViewByIdCached(fragment, R.id.ll_no_disturb_counter, RelativeLayout::class.java)
            llUp?.layoutParams = params
        }
    }
}
