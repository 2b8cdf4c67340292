/*
 * Handles the pay button in the billing-period bottom dialog. On click it closes the dialog and
 * picks the monthly or yearly product list from the container's checked index. It then sends a
 * click tracking event with page, button, product and pay-method details, and passes the chosen
 * list to the callback.
 */
package com.a4x.payment.dialog

import android.view.View
import com.app.payment.PayOprationHelper
import com.a4x.payment.modes.PayParams
import com.a4x.ixlevan.model.response.ProductList
import com.ixlevan.track.getActivitySpmB
import com.ixlevan.track.payClickTrack
import com.ai.addxbase.DefaultCallback
import com.ai.addxbase.mvvm.BaseActivity
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.guard.taltelor.weiget.view.CheckLinearLayoutContainer

class PayConfirmClickListener(
    private val dialog: CommonBottomDialog,
    private val checkedLayout: CheckLinearLayoutContainer,
    private val monthList: List<ProductList>,
    private val yearList: List<ProductList>,
    private val activity: BaseActivity,
    private val payStateAndString: Pair<*, String>,
    private val payParams: PayParams,
    private val callback: DefaultCallback<List<ProductList>>
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()

        // Index 0 selects monthList, and any other index selects yearList.
        val list = if (checkedLayout.getCheckedIndex() == 0) {
            monthList
        } else {
            yearList
        }
        // Needs a non-null view and a non-empty chosen list, because the first product's id is
        // what gets tracked.
        payClickTrack(
            view!!,
            Pair("spmB", getActivitySpmB(activity) ?: ""),
            Pair("spmC", "select_billing_period_popup"),
            Pair("spmD", "pay_button"),
            Pair("selected_product_id", list[0].productId),
            Pair("pay_method", PayOprationHelper.getPayMethodType()),
            Pair("button_state", payStateAndString.second)
        )
        // Result code 0 and an empty message go out along with the chosen list.
        callback.onSuccess(0, "", list)
    }
}
