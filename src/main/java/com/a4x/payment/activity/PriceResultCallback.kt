/*
 * Receives a single product price result for the payment screen. It dismisses the loading dialog
 * first, then either fills the price holder and bottom pay bar or shows and reports the error.
 */
package com.a4x.payment.activity

import com.ixlevan.ApiResponse
import com.ixlevan.ProductPriceInfo
import com.ixlevan.ResultCallback
import kotlin.jvm.internal.Ref

class PriceResultCallback(
    private val activity: PaymentFreeActivity,
    private val priceRef: Ref.ObjectRef<String>
) : ResultCallback<ProductPriceInfo> {

    override fun onResult(resultCode: ApiResponse<ProductPriceInfo>) {
        activity.dismissLoadingDialog()
        if (resultCode.isSuccess) {
            resultCode.data?.apply {
                priceRef.element = this.price
                // The holder keeps the bare price, but the button text joins unit and price: unit
                // "$" and price "4.99" give "$4.99".
                activity.mBottomABUI.setBottomPayButtonAndProductData(unit + price)
                activity.notifyVipContrastFragmentProductLoaded()
            }
        } else {
            activity.mBottomABUI.setErrorUI(resultCode)
            activity.mBottomABUI.reportPayResult(resultCode)
        }
    }
}
