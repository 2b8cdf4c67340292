/*
 * Shares one touch listener across the payment layouts and their guide fragments, with the integer
 * mode deciding how owner is cast and handled. Modes 0 and 2 forward the event to static handlers
 * on ImageCarouselPayLayout and NormalPayLayout. Mode 1 and any other value treat owner as a guide
 * fragment and, on a press, cancel a pending delay in the payment screen. Each branch casts owner
 * without checking, so the mode must match the owner's type.
 */
package com.a4x.payment.view

import android.view.MotionEvent
import android.view.View
import com.a4x.payment.activity.PaymentFreeActivity
import com.a4x.payment.fragment.PaymentFreeFragment
import com.belvovia.common.utils.LogUtils

class PayTouchListener(private val owner: Any, private val mode: Int) :
    View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (mode) {
            0 -> {
                ImageCarouselPayLayout.handleTouch(owner as ImageCarouselPayLayout, event)
            }

            1 -> {
                val fragment = owner as ImageCarouselPayLayout.GuideFragment
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    LogUtils.d(fragment.tag, "remove callbacks")
                    if (fragment.requireActivity() is PaymentFreeActivity) {
                        (fragment.requireActivity() as PaymentFreeActivity).removeDelay()
                    }
                }
            }

            2 -> {
                NormalPayLayout.onPagerTouch(owner as NormalPayLayout, event)
            }

            else -> {
                val fragment = owner as NormalPayLayout.GuideFragment
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    LogUtils.d(fragment.tag, "remove callbacks")
                    // Outside a PaymentFreeActivity, the delay is cancelled on a
                    // PaymentFreeFragment looked up through the fragment, and nothing happens if
                    // none is found.
                    if (fragment.requireActivity() is PaymentFreeActivity) {
                        (fragment.requireActivity() as PaymentFreeActivity).removeDelay()
                    } else {
                        fragment.getFragment(PaymentFreeFragment::class.java)?.removeDelay()
                    }
                }
            }
        }
        return false
    }


}
