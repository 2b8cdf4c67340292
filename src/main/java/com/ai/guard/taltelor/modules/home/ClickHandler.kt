/*
 * Runs one of several CameraFragment actions on a posted callback, with kind choosing which, so
 * one Runnable class serves many post calls. Most kinds go to a static helper on the fragment,
 * while kinds 4 and 6 change the no-disturb counter views directly.
 */
package com.ai.guard.taltelor.modules.home

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.ai.guard.taltelor.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class ClickHandler(@JvmField val target: CameraFragment, @JvmField val kind: Int) :
    Runnable {
    override fun run() {
        // Kinds above 7, and any negative kind, fall through to onPostedSync.
        when (kind) {
            0 -> CameraFragment.continueHideStep3(target)

            1 -> CameraFragment.onPostedRefresh(target)
            2 -> CameraFragment.onPostedUpdate(target)
            3 -> CameraFragment.onPostedReset(target)
            // Replays the open_no_disturb animation once, with old listeners cleared and reverse
            // mode set, then enables the counter so it takes clicks again; each step looks the
            // animation view up again by id.
            4 -> {
                target.findViewByIdCached(target, R.id.anim_no_disturb, LottieAnimationView::class.java)
                    .setRepeatCount(0)
                target.findViewByIdCached(target, R.id.anim_no_disturb, LottieAnimationView::class.java)
                    .removeAllAnimatorListeners()
                target.findViewByIdCached(target, R.id.anim_no_disturb, LottieAnimationView::class.java)
                    .setAnimation(R.raw.open_no_disturb)
                target.findViewByIdCached(target, R.id.anim_no_disturb, LottieAnimationView::class.java)
                    .setRepeatMode(LottieDrawable.REVERSE)
                target.findViewByIdCached(target, R.id.anim_no_disturb, LottieAnimationView::class.java)
                    .playAnimation()
                val ll =
                    target.findViewByIdCached(target, R.id.ll_no_disturb_counter, RelativeLayout::class.java)
                ll?.isEnabled = true
            }

            5 -> CameraFragment.onPostedResume(target)
            // Hides the remaining-time text and disables the counter; both lookups use safe calls,
            // so a missing view is skipped without throwing.
            6 -> {
                val tv =
                    target.findViewByIdCached(target, R.id.tv_no_disturb_time, TextView::class.java)
                tv?.visibility = View.GONE
                val ll =
                    target.findViewByIdCached(target, R.id.ll_no_disturb_counter, RelativeLayout::class.java)
                ll?.isEnabled = false
            }

            7 -> CameraFragment.onPostedCheck(target)
            else -> CameraFragment.onPostedSync(target)
        }
    }
}
