/*
 * Animator listener that moves the three-step animation on by invoking the given callback when an
 * animation ends; start, repeat and cancel events are ignored.
 */
package com.ai.guard.taltelor.modules.home

import android.animation.Animator
import Callbacks2.Callback

/**
 * 三段动画second step next action
 * */
class NoDisturbCounterAnimStep2Listener(
    private val callback: Callback<Unit>
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        callback()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
