/*
 * Turns a click into one PaymentFreeActivity action chosen by action id: 0 starts China pay, 1
 * handles back, and any other id calls initBottomPayData.
 */
package com.a4x.payment.activity

import android.view.View

class PaymentFreeClickListener(
    private val activity: PaymentFreeActivity,
    private val actionId: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                PaymentFreeActivity.onChinaPayClick(activity)
            }
            1 -> {
                PaymentFreeActivity.handleBackPress(activity)
            }
            else -> {
                activity.initBottomPayData()
            }
        }
    }
}
