/*
 * Resumes the waiting coroutine with only the queried purchases whose state is PURCHASED.
 * Purchases in any other state are dropped.
 */
package com.a4x.ixlevan.google

import com.belvovia.common.utils.LogUtils
import com.alibaba.fastjson.JSON
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 获取当前已订阅的商品
 */
class SubscribedPurchasesCallback(
    private val continuation: CancellableContinuation<List<Purchase>>
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchasesList: MutableList<Purchase>) {
        if (continuation.isActive.not()) return
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            val subscribedPurchases = purchasesList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // This serialises the whole filtered list to JSON on every successful query.
            LogUtils.d("Payment_Google_PayHelper", "subscribedPurchases : ${JSON.toJSONString(subscribedPurchases)}")
            continuation.resume(subscribedPurchases)
        } else {
            // A failed query is indistinguishable from having no purchases, because both resume
            // with an empty list.
            continuation.resume(emptyList<Purchase>())
        }
    }
}
