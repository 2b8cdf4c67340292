/*
 * Wraps the Play Billing consume callback so that a suspended caller resumes with a PaymentResult.
 * The result is Success on an OK response and Failed otherwise. In both cases the response code is
 * kept and the purchase's first product is named in the message. The purchaseToken argument is not
 * read.
 */
package com.a4x.ixlevan.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.ixlevan.PayCode
import com.ixlevan.PaymentResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ConsumeCallback(
    private val continuation: CancellableContinuation<PaymentResult>,
    private val purchase: Purchase,
) : ConsumeResponseListener {

    override fun onConsumeResponse(it: BillingResult, purchaseToken: String) {
        // This skips a coroutine that is already cancelled or completed, so it is never resumed
        // twice.
        if (continuation.isActive.not()) return
        if (it.responseCode == BillingClient.BillingResponseCode.OK) {
            continuation.resume(
                PayHelper.result(
                    PayCode.Success,
                    it.responseCode,
                    "consume success:${purchase.products[0] ?: "none"}"
                )
            )
        } else {
            // Every non-OK code maps to Failed, so a caller that needs the reason must inspect the
            // response code.
            continuation.resume(
                PayHelper.result(
                    PayCode.Failed,
                    it.responseCode,
                    "consume failed product:${purchase.products[0] ?: "none"},code:${it.responseCode}"
                )
            )
        }
    }
}
