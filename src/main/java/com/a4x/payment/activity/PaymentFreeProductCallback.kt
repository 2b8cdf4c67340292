/*
 * Picks PaymentFreeActivity's payment flow from the first product in the response.
 */
package com.a4x.payment.activity

import com.a4x.ixlevan.model.response.ProductList
import com.ai.addxbase.DefaultCallback

/**
 * 回调
 */
internal class PaymentFreeProductCallback(private val activity: PaymentFreeActivity) :
    DefaultCallback<List<ProductList>>() {

    override fun onSuccess(code: Int, msg: String, productLists: List<ProductList>?) {
        if (productLists.isNullOrEmpty()) return
        // Home products go to executeNoonlightPay with the whole list; other products go to
        // onSubscribeClick, which receives productId 0 when the id is null.
        val productList = productLists.firstOrNull() ?: return
        if (productList.isHomeProduct()) {
            activity.executeNoonlightPay(productLists)
        } else {
            activity.onSubscribeClick(productLists, productList.productId ?: 0)
        }
    }
}
