/*
 * Resolves one suspended payment. The first decisive purchase update resumes the continuation with
 * a PaymentResult built by PayHelper. Once the continuation is no longer active, later updates
 * change nothing.
 */
package com.a4x.ixlevan.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.belvovia.common.utils.LogUtils
import com.ixlevan.PayCode
import com.ixlevan.PayParams
import com.ixlevan.PaymentResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Waits for the purchase update of one launched billing flow. An OK update about other products
 * is ignored; any other code ends the flow with that code as subCode.
 */
internal class PayStateListener(
    private val product: PayParams,
    private val executor: GoogleExcutorImpl,
    private val continuation: CancellableContinuation<PaymentResult>
) : PayUpdateListener(product) {

    override fun onPayUpdate(billingClient: BillingResult, purchases: List<Purchase>?) {
        // Resuming a continuation twice throws, so updates after a result or after a cancel return
        // here.
        if (!continuation.isActive) return
        val code = billingClient.responseCode
        if (code != BillingClient.BillingResponseCode.OK) {
            LogUtils.d("Payment_Google", "pay update failed product:${product.id} code:$code")
            continuation.resume(PayHelper.result(PayCode.Failed, code, "pay failed:$code:${billingClient.debugMessage}"))
            return
        }
        // An OK update whose list is null or lacks this product returns without resuming, so the
        // wait goes on.
        val purchase = purchases?.firstOrNull { it.products.contains(product.id) } ?: return
        // A PENDING purchase is also a failure, reported with the OK code.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            continuation.resume(PayHelper.result(PayCode.Failed, code, "purchase not completed:${purchase.purchaseState}"))
            return
        }
        // Only a PURCHASED purchase of this product succeeds, and that purchase travels with the
        // result.
        continuation.resume(PayHelper.result(PayCode.Success, code, "pay success:${product.id}", purchase))
    }
}
