/*
 * Drives the Play Billing connection with a bounded retry and publishes the outcome through the
 * executor's notifyServiceListeners. A disconnect and a failed setup both restart the connection
 * on the same client, passing this same listener, until the retry counter reaches 3. After that, a
 * Failed result is published. The counter is a Ref.IntRef held by the caller and is never reset
 * here, so retries from both callbacks share one budget of three.
 */
package com.a4x.ixlevan.google

import com.belvovia.common.utils.LogUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.ixlevan.PayCode
import kotlin.jvm.internal.Ref

internal class BillingConnectionListener(
    private val retryCount: Ref.IntRef,
    private val billingClient: BillingClient,
    private val executor: GoogleExcutorImpl
) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        LogUtils.d("Payment_Google", "google service disconnected")
        // Starting from 0, the counter permits retries at 0, 1 and 2; the fourth failure sees 3
        // and gives up.
        if (retryCount.element < 3) {
            retryCount.element++
            LogUtils.d("Payment_Google", "retry times ${retryCount.element}")
            billingClient.startConnection(this)
        } else {
            // A disconnect carries no BillingResult, so 0 is reported as the response code.
            val paymentResult = PayHelper.result(PayCode.Failed, 0, "google service disconnected")
            executor.notifyServiceListeners(paymentResult)
        }
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        LogUtils.w("Payment_Google", "connect gs code: ${result.responseCode}")
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            val paymentResult = PayHelper.result(PayCode.Success, result.responseCode, "google service connected")
            executor.notifyServiceListeners(paymentResult)
        } else {
            if (retryCount.element < 3) {
                // This logs the count before it is incremented, so the first retry logs 0 while
                // the disconnect path logs 1.
                LogUtils.w("Payment_Google", "connect retry,retry times:${retryCount.element} ${result.responseCode}")
                retryCount.element++
                billingClient.startConnection(this)
            } else {
                val paymentResult = PayHelper.result(
                    PayCode.Failed, result.responseCode, "google service connect failed:${result.responseCode}"
                )
                executor.notifyServiceListeners(paymentResult)
            }
        }
    }
}
