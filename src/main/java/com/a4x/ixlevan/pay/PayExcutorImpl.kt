package com.a4x.ixlevan.pay

import android.app.Activity
import com.ixlevan.PayCode
import com.ixlevan.PayParams
import com.ixlevan.PayTask
import com.ixlevan.PaymentCallback
import com.ixlevan.PaymentResult
import com.ixlevan.PaymentStarter
import com.ixlevan.PayType

/**
 * The PaymentStarter of the Alipay and WeChat channel, loaded by name by PayChannelManager. The
 * stores' SDKs are not part of this build, so every payment ends unpaid with that reason.
 */
class PayExcutorImpl : PaymentStarter {

    override fun startPay(activity: Activity, request: PayParams, callback: PaymentCallback): PayTask {
        val type = request.payType ?: PayType.Ali
        callback.onResult(PaymentResult(PayCode.Failed, type, -1, "no $type pay sdk in this build"))
        return object : PayTask() {
            override fun cancel() = Unit
        }
    }
}
