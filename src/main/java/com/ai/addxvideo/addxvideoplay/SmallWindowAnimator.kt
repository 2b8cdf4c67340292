/*
 * Shrinks the video container into a small corner window with an animated bounds change. Once that
 * animation has had time to finish, it posts a follow-up Runnable.
 */
package com.ai.addxvideo.addxvideoplay

import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.core.processing.concurrent.vicohome_1789958764_0oOOoOO
import com.ai.addxvideo.R

class SmallWindowAnimator(
    @JvmField val container: LinearLayout,
    @JvmField val layoutParams: RelativeLayout.LayoutParams,
    @JvmField val videoView: LiveAddxVideoView,
    @JvmField val bottomMargin: Int,
    @JvmField val textParams: LinearLayout.LayoutParams,
    @JvmField val textView: TextView
) : Runnable {
    override fun run() {
        val transition: Transition = ChangeBounds()
        transition.duration = 500L
        // Starting the transition before the layoutParams change lets ChangeBounds animate from
        // the old bounds to the new ones over 500 ms.
        TransitionManager.beginDelayedTransition(container.parent as ViewGroup, transition)
        layoutParams.width = videoView.resources.getDimension(R.dimen.dp_160).toInt()
        layoutParams.height = videoView.resources.getDimension(R.dimen.dp_120).toInt()
        layoutParams.bottomMargin = bottomMargin
        layoutParams.marginStart = videoView.resources.getDimension(R.dimen.dp_80).toInt()
        container.layoutParams = layoutParams
        // The delay matches the transition duration, so the follow-up runs after the resize. It
        // receives the same transition, params and text views.
        container.postDelayed(
            vicohome_1789958764_0oOOoOO(textParams, textView, container, videoView, transition, layoutParams, 2),
            500L
        )
    }
}
