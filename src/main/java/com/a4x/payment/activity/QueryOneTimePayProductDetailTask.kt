/*
 * Fetches Stripe prices for one product ID, sent as a string. It passes them with the caller's
 * product object to the activity's one-time-pay handler.
 */
package com.a4x.payment.activity

import com.ixlevan.StripePayProvider
import com.a4x.ixlevan.model.request.StripeProductRequest
import com.a4x.ixlevan.model.response.ProductList

class QueryOneTimePayProductDetailTask(
    //查询产品传参
    private val productId: Int,
    private val activity: PaymentFreeActivity,
    //真实产品对象
    private val outputProduct: ProductList
) {

    //Stripe价格查询
    suspend fun run() {

        // 获取产品价格
        val prices = StripePayProvider.fetchPrices(
            listOf(
                StripeProductRequest(
                    productId.toString(),
                )
            ),
        )
        // Exceptions from fetchPrices are not caught here and reach run's caller.
        activity.handleOneTimePayProductQueryResult(outputProduct, prices)

    }
}
