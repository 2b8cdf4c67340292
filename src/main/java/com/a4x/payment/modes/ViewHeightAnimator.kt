/*
 * Animates a view between zero height and its measured height while keeping its top margin fixed.
 * Per-view state lives in two view tags: the top margin saved on the first expand, and the
 * animator currently running. A new call cancels the animator found in the tag before starting its
 * own. collapse makes the view INVISIBLE when it ends, and expand makes it VISIBLE as it starts.
 */
package com.a4x.payment.modes

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.app.payment.R

class ViewHeightAnimator {

    companion object {
        /**
         * Resource ids used as View.setTag keys, so this state stays separate from any other tags
         * on the view.
         */
        private val originalMarginTag = R.id.view_original_margin
        private val heightAnimatorTag  = R.id.view_height_animator

        /**
         * 高度折叠
         */
        fun collapse(view: View, duration: Long = 300,onStart: (() -> Unit)? = null,onEnd: (() -> Unit)? = null) {
            val marginLayoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            // Starts from the last measured height, not from the height in the layout params.
            val startHeight = view.measuredHeight
            val endHeight = 0
            // collapse only reads the saved margin and never stores it; without an earlier expand,
            // it uses the current topMargin.
            val originalMargin = view.getTag(originalMarginTag) as? Int ?: marginLayoutParams.topMargin
            val startMargin = originalMargin
            val endMargin = originalMargin
            animateHeight(view, startHeight, endHeight,startMargin,endMargin, duration,onStart) {
                // 折叠结束后隐藏视图
                view.visibility = View.INVISIBLE
                onEnd?.invoke()
            }
        }

        /**
         * 高度展开
         */
        fun expand(view: View, duration: Long = 300,onStart: (() -> Unit)? = null,onEnd: (() -> Unit)? = null) {
            val marginLayoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            // The margin is saved only when the tag is empty, so later calls reuse the first value
            // seen.
            val originalMargin: Int = view.getTag(originalMarginTag) as? Int ?: marginLayoutParams.topMargin.also { view.setTag(originalMarginTag, it) }
            // 如果高度为0  尝试测量高度
            if (view.measuredHeight == 0) {
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
            }

            val startHeight = 0
            val endHeight = view.measuredHeight
            val startMargin = originalMargin
            val endMargin = originalMargin

            // Visibility is set in onStart so the view shows from the first frame of the grow.
            animateHeight(view, startHeight, endHeight, startMargin, endMargin, duration,{
                view.visibility = View.VISIBLE
                onStart?.invoke()
            }, onEnd)
        }

        private fun animateHeight(
            view: View,
            startHeight: Int,
            endHeight: Int,
            startMargin: Int,
            endMargin: Int,
            duration: Long,
            onStart: (() -> Unit)?,
            onEnd: (() -> Unit)?
        ) {
            // 取消上一次动画
            (view.getTag(heightAnimatorTag) as? ValueAnimator)?.cancel()
            // 检查高度值合法性
            if (startHeight < 0 || endHeight < 0) return
            // Animates a 0 to 1 fraction, which HeightUpdateListener turns into pixel values.
            ValueAnimator.ofFloat(0f, 1f).apply {
                this.duration = duration
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener(HeightUpdateListener(view, startHeight, endHeight, startMargin, endMargin))
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        onStart?.invoke()
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        onEnd?.invoke()
                        // Clearing the tag keeps later calls from cancelling an animator that has
                        // already finished.
                        view.setTag(heightAnimatorTag, null)
                    }
                    override fun onAnimationCancel(animation: Animator) {
                        view.setTag(heightAnimatorTag, null)
                    }
                })
            }.also {
                // 使用view的tag存储唯一动画
                view.setTag(heightAnimatorTag, it)
                // Starts only after the tag is set, so any call made during onStart can find and
                // cancel this animator.
                it.start()
            }
        }
    }
}
