/*
 * Suspending wrapper that passes a subscription product list to
 * PayHelper.querySubscibeProductsInternal and returns its PaymentResult unchanged.
 */
package com.a4x.ixlevan.google

import com.android.billingclient.api.BillingClient
import com.ixlevan.PayParams
import com.ixlevan.PaymentResult

suspend fun querySubscribeProductsDeferred(
    billingClient: BillingClient,
    sub: ArrayList<PayParams>
): PaymentResult {
    return PayHelper.querySubscibeProductsInternal(billingClient, sub);
}
