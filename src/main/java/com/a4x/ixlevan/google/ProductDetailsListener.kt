/*
 * Turns a product-details query into a PaymentResult for a suspended caller. On OK, the result's
 * any field receives one parsed price for each requested PayParams. That PayParams must match a
 * fetched subscription product, and PayHelper.selectSubscriptionOffer must return an offer for it.
 * Requests without a match or an offer are silently dropped. On failure, only the code and a
 * shortened debug message are returned.
 */
package com.a4x.ixlevan.google

import com.belvovia.common.utils.LogUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.ixlevan.PayCode
import com.ixlevan.PayParams
import com.ixlevan.PaymentResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ProductDetailsListener(
    private val scope: CancellableContinuation<PaymentResult>,
    private val productIds: List<PayParams>
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(result: BillingResult, queryProductDetailsResult: QueryProductDetailsResult) {
        if (!scope.isActive) return
        val fetchedProductDetails = queryProductDetailsResult.fetchedProductDetails()
        // The size in the success message counts fetched details, which can differ from the length
        // of the parsed list.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            LogUtils.w("Payment_Google_PayHelper", *arrayOf<Any>("query subs product success :$productIds \n $fetchedProductDetails"))
            scope.resume(
                PayHelper.result(
                    PayCode.Success, result.responseCode, "query subs product success size :${fetchedProductDetails.size}"
                ).apply {
                    // The order follows productIds. For example, ids [a, b, c] with only b fetched
                    // as SUBS give a one-element list.
                    this.any = productIds.mapNotNull {
                        val productDetail = fetchedProductDetails.find { detail ->
                            detail.productId == it.id && detail.productType == BillingClient.ProductType.SUBS
                        }
                        // The chosen offer's basePlanId is passed together with the offer and its
                        // details to build the price entry.
                        productDetail?.let { pd ->
                            PayHelper.selectSubscriptionOffer(it, pd)?.let { fetchedPrice ->
                                PayHelper.parseGooglePrice(fetchedPrice.basePlanId, fetchedPrice, pd)
                            }
                        }
                    }
                }
            )
        } else {
            LogUtils.e("Payment_Google_PayHelper", "query product failed : $fetchedProductDetails")
            // debugMessage is cut to 200 characters to keep the result message bounded.
            scope.resume(
                PayHelper.result(
                    PayCode.Failed,
                    result.responseCode,
                    "query product failed:${result.responseCode}:${result.debugMessage.take(200)}"
                )
            )
        }
    }
}
