/*
 * Reduces a purchase query to purchases that still need handling. The caller gets them in the any
 * field of a Success PaymentResult. isSub picks the rule: subscriptions are kept when they are
 * PURCHASED but not acknowledged, and in-app items when they are PURCHASED and not auto-renewing.
 * A failed query resumes with Failed and no list. An OK query with no matches still yields Success
 * with an empty list.
 */
package com.a4x.ixlevan.google

import com.belvovia.common.utils.LogUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.ixlevan.PayCode
import com.ixlevan.PaymentResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UnpurchaseQueryListener(
    private val continuation: CancellableContinuation<PaymentResult>,
    private val isSub: Boolean,
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(result: BillingResult, purchaseList: MutableList<Purchase>) {
        if (continuation.isActive.not()) return
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            LogUtils.w("Payment_Google_PayHelper", "query unpurchase product success : $purchaseList")
            val unPurchases = arrayListOf<Purchase>()
            if (isSub) {
                purchaseList.forEach {
                    LogUtils.df("Payment_Google_PayHelper", "un purchase sub item : %s", it.toString())
                    // Pending purchases are excluded. An unacknowledged PENDING subscription is
                    // left out until it reaches PURCHASED.
                    if (!it.isAcknowledged && it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        LogUtils.w("Payment_Google_PayHelper","un acknowledged sub purchase : $it")
                        unPurchases.add(it)
                    }
                }
            } else {
                purchaseList.forEach {
                    LogUtils.df("Payment_Google_PayHelper", "un purchase in-app item: %s", it.toString())
                    // Acknowledgement is not checked on this branch, so a purchased in-app item is
                    // returned whether or not it was acknowledged.
                    if (!it.isAutoRenewing && it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        LogUtils.w("Payment_Google_PayHelper","un consume inapp purchase : $it")
                        unPurchases.add(it)
                    }
                }
            }
            // The size in the message counts the filtered list, not the raw purchaseList.
            val res = PayHelper.result(
                PayCode.Success,
                result.responseCode,
                "query unpurchase product success size:${unPurchases.size}"
            )
            // Callers read the purchases from any as a list, which is empty rather than null when
            // nothing matched.
            res.any = unPurchases
            continuation.resume(res)
        } else {
            LogUtils.e("Payment_Google_PayHelper", "query product failed : $purchaseList")
            continuation.resume(
                PayHelper.result(
                    PayCode.Failed,
                    result.responseCode,
                    "query product failed:${result.responseCode}"
                )
            )
        }
    }
}
