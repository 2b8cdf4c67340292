/*
 * Routes a click to a PaymentFreeFragment action picked by kind: 0 thanks, 1 China pay, and any
 * other value runs the overseas pay init.
 */
package com.a4x.payment.fragment

import android.view.View

class PaymentFreeClickListener(private val fragment: PaymentFreeFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> PaymentFreeFragment.onThanksClick(fragment)
            1 -> PaymentFreeFragment.onChinaPayClick(fragment)
            else -> {
                fragment.initOverseaPayForAllAB()
            }
        }
    }
}
