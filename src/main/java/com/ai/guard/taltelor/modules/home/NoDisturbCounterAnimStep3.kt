/*
 * Third step of the no-disturb counter animation: when invoked, it slides the counter view to a
 * target Y over 200 ms while fading and shrinking it to a square, then hides it and shows the
 * static no-disturb time text again. The companion's reset can also be called on its own to return
 * the views to that resting state.
 */
package com.ai.guard.taltelor.modules.home

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.belvovia.common.utils.DensityUtils
import com.ai.guard.taltelor.R
import com.airbnb.lottie.LottieAnimationView
import Callbacks2.Callback

/**
 * 三段动画third step next action
 * */
internal class NoDisturbCounterAnimStep3(
    private val fragment: CameraFragment,
    private val targetTranslationY: Float,
    private val layoutParams: ViewGroup.LayoutParams,
    private val toHideWidth: Int
) : Callback<Unit> {
    override fun invoke() {
        startAnimation()
    }

    fun startAnimation() {
        fragment.findViewByIdCached(fragment, R.id.ll_no_disturb_counter, RelativeLayout::class.java)!!
            .animate()
            .translationY(targetTranslationY)
            .setDuration(200)
            .withEndAction {
                // withEndAction runs only when the animation ends normally, so a cancelled slide
                // leaves the counter visible until reset is called elsewhere.
                resetNoDisturbCounter(fragment)
            }
            .setUpdateListener {
                updateNoDisturbCounter(
                    fragment,
                    layoutParams,
                    toHideWidth,
                    it
                )
            }
            .start()
    }

    companion object {
        fun resetNoDisturbCounter(fragment: CameraFragment) {
            hideNoDisturbCounter(fragment)
        }
        private fun hideNoDisturbCounter(fragment: CameraFragment) {
            val llNoDisturbCounter = fragment.findViewByIdCached(fragment, R.id.ll_no_disturb_counter, RelativeLayout::class.java)
            llNoDisturbCounter?.visibility = View.GONE
            val textView =
                fragment.findViewByIdCached(fragment, R.id.tv_no_disturb_time, TextView::class.java)
            textView?.visibility = View.VISIBLE
            fragment.cameraTextModel.setDisturbViewVisible(View.VISIBLE)
            // Puts the counter back at its hidden starting point, 70 dp above its resting place
            // and fully transparent, ready for the next run.
            llNoDisturbCounter?.translationY = DensityUtils.dp2px(-70f)
            llNoDisturbCounter?.alpha = 0f
            val animNoDisturb = fragment.findViewByIdCached(fragment, R.id.anim_no_disturb, LottieAnimationView::class.java)!!
            // Sets the Lottie view to play the open animation once and removes every listener
            // added to it earlier.
            animNoDisturb.repeatCount = 0
            animNoDisturb.removeAllAnimatorListeners()
            animNoDisturb.setAnimation(R.raw.open_no_disturb)
        }

        private fun updateNoDisturbCounter(
            fragment: CameraFragment,
            layoutParams: ViewGroup.LayoutParams,
            toHideWidth: Int,
            animator: ValueAnimator
        ) {
            // animatedValue runs from 0 to 1, so factor runs from 1 to 0; for example, halfway
            // through with toHideWidth 200, alpha is 0.5 and the view is 100 by 100 px.
            val factor = 1 - (animator.animatedValue as Float)
            val counterView = fragment.findViewByIdCached(fragment, R.id.ll_no_disturb_counter, RelativeLayout::class.java)
            counterView?.alpha = factor

            val width = (toHideWidth * factor).toInt()
            // Height is given the same value as width so the view stays square; the shared params
            // object is changed and then reassigned so the view lays itself out again.
            layoutParams.width = width
            layoutParams.height = width
            counterView?.layoutParams = layoutParams
        }
    }
}
