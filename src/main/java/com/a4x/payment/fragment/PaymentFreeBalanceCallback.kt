/*
 * Handles one product price result for PaymentFreeFragment. On success it stores the price in the
 * shared ObjectRef and shows unit and price joined, so unit USD and price 4.99 become USD4.99. On
 * failure the bottom UI shows and reports the error.
 */
package com.a4x.payment.fragment

import com.ixlevan.ApiResponse
import com.ixlevan.ProductPriceInfo
import com.ixlevan.ResultCallback
import kotlin.jvm.internal.Ref

class PaymentFreeBalanceCallback(private val fragment: PaymentFreeFragment, private val price: Ref.ObjectRef<String>) : ResultCallback<ProductPriceInfo> {
    override fun onResult(resultCode: ApiResponse<ProductPriceInfo>) {
        fragment.dismissLoading()
        if (resultCode.isSuccess) {
            resultCode.data?.apply {
                // The label is needed because a bare price inside apply resolves to the response
                // data's price.
                this@PaymentFreeBalanceCallback.price.element = this.price
                fragment.mBottomABUI.setBottomPayButtonAndProductData("$unit$price")
            }
        } else {
            fragment.mBottomABUI.setErrorUI(resultCode)
            fragment.mBottomABUI.reportPayResult(resultCode)
        }
    }
}
