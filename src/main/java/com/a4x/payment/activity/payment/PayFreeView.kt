/*
 * Contract for the bottom area of the free-trial payment page: the buy button, setup, product
 * binding, pay result reporting and readiness. It defaults to no selected products, no error UI
 * and a yearly product.
 */
package com.a4x.payment.activity.payment

import android.view.View
import android.widget.LinearLayout
import com.a4x.payment.activity.PaymentFreeActivity
import com.ixlevan.ApiResponse
import com.a4x.ixlevan.model.response.ProductList

interface PayFreeView {
    fun getSelectedProducts(): List<ProductList>? = null

    fun getToBuyButton(): View

    fun initBottomView(activity: PaymentFreeActivity, bottomView: LinearLayout)

    fun setErrorUI(response: ApiResponse<out Any?>) {}

    fun setBottomPayButtonAndProductData(data: Any?)

    fun reportPayResult(response: ApiResponse<out Any?>)

    fun isYearlyProduct(): Boolean = true

    fun isProductReady(): Boolean
}
