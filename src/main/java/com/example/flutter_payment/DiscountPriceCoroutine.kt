/*
 * Queries Google product details for the given products and replies to Flutter once, with the
 * flattened entries or with an empty list.
 */
package com.example.flutter_payment

import com.ixlevan.PayManager
import com.ixlevan.PayParams
import io.flutter.plugin.common.MethodChannel

/**
 * 查询商品折后价格
 */
suspend fun queryDiscountPrice(
    handler: PaymentMethodHandler,
    products: List<PayParams>,
    payType: Int?,
    result: MethodChannel.Result
) {
    val res = PayManager.get().queryGoogleProductList(products, -1, payType)
    // Null data becomes an empty list, so a successful query with no data also gets the empty
    // reply.
    val productList = res.data ?: emptyList()
    if (res.isSuccess && productList.isNotEmpty()) {
        val flatList = productList.map { handler.flattenGoogleProductDetail(it) }
        result.success(flatList)
    } else {
        result.success(emptyList<Any>())
    }
}
