/*
 * Extends the bottom-view contract for a page hosted in a fragment, adding a setup call that also
 * receives the enter data. The selected products, error UI and yearly check keep the PayFreeView
 * defaults unless an implementer overrides them.
 */
package com.a4x.payment.activity.payment

import android.view.View
import android.widget.LinearLayout
import com.a4x.payment.activity.PaymentFreeActivity
import com.a4x.payment.fragment.PaymentFreeFragment
import com.ixlevan.ApiResponse
import com.a4x.ixlevan.model.response.ProductList
import com.ai.addx.model.response.cloudsave.ShouldReminderResponse
import com.ai.addxbase.mvvm.BaseActivity

interface PayFreeFragmentView : PayFreeView {
    /**
     * Delegates to the PayFreeView default, which returns null, so implementers need not provide
     * it.
     */
    override fun getSelectedProducts(): List<ProductList>? = super.getSelectedProducts()

    override fun getToBuyButton(): View

    /**
     * The inherited default does nothing, so error UI appears only when an implementer overrides
     * this.
     */
    override fun setErrorUI(response: ApiResponse<out Any?>) = super.setErrorUI(response)

    /**
     * Unlike initBottomView, the page is the fragment, with its enter data.
     */
    fun initBottomViewWithData(activity: BaseActivity, fragment: PaymentFreeFragment, data: ShouldReminderResponse.ShouldReminderData, bottomView: LinearLayout)

    override fun initBottomView(activity: PaymentFreeActivity, bottomView: LinearLayout)

    override fun setBottomPayButtonAndProductData(data: Any?)

    override fun reportPayResult(response: ApiResponse<out Any?>)

    /**
     * Delegates to the PayFreeView default, which answers true.
     */
    override fun isYearlyProduct(): Boolean = super.isYearlyProduct()
}
