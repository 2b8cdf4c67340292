/*
 * Turns each frame's animated fraction into scale and alpha for one view: mode 0 grows the view
 * and fades it out, and any other mode fades it in with a grow-then-shrink pulse.
 */
package com.ai.guard.taltelor

import android.animation.ValueAnimator
import android.view.View

class ScaleFadeAnimatorListener(
    @JvmField val view: View,
    @JvmField val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // 放大 + 淡出
            0 -> {
                val p = animation.animatedFraction // 0->1
                val scale = 1f + p * 0.5f
                view.scaleX = scale
                view.scaleY = scale
                view.alpha = 1f - p
            }
            else -> {
                // 前半段从 1 放大到 1.5，后半段缩回 1，整体过程中透明度从 0 -> 1
                val q = animation.animatedFraction // 0->1
                val alpha = q
                val t = 2f * q // 0->2
                // The nested abs makes a triangle: q 0.25 gives scale 1.25, q 0.5 peaks at 1.5,
                // and q 1 returns to 1.
                val scale = 1f + 0.5f * kotlin.math.abs(kotlin.math.abs(t - 1f) - 1f)

                view.scaleX = scale
                view.scaleY = scale
                view.alpha = alpha
            }
        }
    }
}
