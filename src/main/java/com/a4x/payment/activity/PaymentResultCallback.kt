/*
 * On a successful payment, closes the pay screen and opens the Noonlight success page. The page
 * receives the first selected home, the payment type, and the first home product's id and price.
 * Results that are not successful are ignored.
 */
package com.a4x.payment.activity

import taltelor.prefs.AppPreferences
import com.ai.addxbase.noonlight.NoonlightAlarmHelper
import com.ixlevan.PaymentCallback
import com.ixlevan.PaymentResult
import com.a4x.ixlevan.model.response.ProductList

class PaymentResultCallback internal constructor(
    private val activity: PaymentFreeActivity,
    private val products: List<ProductList>,
) : PaymentCallback {

    override fun onResult(result: PaymentResult) {
        if (result.isSuccess) {
            activity.finish()

            val product = products.firstOrNull { it.isHomeProduct() }
            // Home id 0 is passed when no home is selected.
            NoonlightAlarmHelper.openNoonlightPaySuccessPage(
                AppPreferences.getInstance(activity)
                    .paySelectedHomeIds
                    .firstOrNull() ?: 0,
                activity.getSPMB(),
                result.payType.name,
                product?.productId,
                "${product?.currency}${product?.currentPrice}"
            )
        }
    }
}
