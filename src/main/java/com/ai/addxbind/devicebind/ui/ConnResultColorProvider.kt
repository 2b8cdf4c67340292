/*
 * Supplies a color to a Lottie value callback, reading theme_color from the activity's resources
 * each time a frame asks. Both caseIndex branches return that same color, so the index does not
 * change the result.
 */
package com.ai.addxbind.devicebind.ui

import com.ai.addxbind.R
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback

/**
 * 为 Lottie 动画提供主题色
 */
class ConnResultColorProvider : SimpleLottieValueCallback<Int> {
    val activity : ConnResultActivity
    val caseIndex : Int

    constructor(activity : ConnResultActivity, caseIndex : Int) : super() {
        this.activity = activity
        this.caseIndex = caseIndex
    }

    override fun getValue(frameInfo: LottieFrameInfo<Int>?): Int? {
        when(caseIndex) {
            0 -> {
                return activity.resources.getColor(R.color.theme_color)
            }
            else -> {
                return activity.resources.getColor(R.color.theme_color)
            }
        }
    }
}
