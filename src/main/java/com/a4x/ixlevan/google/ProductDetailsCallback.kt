/*
 * Receives the Play Billing product-details response for a batch of one-time products and resumes
 * a suspended coroutine with a PaymentResult. On an OK code it converts each requested product
 * that came back as INAPP through PayHelper.parseInAppItem and attaches the resulting list to the
 * result's any field. Any other code resumes with a Failed result that carries the response code
 * and a shortened debug message. A response that arrives after the continuation is no longer
 * active is ignored.
 */
package com.a4x.ixlevan.google

import com.ixlevan.PayCode
import com.ixlevan.PayParams
import com.ixlevan.PaymentResult
import com.ixlevan.ProductPriceInfo
import com.belvovia.common.utils.LogUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private const val TAG = "Payment_Google_PayHelper"

internal class ProductDetailsCallback(
    private val continuation: CancellableContinuation<PaymentResult>,
    private val inAppProducts: List<PayParams>,
) : ProductDetailsResponseListener {

    override fun onProductDetailsResponse(
        result: BillingResult,
        queryProductDetailsResult: QueryProductDetailsResult
    ) {
        // Resuming an already resumed continuation throws, so a late or repeated callback, or one
        // after cancellation, is dropped here.
        if (!continuation.isActive) return
        val productDetailsList = queryProductDetailsResult.fetchedProductDetails()
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            LogUtils.w(TAG,"query inapp product success : $inAppProducts \n $productDetailsList")

            val payResult = PayHelper.result(
                PayCode.Success,
                result.responseCode,
                "query inapp success size:${productDetailsList.size}"
            )
            val finalPayableInAppProduct = mutableListOf<ProductPriceInfo>()

            // Iterates the requested list, not the response, so output order follows
            // inAppProducts. Ids missing from the response or returned with another type are
            // skipped, so the list can be shorter than the request, even empty, while the code is
            // still Success.
            for (product in inAppProducts) {
                // find takes the first match, so a product requested twice appears twice in the
                // output.
                val productDetails = productDetailsList.find {
                    it.productId == product.id && it.productType == BillingClient.ProductType.INAPP
                }

                if (productDetails != null) {
                    val payableInAppProduct = PayHelper.parseInAppItem(productDetails.productId, productDetails)
                    finalPayableInAppProduct.add(payableInAppProduct)
                }
            }

            payResult.any = finalPayableInAppProduct
            continuation.resume(payResult)
        } else {
            // The whole fetched list is logged, which may be empty or partial on failure.
            LogUtils.e(TAG, "query product failed : $productDetailsList")
            // The debug message is capped at 200 characters so the result message stays bounded.
            continuation.resume(
                PayHelper.result(
                    PayCode.Failed,
                    result.responseCode,
                    "query product failed:${result.responseCode}:${(result.debugMessage.take(200))}"
                )
            )
        }
    }

}
