/*
 * Runs when a Lottie composition finishes loading on the connection-result screen. With caseIndex
 * 0 it recolors the matching layers of anim_repeat_3 through ConnResultColorProvider. It then
 * fades that view to transparent over 1000 ms. Any other index calls the activity's animation-stop
 * handler instead.
 */
package com.ai.addxbind.devicebind.ui

import com.ai.addxbind.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

/**
 * 连接结果页面动画加载完成后的处理，caseIndex 决定执行的操作
 */
class ConnResultAnimationListener : LottieOnCompositionLoadedListener {
    val activity : ConnResultActivity
    val caseIndex : Int

    constructor(activity : ConnResultActivity, caseIndex : Int) : super() {
        this.activity = activity
        this.caseIndex = caseIndex
    }

    override fun onCompositionLoaded(composition: LottieComposition?) {
        with(activity) {
            when (caseIndex) {
                0 -> {
                    // The "**" wildcard matches everything under Ellipse 93. Index 1 selects the
                    // provider's else branch.
                    findViewById<LottieAnimationView>(R.id.anim_repeat_3).addValueCallback(KeyPath("Group 76", "Ellipse 93", "**"), LottieProperty.COLOR, ConnResultColorProvider(this, 1))
                    findViewById<LottieAnimationView>(R.id.anim_repeat_3).animate()?.start()
                    findViewById<LottieAnimationView>(R.id.anim_repeat_3).animate()?.alpha(0f)?.setDuration(1000)?.start()
                }
                else -> {
                    ConnResultActivity.onAnimationStop(this)
                }
            }

        }

    }
}
