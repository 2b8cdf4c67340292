/*
 * Callback that starts the Gen3 consent check for the product through checkGen3ConsentFlow and
 * hands completePurchase on to it.
 */
package com.a4x.payment

import com.app.payment.PayOprationHelper
import com.ai.addxbase.mvvm.BaseActivity
import Callbacks2.Callback

class VipListPurchaseAction(
    private val activity: BaseActivity,
    private val productId: String,
    private val completePurchase: Callback<Unit>
) : Callback<Unit> {
    override fun invoke() {
        PayOprationHelper.checkGen3ConsentFlow(activity, productId, completePurchase)
    }
}
