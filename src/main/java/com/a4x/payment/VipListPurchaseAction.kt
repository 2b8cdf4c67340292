package com.a4x.payment

import com.app.payment.PayOprationHelper
import com.ai.addxbase.mvvm.BaseActivity
import Callbacks2.Callback2

class VipListPurchaseAction(
    private val activity: BaseActivity,
    private val productId: String,
    private val completePurchase: Callback2<Unit>
) : Callback2<Unit> {
    override fun invoke() {
        // Purchase completion is handed to the Gen3 consent check instead of being run here.
        PayOprationHelper.checkGen3ConsentFlow(activity, productId, completePurchase)
    }
}
