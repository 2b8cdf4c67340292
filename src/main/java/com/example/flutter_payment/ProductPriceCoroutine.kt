/*
 * Fetches Google product details for a price list and replies to Flutter once, with the flattened
 * entries or with an empty list.
 */
package com.example.flutter_payment

import android.util.Log
import com.ixlevan.PayManager
import com.ixlevan.PayParams
import com.ai.addxbase.util.AppFuntionHelper
import io.flutter.plugin.common.MethodChannel

/**
 * 拉取商品目录报价
 *
 * ChinaPay 模式下不查询 Google 商品，直接返回空列表。
 */
suspend fun queryProductPrice(
    handler: PaymentMethodHandler,
    products: List<PayParams>,
    payType: Int?,
    result: MethodChannel.Result
) {
    val res = if (AppFuntionHelper.isChinaPay()) {
        null
    } else {
        PayManager.get().queryGoogleProductList(products, -1, payType)
    }
    // A null res in ChinaPay mode, a failed query and null data all end up as an empty list here.
    val productList = if (res?.isSuccess == true) res.data ?: emptyList() else emptyList()
    if (productList.isEmpty()) {
        // The return stops a second reply, because a MethodChannel.Result may be answered only
        // once.
        result.success(emptyList<Any>())
        return
    }
    val flatList = productList.map { handler.flattenGoogleProductDetail(it) }
    Log.d("PaymentMethodHandler", "getProductPrice -> $flatList")
    result.success(flatList)
}
