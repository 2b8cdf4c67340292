/*
 * When a payment result is successful, posts an empty string tagged EVENT_REFRESH_BIRD_TAB on the
 * default RxBus and ignores failures.
 */
package com.a4x.payment.fragment

import com.ixlevan.PaymentCallback
import com.ixlevan.PaymentResult
import com.blankj.rxbus.RxBus

class PaymentResultCallback : PaymentCallback{
    override fun onResult(result: PaymentResult) {
        if (result.isSuccess){
            RxBus.getDefault().post(
                "", "EVENT_REFRESH_BIRD_TAB"
            )
        }
    }
}
