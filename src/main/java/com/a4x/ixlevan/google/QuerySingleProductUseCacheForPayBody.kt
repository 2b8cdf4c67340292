/*
 * Returns price details for one product, answering from PayHelper's cache when possible. Otherwise
 * it runs a query on a one-item list through PayHelper.queryProductList.
 */
package com.a4x.ixlevan.google

import com.belvovia.common.utils.LogUtils
import com.android.billingclient.api.BillingClient
import com.ixlevan.PayCode
import com.ixlevan.PayParams
import com.ixlevan.PaymentResult
import com.ixlevan.ProductPriceInfo

suspend fun querySingleProductUseCacheForPayBody(
    product: PayParams,
    billingClient: BillingClient
): PaymentResult {
    //先从本地查询产品详情，本地不存在查一次
    val cacheProductDetail = PayHelper.getProductDetailFromCache(product);
    LogUtils.d("Payment_Google_PayHelper", "cacheProductDetail${cacheProductDetail?.productId}");
    if (cacheProductDetail != null) {
        //本地查询到产品详情
        var result = PayHelper.result(
            PayCode.Success,
            0, "query product success user cache"
        );
        // The cached entry is wrapped in a one-element list, the same shape queryProductListBody
        // stores in result.any.
        val productDetails=ArrayList<ProductPriceInfo>();
        productDetails.add(cacheProductDetail)
        result.any = productDetails;
        return result;
    } else {
        val products = arrayListOf<PayParams>();
        products.add(product)
        return PayHelper.queryProductList(
            billingClient,
            products
        );
    }


}
