/*
 * Handles the tier comparison screen's clicks: tag 0 goes back through the back-pressed
 * dispatcher, tag 1 starts payment, and any other tag requests a free VIP.
 */
package com.a4x.payment.activity

import android.view.View

class TierContrastClickListener(private val activity: TierContrastActivity, private val tag: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (tag) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> TierContrastActivity.onToPayClick(activity)
            else -> TierContrastActivity.requestFreeVip(activity)
        }
    }
}
