/*
 * Routes banner touch events to one of three behaviours chosen by an integer mode fixed at
 * construction. Modes 0 and 1 pass the event to static BannerView handlers. Any other mode pauses
 * auto-play on press and resumes it on release or cancel.
 */
package com.a4x.payment.view

import android.view.MotionEvent
import android.view.View
import com.belvovia.common.utils.LogUtils

class BannerTouchListener(private val bannerView: BannerView, private val mode: Int) :
    View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (mode) {
            0 -> {
                BannerView.onParentTouchLogged(bannerView, event)
            }

            1 -> {
                BannerView.onParentTouch(bannerView, event)
            }

            else -> {
                // This branch requires a non-null event, because the double-bang throws otherwise.
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 手指按下，停止自动循环
                        LogUtils.d("BannerView", "条目触摸按下")
                        bannerView.stopAutoPlay()
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // 手指抬起，恢复自动循环
                        LogUtils.d("BannerView", "条目触摸抬起")
                        bannerView.startAutoPlay()
                    }

                    else -> {}
                }
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still handles it after
        // this listener.
        return false
    }


}
