/*
 * Handles two clicks on the exchange detail screen: tag 0 runs the post-redeem navigation, and any
 * other tag opens the tier comparison screen with its buy button hidden through the
 * HIDE_BUY_BUTTON extra.
 */
package com.a4x.payment.activity

import android.content.Intent
import android.view.View

class ExchangeDetailClickListener(private val activity: ExchangeDetailActivity, private val tag: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (tag) {
            0 -> ExchangeDetailActivity.navigateAfterRedeem(activity)
            else -> {
                val intent = Intent(activity.context, TierContrastActivity::class.java)
                intent.putExtra("HIDE_BUY_BUTTON", true)
                activity.context.startActivity(intent)
            }
        }
    }
}
