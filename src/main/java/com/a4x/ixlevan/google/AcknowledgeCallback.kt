/*
 * Bridges the Play Billing acknowledge callback into a suspended coroutine. The caller's
 * continuation is resumed with Success only on an OK response and with Failed on any other code.
 * Both results keep the raw response code and name the purchase's first product in the message.
 */
package com.a4x.ixlevan.google

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.ixlevan.PayCode
import com.ixlevan.PaymentResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AcknowledgeCallback(
    private val continuation: CancellableContinuation<PaymentResult>,
    private val purchase: Purchase,
) : AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(it: BillingResult) {
        // A cancelled or already resumed coroutine is left alone, so a late callback does not try
        // to resume it a second time.
        if (continuation.isActive.not()) return
        if (it.responseCode == BillingClient.BillingResponseCode.OK) {
            continuation.resume(
                PayHelper.result(
                    PayCode.Success,
                    it.responseCode,
                    "acknownledge success:${purchase.products[0] ?: "none"}"
                )
            )
        } else {
            // Every non-OK code lands here, and the code is repeated in the message text for
            // logging.
            continuation.resume(
                PayHelper.result(
                    PayCode.Failed,
                    it.responseCode,
                    "acknownledge failed product:${purchase.products[0] ?: "none"},code:${it.responseCode}"
                )
            )
        }
    }
}
