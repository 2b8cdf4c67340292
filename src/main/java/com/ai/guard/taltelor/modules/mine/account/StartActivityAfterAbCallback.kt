/*
 * When invoked, opens the purchase list page from the fragment's activity, passing the stored view
 * as the page source.
 */
package com.ai.guard.taltelor.modules.mine.account

import android.view.View

import com.app.payment.PayOprationHelper

class StartActivityAfterAbCallback(
    private val fragment: MineFragment,
    private val pageFrom: View
) : Callbacks2.Callback<Unit> {
    override fun invoke() {
        PayOprationHelper.openPayPurchaseListPage(fragment.requireActivity(), pageFrom)
    }
}
