/*
 * When an animator ends, detaches every composition-loaded listener from anim_repeat_3 and then
 * runs the supplied callback, so later composition loads trigger none of the earlier listeners.
 */
package com.ai.addxbind.devicebind.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ai.addxbind.R
import com.airbnb.lottie.LottieAnimationView

/**
 * 动画结束后移除加载监听并执行回调
 */
class ConnResultAnimatorEndListener : AnimatorListenerAdapter {
    private val activity : ConnResultActivity
    private val callback : Runnable

    constructor(activity : ConnResultActivity, callback : Runnable) : super() {
        this.activity = activity
        this.callback = callback
    }

    override fun onAnimationEnd(animation: Animator) {

        //监听动画播放完毕
        activity.findViewById<LottieAnimationView>(R.id.anim_repeat_3).removeAllLottieOnCompositionLoadedListener()
        // Runs only after the listeners are gone.
        callback.run()
    }
}
