/*
 * Prepares the product through the payment service and, only if that succeeds, reports progress
 * and launches the channel purchase, routing its result back through the service to the caller's
 * callback.
 */
package com.ixlevan

import android.app.Activity

/**
 * Start channel purchase and handle result.
 */
internal suspend fun startPayFlow(
    payProManager: PaymentService,
    product: PayParams,
    callback: ResultCallback<Int>,
    payImpl: PaymentStarter,
    activity: Activity,
    source: Int
) {
    val initResult: Boolean = payProManager.dealPayProcessProduct(product, callback)
    // When preparation returns false, no purchase is started.
    if (initResult) {
        if (callback is AbstractResultCallback) {
            callback.onProcess(1)
        }
        payImpl.startPay(activity, product, object : PaymentCallback {
            override fun onResult(result: PaymentResult) {
                payProManager.dealPayResultAndCallback(activity, payImpl, source, callback, product, result)
            }
        })
    }
}
