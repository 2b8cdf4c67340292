package com.ai.addxbase.util

import android.app.Activity
import com.ai.addxbase.R
import com.belvovia.common.utils.LogUtils

/**
 * MoMo wallet payments (tenants where AppFuntionHelper.isMoMoPay()). The MoMo wallet app is not
 * part of this build, so no MoMo payment is ever made or found: every purchase ends unpaid.
 */
object PaymentUtil {
    private const val TAG = "PaymentUtil"

    class PaymentData {
        var paymentId: String? = null
        /** true: only check for a MoMo payment in progress (page opened); false: start a payment. */
        var momoPayCheck: Boolean = false
        var price: String? = null
    }

    @JvmStatic
    fun isMomoPay(): Boolean = AppFuntionHelper.isMoMoPay()

    @JvmStatic
    fun parsePaymentInfo(activity: Activity, paymentData: PaymentData) {
        if (paymentData.momoPayCheck) {
            // No MoMo payment can be in progress.
            LogUtils.d(TAG, "parsePaymentInfo: no MoMo payment pending")
            return
        }
        LogUtils.w(TAG, "parsePaymentInfo: MoMo wallet unavailable, product ${paymentData.paymentId} not paid")
        if (!activity.isFinishing) ToastUtils.showShort(R.string.payment_fail_alert_title)
    }
}
