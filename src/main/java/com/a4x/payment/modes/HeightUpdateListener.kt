/*
 * Moves a view's height and top margin linearly from start to end values in step with the
 * animator's progress. It writes both values into the view's margin layout params on every frame,
 * and skips views whose params have no margins.
 */
package com.a4x.payment.modes

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class HeightUpdateListener(
    private val targetView: View,     // 目标视图
    private val startHeight: Int,     // 起始高度
    private val endHeight: Int,       // 结束高度
    private val startMargin: Int,     // 起始边距
    private val endMargin: Int        // 结束边距
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must be built with ofFloat, or this cast fails.
        val fraction = animator.animatedValue as Float // 获取动画进度（0.0 到 1.0）
        (targetView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // toInt truncates, so 0 to 200 at fraction 0.333 gives 66.
            height = startHeight + ((endHeight - startHeight) * fraction).toInt() // 计算当前高度
            topMargin = startMargin + ((endMargin - startMargin) * fraction).toInt() // 计算当前边距
            targetView.layoutParams = this
        }
    }
}
