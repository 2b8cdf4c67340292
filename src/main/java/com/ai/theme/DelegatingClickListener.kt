package com.ai.theme

import android.view.View

// Forwards a click to the holder's listener, tagged with a fixed code per variant.
class DelegatingClickListener(private val target: ThemeTabHolder, private val variant: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Variant 0 reports code 2061, and every other variant, not only 1, reports 2062. With no
        // listener set, the click is dropped.
        when (variant) {
            0 -> {
                if (target.mListener != null) {
                    target.mListener!!.onClickListener(view, 2061)
                }
            }

            else -> {
                if (target.mListener != null) {
                    target.mListener!!.onClickListener(view, 2062)
                }
            }
        }
    }
}
