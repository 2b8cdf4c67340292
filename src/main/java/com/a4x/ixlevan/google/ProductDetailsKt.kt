/*
 * Returns the details Play Billing fetched from a product query, only logging products it could
 * not fetch, so callers never see those and simply get fewer entries.
 */
package com.a4x.ixlevan.google

import com.belvovia.common.utils.LogUtils
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsResult

private const val TAG = "Payment_Google_PayHelper"

fun QueryProductDetailsResult.fetchedProductDetails(): List<ProductDetails> {
    val unfetchedProductList = unfetchedProductList
    if (unfetchedProductList.isNotEmpty()) {
        LogUtils.w(TAG, "query product returned unfetched products:$unfetchedProductList")
    }
    return productDetailsList
}
