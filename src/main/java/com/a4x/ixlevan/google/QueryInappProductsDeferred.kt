/*
 * Suspending wrapper that passes an in-app product list to PayHelper.queryInappProductsInternal
 * and returns its PaymentResult unchanged.
 */
package com.a4x.ixlevan.google

import com.android.billingclient.api.BillingClient
import com.ixlevan.PayParams
import com.ixlevan.PaymentResult

suspend fun queryInappProductsDeferred(
    billingClient: BillingClient,
    inapp: ArrayList<PayParams>
): PaymentResult {
    return PayHelper.queryInappProductsInternal(billingClient, inapp);
}
